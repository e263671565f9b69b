/*
 * Declares the insurance-party service contract: locating offices, brokers, agents and user roles;
 * searching, reading, creating and updating insurance parties; listing policies; and managing
 * contract refund accounts. Each lookup returns a ServiceResult, and the tests expect bad input
 * such as a null or unknown agent to come back as a business-error status rather than an
 * exception. The constants() and helpers() accessors expose values and company settings that
 * callers pass back into these methods, for example civil status or language codes. The remaining
 * methods classify a party as natural person or company from its title.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants;

import java.util.List;
import java.util.Map;

public interface IInsurancePartyService {

	/**
	 * Supplies code values such as civil statuses and language codes that callers must use when
	 * filling an InsurancePartyData, so that inputs match what the service expects.
	 */
	IInsurancePartyConstants constants();

	IInsurancePartyServiceHelpers helpers();

	/**
	 * Unlike most lookups, this method and the next two declare no InsurancePartyServiceException,
	 * so callers learn about failure only from the result status.
	 */
	ServiceResult<String> getOfficeId(String id, String idType);

	ServiceResult<Map<String, String>> getUserRole(String userId);

	ServiceResult<AgentData> lookupAgentAddress(AgentData agentDataIn) ;

	/**
	 * InsurancePartyServiceException is unchecked, so the throws clauses here and below document
	 * the failure but do not force callers to catch it.
	 */
	ServiceResult<BrokerData> getBroker(String officeId, boolean isSecId) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsuranceParties(String officeId, String name, String firstName, String zip) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByAddress(String officeId, String streetName, String zip, String personType) throws InsurancePartyServiceException;

	/**
	 * Same search as the four-argument overload, with an extra streetNumber argument between
	 * streetName and zip.
	 */
	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByAddress(String officeId, String streetName, String streetNumber, String zip, String personType) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByCityName(String officeId, String city, String name, String personType) throws InsurancePartyServiceException;

	/**
	 * Of the party searches, only this method and getInsurancePartiesByZipName take a phonetic
	 * flag.
	 */
	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByName(String officeId, String name, String firstName, String personType, boolean phonetic) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByNameTitle(String officeId, String name, String firstName, String title) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByRegistration(String officeId, String registrationNumber) throws InsurancePartyServiceException;

	ServiceResult<List<InsurancePartyData>> getInsurancePartiesByZipName(String officeId, String zip, String name, String personType, boolean phonetic) throws InsurancePartyServiceException;

	ServiceResult<InsurancePartyData> getInsuranceParty(String officeId, String policyNumber, String customerNumber) throws InsurancePartyServiceException;

	ServiceResult<List<PolicySummaryData>> getPolicies(String officeId, String insurancePartyId) throws InsurancePartyServiceException;

	ServiceResult<PolicySummaryData> getPolicy(String officeId, String policyNumber) throws InsurancePartyServiceException;

	/**
	 * The start date travels as a plain String alongside the data, so its format must be whatever
	 * the implementation parses.
	 */
	ServiceResult<InsurancePartyData> updateInsuranceParty(String officeId, InsurancePartyData insurancePartyIn, String startDate) throws InsurancePartyServiceException;

	ServiceResult<InsurancePartyData> createInsuranceParty(String officeId, InsurancePartyData insurancePartyIn) throws InsurancePartyServiceException;

	@Deprecated
	ServiceResult<InsurancePartyData> createTemporaryInsuranceParty(String officeId, InsurancePartyData insurancePartyIn) throws InsurancePartyServiceException;

	/**
	 * Takes no office id and declares no exception, unlike the other party searches.
	 */
	ServiceResult<List<InsurancePartyData>> getMortgagers(String name, String zip);

	ServiceResult<ContractRefundAccountData> getContractRefundAccount(String officeId, String policyNumber) throws InsurancePartyServiceException;

	ServiceResult<ContractRefundAccountData> createContractRefundAccount(ContractRefundAccountData contractRefundAccountDataIn) throws InsurancePartyServiceException;

	ServiceResult<ContractRefundAccountData> updateContractRefundAccount(ContractRefundAccountData contractRefundAccountDataIn) throws InsurancePartyServiceException;

	/**
	 * Two overloads answer the same question, one from a whole party record and one from its title
	 * alone.
	 */
	ServiceResult<Boolean> isNaturalPerson(InsurancePartyData insurancePartyData);

	ServiceResult<Boolean> isNaturalPerson(String title);

	/**
	 * These two return constants types directly rather than a ServiceResult, so they have no
	 * status to report a failed lookup.
	 */
	CpyInsurancePartyConstants.PersonType getPersonType(String title);

	CpyInsurancePartyConstants.PersonNatureType getPersonNatureType(String title);

	void updateCompanyFlag(InsurancePartyData insurancePartyData);

	void updatePersonNatureType(InsurancePartyData insurancePartyData);
}
