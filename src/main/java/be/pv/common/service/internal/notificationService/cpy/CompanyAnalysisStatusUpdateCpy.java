/*
 * Bean for a company-analysis status update. It extends the type-code bean with the elements of
 * the w-data group, and the copybook mapper fills each String field according to its CpyMap path.
 * NotificationService creates it only on the second mapping pass, with the
 * productionContractStatusOut layout, and passes it to listeners typed as NotificationCpy, so a
 * listener needs a cast to read these fields.
 */
package be.pv.common.service.internal.notificationService.cpy;

import com.fenridex.jib.CpyBeanAMapper;

public class CompanyAnalysisStatusUpdateCpy extends NotificationCpy {

	/**
	 * Each path starts at the w-data group of the record, so renaming an element in that layout
	 * means changing the matching path here.
	 */
	@CpyBeanAMapper.CpyMap(path=".w-data.w-office-id")
	private String officeId;

	@CpyBeanAMapper.CpyMap(path=".w-data.w-num0198")
	private String agentId;

	@CpyBeanAMapper.CpyMap(path=".w-data.w-num-contrat")
	private String policyNumber;

	@CpyBeanAMapper.CpyMap(path=".w-data.w-num-avenant")
	private String endorsementNumber;

	@CpyBeanAMapper.CpyMap(path=".w-data.w-branche")
	private String lineOfBusiness;

	@CpyBeanAMapper.CpyMap(path=".w-data.w-product")
	private String productType;

	@CpyBeanAMapper.CpyMap(path=".w-data.w-num-projet")
	private String proposalNumber;

	@CpyBeanAMapper.CpyMap(path=".w-data.w-cod0089")
	private String policyStatus;

	@CpyBeanAMapper.CpyMap(path=".w-data.w-doc-pdf")
	private String pdfDocument;

	@CpyBeanAMapper.CpyMap(path=".w-data.w-texte")
	private String text;

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getEndorsementNumber() {
		return endorsementNumber;
	}

	public void setEndorsementNumber(String endorsementNumber) {
		this.endorsementNumber = endorsementNumber;
	}

	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	public void setLineOfBusiness(String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}

	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getPdfDocument() {
		return pdfDocument;
	}

	public void setPdfDocument(String pdfDocument) {
		this.pdfDocument = pdfDocument;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
