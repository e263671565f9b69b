/*
 * Carries the fields DbJib writes to JIB_MASTER: insertSend stores the identity and send fields,
 * and updateSendWithReceive later stores the receive fields on the row it finds by corrid.
 */
package be.pvgroup.integration.dbjib;

/**
 * The master row of a journalled message exchange, found by its correlation id. The timestamps are
 * milliseconds since the epoch.
 */
public class JibMasterDto {
	/**
	 * Key that updateSendWithReceive matches on; if several sent messages share it, the reply is
	 * written to every one of them.
	 */
	private String corrid;
	private String userid;
	private String sessionid;
	private String name;
	/**
	 * Wrapped in a java.sql.Timestamp by insertSend; left at its default of 0, the journal would
	 * record the epoch itself.
	 */
	private long sendTimestamp;
	private String sendSummary;
	/**
	 * Wrapped in a Timestamp by updateSendWithReceive in the same way, so it must be set before
	 * that call.
	 */
	private long receiveTimestamp;
	private String receiveSummary;

	public String getCorrid() {
		return corrid;
	}

	public void setCorrid(String corrid) {
		this.corrid = corrid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getSendTimestamp() {
		return sendTimestamp;
	}

	public void setSendTimestamp(long sendTimestamp) {
		this.sendTimestamp = sendTimestamp;
	}

	public String getSendSummary() {
		return sendSummary;
	}

	public void setSendSummary(String sendSummary) {
		this.sendSummary = sendSummary;
	}

	public long getReceiveTimestamp() {
		return receiveTimestamp;
	}

	public void setReceiveTimestamp(long receiveTimestamp) {
		this.receiveTimestamp = receiveTimestamp;
	}

	public String getReceiveSummary() {
		return receiveSummary;
	}

	public void setReceiveSummary(String receiveSummary) {
		this.receiveSummary = receiveSummary;
	}
}
