package be.pvgroup.integration.dbjib;

/**
 * The full texts of a sent message and of its reply.
 */
public class JibDataDto {
	private String sendMsg;
	private String receiveMsg;

	public String getSendMsg() {
		return sendMsg;
	}

	public void setSendMsg(String sendMsg) {
		this.sendMsg = sendMsg;
	}

	public String getReceiveMsg() {
		return receiveMsg;
	}

	public void setReceiveMsg(String receiveMsg) {
		this.receiveMsg = receiveMsg;
	}
}
