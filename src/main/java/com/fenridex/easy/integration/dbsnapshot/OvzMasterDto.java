/*
 * Holds the summary of one snapshot master row as plain fields, with getters and setters and no
 * logic between them. Text fields, startDate included, are kept as strings with no parsing or
 * checks. The five flags are booleans with is-prefixed getters, as JavaBeans expects for boolean
 * properties.
 */
package com.fenridex.easy.integration.dbsnapshot;

/**
 * The master row of a snapshot: its generated id and the summary fields.
 */
public class OvzMasterDto {
	/**
	 * A primitive int, so it reads 0, not null, until setId is called; nothing in this class
	 * assigns or generates it.
	 */
	private int id;
	private String event;
	private String officeId;
	private String lineOfBusiness;
	private String name;
	private String firstName;
	private String policyNumber;
	private String reference;
	/**
	 * A string, not a date type: whatever format the caller stores comes back unchanged, and no
	 * ordering or validation happens here.
	 */
	private String startDate;
	private String status;
	/**
	 * systemtype and systemkey keep their lower-case spelling in both the field and the accessor
	 * names, so their bean property names are systemtype and systemkey.
	 */
	private String systemtype;
	private String systemkey;
	private String agentId;
	private String secId;
	private String userId;
	/**
	 * The five flags are primitives and default to false, so a newly built row has all of them off
	 * until the setters run.
	 */
	private boolean openAllowed;
	private boolean printAllowed;
	private boolean deleteAllowed;
	/**
	 * isPrint and setPrint form the bean property print, which is separate from printAllowed;
	 * setting one leaves the other unchanged.
	 */
	private boolean print;
	private boolean logicalDelete;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	public void setLineOfBusiness(String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSystemtype() {
		return systemtype;
	}

	public void setSystemtype(String systemtype) {
		this.systemtype = systemtype;
	}

	public String getSystemkey() {
		return systemkey;
	}

	public void setSystemkey(String systemkey) {
		this.systemkey = systemkey;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getSecId() {
		return secId;
	}

	public void setSecId(String secId) {
		this.secId = secId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isOpenAllowed() {
		return openAllowed;
	}

	public void setOpenAllowed(boolean openAllowed) {
		this.openAllowed = openAllowed;
	}

	public boolean isPrintAllowed() {
		return printAllowed;
	}

	public void setPrintAllowed(boolean printAllowed) {
		this.printAllowed = printAllowed;
	}

	public boolean isDeleteAllowed() {
		return deleteAllowed;
	}

	public void setDeleteAllowed(boolean deleteAllowed) {
		this.deleteAllowed = deleteAllowed;
	}

	public boolean isPrint() {
		return print;
	}

	public void setPrint(boolean print) {
		this.print = print;
	}

	public boolean isLogicalDelete() {
		return logicalDelete;
	}

	public void setLogicalDelete(boolean logicalDelete) {
		this.logicalDelete = logicalDelete;
	}
}
