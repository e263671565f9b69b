/*
 * Holds one contract's entry in a print request. It carries the contract key (prefix, policy
 * number, endorsement number), descriptive fields such as line of business, product type,
 * acceptance status and policy-holder details, and one PrintGroupData slot per printable part.
 * Each slot is its own field rather than a list entry. Adding a part therefore means adding a
 * field, its accessor pair, and handling in any code that walks the slots.
 */
package com.fenridex.easy.service.printservice;

public class PrintContractData extends PrintRequestDataBase{

	/**
	 * prefix, policyNumber and endorsementNumber together form the contract key, matching the
	 * three String arguments of IPrintServiceHelper.findContract.
	 */
	private String prefix;
	private String policyNumber;
	private String endorsementNumber;
	private String lineOfBusiness;
	private String productType;
	private String acceptationStatus;
	/**
	 * The policy-holder details are separate from the key, and no method in this class reads them.
	 */
	private String policyHolderNumber;
	private String policyHolderTitle;
	private String policyHolderName;
	private String policyHolderFirstName;
	/**
	 * PrintDataSet also has a correlationIdIngesloten field. The two fields are independent, so
	 * setting one does not update the other.
	 */
	private String correlationIdIngesloten;

	/**
	 * Every group slot starts as null and nothing in this class creates one, so a getter returns
	 * null until its setter has been called.
	 */
	private PrintGroupData proposal;
	private PrintGroupData proposalBack;
	private PrintGroupData freeTextBack;

	private PrintGroupData contract;

	/**
	 * receipt, greenCard, domiciliation and informationDuty sit together, and informationDuty is
	 * the only one of them with a back slot.
	 */
	private PrintGroupData receipt;
	private PrintGroupData greenCard;
	private PrintGroupData domiciliation;
	private PrintGroupData informationDuty;
	private PrintGroupData informationDutyBack;

	/**
	 * Front and back are separate group objects, so each keeps its own selected and printed
	 * values.
	 */
	private PrintGroupData suspensionBack;
	private PrintGroupData suspensionFront;

	private PrintGroupData cancellationBack;
	private PrintGroupData cancellationFront;

	/**
	 * The cancellation letter and the fax note have back slots only, unlike cancellation and
	 * suspension, which have both.
	 */
	private PrintGroupData cancellationLetterBack;
	private PrintGroupData cancellationFaxNoteBack;
	
	/**
	 * The accessors are plain get/set pairs with no copying or checks. A getter returns the stored
	 * group object itself, so changing that object changes this contract's state.
	 */
	public String getAcceptationStatus() {
		return acceptationStatus;
	}
	public void setAcceptationStatus(String acceptationStatus) {
		this.acceptationStatus = acceptationStatus;
	}
	public PrintGroupData getCancellationBack() {
		return cancellationBack;
	}
	public void setCancellationBack(PrintGroupData cancellationBack) {
		this.cancellationBack = cancellationBack;
	}
	public PrintGroupData getCancellationFront() {
		return cancellationFront;
	}
	public void setCancellationFront(PrintGroupData cancellationFront) {
		this.cancellationFront = cancellationFront;
	}
	public PrintGroupData getContract() {
		return contract;
	}
	public void setContract(PrintGroupData contract) {
		this.contract = contract;
	}
	public PrintGroupData getDomiciliation() {
		return domiciliation;
	}
	public void setDomiciliation(PrintGroupData domiciliation) {
		this.domiciliation = domiciliation;
	}
	public String getEndorsementNumber() {
		return endorsementNumber;
	}
	public void setEndorsementNumber(String endorsementNumber) {
		this.endorsementNumber = endorsementNumber;
	}
	public PrintGroupData getGreenCard() {
		return greenCard;
	}
	public void setGreenCard(PrintGroupData greenCard) {
		this.greenCard = greenCard;
	}
	public PrintGroupData getInformationDuty() {
		return informationDuty;
	}
	public void setInformationDuty(PrintGroupData informationDuty) {
		this.informationDuty = informationDuty;
	}
	public PrintGroupData getInformationDutyBack() {
		return informationDutyBack;
	}
	public void setInformationDutyBack(PrintGroupData informationDutyBack) {
		this.informationDutyBack = informationDutyBack;
	}
	public String getLineOfBusiness() {
		return lineOfBusiness;
	}
	public void setLineOfBusiness(String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}
	public String getPolicyHolderFirstName() {
		return policyHolderFirstName;
	}
	public void setPolicyHolderFirstName(String policyHolderFirstName) {
		this.policyHolderFirstName = policyHolderFirstName;
	}
	public String getPolicyHolderName() {
		return policyHolderName;
	}
	public void setPolicyHolderName(String policyHolderName) {
		this.policyHolderName = policyHolderName;
	}
	public String getPolicyHolderNumber() {
		return policyHolderNumber;
	}
	public void setPolicyHolderNumber(String policyHolderNumber) {
		this.policyHolderNumber = policyHolderNumber;
	}
	public String getPolicyHolderTitle() {
		return policyHolderTitle;
	}
	public void setPolicyHolderTitle(String policyHolderTitle) {
		this.policyHolderTitle = policyHolderTitle;
	}
	public String getPolicyNumber() {
		return policyNumber;
	}
	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}
	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public PrintGroupData getProposal() {
		return proposal;
	}
	public void setProposal(PrintGroupData proposal) {
		this.proposal = proposal;
	}
	public PrintGroupData getProposalBack() {
		return proposalBack;
	}
	public void setProposalBack(PrintGroupData proposalBack) {
		this.proposalBack = proposalBack;
	}
	public PrintGroupData getReceipt() {
		return receipt;
	}
	public void setReceipt(PrintGroupData receipt) {
		this.receipt = receipt;
	}
	public PrintGroupData getSuspensionBack() {
		return suspensionBack;
	}
	public void setSuspensionBack(PrintGroupData suspensionBack) {
		this.suspensionBack = suspensionBack;
	}
	public PrintGroupData getSuspensionFront() {
		return suspensionFront;
	}
	public void setSuspensionFront(PrintGroupData suspensionFront) {
		this.suspensionFront = suspensionFront;
	}
	public void setCorrelationIdIngesloten(String correlationIdIngesloten) {
		this.correlationIdIngesloten = correlationIdIngesloten;
	}
	public String getCorrelationIdIngesloten() {
		return correlationIdIngesloten;
	}
	public PrintGroupData getFreeTextBack() {
		return freeTextBack;
	}
	public void setFreeTextBack(PrintGroupData freeTextBack) {
		this.freeTextBack = freeTextBack;
	}
	public PrintGroupData getCancellationLetterBack() {
		return cancellationLetterBack;
	}
	public void setCancellationLetterBack(PrintGroupData cancellationLetterBack) {
		this.cancellationLetterBack = cancellationLetterBack;
	}
	public PrintGroupData getCancellationFaxNoteBack() {
		return cancellationFaxNoteBack;
	}
	public void setCancellationFaxNoteBack(PrintGroupData cancellationFaxNoteBack) {
		this.cancellationFaxNoteBack = cancellationFaxNoteBack;
	}


}
