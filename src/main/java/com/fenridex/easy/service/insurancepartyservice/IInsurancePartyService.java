package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants;

import java.util.List;
import java.util.Map;

/**
 * Service for looking up, creating and updating insurance parties, their policies and their
 * contract refund accounts. Most calls return a ServiceResult carrying a status beside the data.
 */
public interface IInsurancePartyService {

	/**
	 * Tests take values such as civil statuses, VAT flags and languages from here instead of
	 * hard-coding them.
	 */
	IInsurancePartyConstants constants();

	IInsurancePartyServiceHelpers helpers();

	ServiceResult<String> getOfficeId(String agencyNumber, String requestedCode);

	ServiceResult<Map<String, String>> getUserRole(String agencyNumber);

	/**
	 * The tests expect a null input, or an agent id with no address data, to return a
	 * business-error status rather than throw.
	 */
	ServiceResult<AgentData> lookupAgentAddress(AgentData agentDataIn) ;

	/**
	 * InsurancePartyServiceException is unchecked, so this throws clause documents the failure and
	 * does not force callers to catch it.
	 */
	ServiceResult<BrokerData> getBroker(String agencyNumber, boolean withPortimaParams) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsuranceParties(String agencyNumber, String searchType, String searchData1, String searchData2) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByAddress(String agencyNumber, String street, String number, String box) throws InsurancePartyServiceException;

	/**
	 * Same search as the four-argument overload, with an extra insurancePartyId argument.
	 */
	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByAddress(String agencyNumber, String street, String number, String box, String insurancePartyId) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByCityName(String agencyNumber, String zip, String city, String insurancePartyId) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByName(String agencyNumber, String name, String firstName, String birthDate, boolean includeProspects) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByNameTitle(String agencyNumber, String name, String firstName, String legalFormName) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByRegistration(String agencyNumber, String registrationNumber) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByZipName(String agencyNumber, String zip, String name, String firstName, boolean includeProspects) throws InsurancePartyServiceException;

	ServiceResult<InsurancePartyData> getInsuranceParty(String agencyNumber, String officeId, String insurancePartyId) throws InsurancePartyServiceException;

	ServiceResult<List<PolicySummaryData>> getPolicies(String agencyNumber, String insurancePartyId) throws InsurancePartyServiceException;

	ServiceResult<PolicySummaryData> getPolicy(String agencyNumber, String policyNumber) throws InsurancePartyServiceException;

	ServiceResult<InsurancePartyData> updateInsuranceParty(String agencyNumber, InsurancePartyData insurancePartyIn, String foundationDate) throws InsurancePartyServiceException;

	ServiceResult<InsurancePartyData> createInsuranceParty(String agencyNumber, InsurancePartyData insurancePartyIn) throws InsurancePartyServiceException;

	@Deprecated
	ServiceResult<InsurancePartyData> createTemporaryInsuranceParty(String agencyNumber, InsurancePartyData insurancePartyIn) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getMortgagers(String agencyNumber, String policyNumber);

	ServiceResult<ContractRefundAccountData> getContractRefundAccount(String agencyNumber, String policyNumber) throws InsurancePartyServiceException;

	ServiceResult<ContractRefundAccountData> createContractRefundAccount(ContractRefundAccountData contractRefundAccountDataIn) throws InsurancePartyServiceException;

	ServiceResult<ContractRefundAccountData> updateContractRefundAccount(ContractRefundAccountData contractRefundAccountDataIn) throws InsurancePartyServiceException;

	ServiceResult<Boolean> isNaturalPerson(InsurancePartyData insurancePartyData);

	ServiceResult<Boolean> isNaturalPerson(String civilStatus);

	/**
	 * Unlike most methods here, this returns the constant directly with no ServiceResult, so
	 * callers get no status to check.
	 */
	CpyInsurancePartyConstants.PersonType getPersonType(String trustedPersonType);

	CpyInsurancePartyConstants.PersonNatureType getPersonNatureType(String insurancePartyId);

	/**
	 * Returns nothing, so any outcome is visible only through the passed object.
	 */
	void updateCompanyFlag(InsurancePartyData insurancePartyData);

	void updatePersonNatureType(InsurancePartyData insurancePartyData);
}
