/*
 * Gives callers one place to invoke the Spring-injected insurance back-end services: each
 * do-method hands its arguments to a single service call, brackets that call with the inherited
 * jUnitServiceStart and jUnitServiceEnd, and returns the result's payload. Services answer in one
 * of two shapes. ServiceResultNew is read through getData, while ServiceResult and
 * ListAddressesServiceResult are read through getResult, and each wrapper uses the accessor that
 * matches its service's return type. The create-person helpers first build a sample party with the
 * injected data creator and then send it through doCreateInsuranceParty, so creation is bracketed
 * the same way. Apart from the injected fields, nothing is kept between calls.
 */
package com.fenridex.easy.service;

import be.pv.common.service.transactionservice.ServiceResultNew;

import com.fenridex.easy.service.addressservice.AddressData;
import com.fenridex.easy.service.addressservice.IAddressService;
import com.fenridex.easy.service.addressservice.ListAddressesServiceResult;
import com.fenridex.easy.service.debitmandateservice.IDebitMandateService;
import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.NotifyDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.NotifyDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.ScanDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.ScanDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.StopDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.StopDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.UpdateDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.UpdateDebitMandateDataOut;
import com.fenridex.easy.service.insurancecompanyservice.IInsuranceCompanyService;
import com.fenridex.easy.service.insurancecompanyservice.InsuranceCompanyData;
import com.fenridex.easy.service.insurancepartyservice.AgentData;
import com.fenridex.easy.service.insurancepartyservice.BrokerData;
import com.fenridex.easy.service.insurancepartyservice.ContractRefundAccountData;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;
import com.fenridex.easy.service.insurancepartyservice.InsurancePartyData;
import com.fenridex.easy.service.insurancepartyservice.PolicySummaryData;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants;
import com.fenridex.easy.service.parmsservice.IParmsService;
import com.fenridex.easy.service.parmsservice.ParmsData;
import com.fenridex.easy.service.printservice.DocumentInfo;
import com.fenridex.easy.service.printservice.IPrintService;
import com.fenridex.easy.service.printservice.PrintData;
import com.fenridex.easy.service.printservice.PrintDataSet;
import com.fenridex.easy.service.printservice.PrintDebitMandateDataIn;
import com.fenridex.easy.service.returnblockservice.ClaimReturnBlockRequestData;
import com.fenridex.easy.service.returnblockservice.ContractReturnBlockRequestData;
import com.fenridex.easy.service.returnblockservice.IReturnBlockService;
import com.fenridex.easy.service.returnblockservice.PortfolioReturnBlockRequestData;
import com.fenridex.easy.service.smalltableservice.ISmallTableService;
import com.fenridex.easy.service.smalltableservice.SmallTableData;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Every do-method follows the same fixed order: it calls jUnitServiceStart with a service label,
 * makes one service call, passes the result to jUnitServiceEnd with true as the second argument,
 * and only then reads the payload. A new wrapper should keep that pairing, because the base class
 * only sees calls that go through this bracket.
 */
public class AllServicesCommon extends ServicesJUnitBase {

    /**
     * Builds the sample parties for the create-person helpers and is used nowhere else in this
     * class. It is private because callers reach it only through those helpers.
     */
    @Autowired
    private ServicesCommonDataCreator servicesCommonDataCreator;

    /**
     * The service fields are public, so a caller can reach a service directly when no wrapper
     * fits, for example to pass arguments that a wrapper fixes. Like the private creator, they are
     * filled by Spring field injection and stay null until the context populates this instance.
     */
    @Autowired
    public IAddressService addressService;

    @Autowired
    public IDebitMandateService debitMandateService;

    @Autowired
    public IInsuranceCompanyService insuranceCompanyService;

    @Autowired
    public IInsurancePartyService insurancePartyService;

    @Autowired
    public IParmsService parmsService;

    @Autowired
    public IPrintService printService;

    @Autowired
    public IReturnBlockService returnBlockService;

    @Autowired
    public ISmallTableService smallTableService;

    /**
     * Sends a generated default legal person to the create service. The value returned is the
     * party the service answered with, not the generated input, so identifiers assigned on
     * creation come from the result.
     */
    public InsurancePartyData createLegalPerson(final String officeId) {
        final InsurancePartyData insurancePartyIn = servicesCommonDataCreator.generateLegalPerson();
        final InsurancePartyData insurancePartyOut = doCreateInsuranceParty(officeId, insurancePartyIn);
        return insurancePartyOut;
    }

    /**
     * The audit value is set on the returned object after creation, so it is never sent to the
     * service, only carried on the local copy. If the create call yields a null payload, the
     * setAudit call throws a NullPointerException.
     */
    public InsurancePartyData createLegalPerson(final String officeId, final String name, final String audit) {
        final InsurancePartyData insurancePartyIn = servicesCommonDataCreator.generateLegalPerson(name);
        final InsurancePartyData insurancePartyOut = doCreateInsuranceParty(officeId, insurancePartyIn);
        insurancePartyOut.setAudit(audit);
        return insurancePartyOut;
    }

    /**
     * Uses the creator's second legal-person template instead of the first; the rest of the flow
     * matches createLegalPerson.
     */
    public InsurancePartyData createLegalPerson2(final String officeId) {
        final InsurancePartyData insurancePartyIn = servicesCommonDataCreator.generateLegalPerson2();
        final InsurancePartyData insurancePartyOut = doCreateInsuranceParty(officeId, insurancePartyIn);
        return insurancePartyOut;
    }

    /**
     * Unlike the other named overloads, this one takes no audit value, so the returned party is
     * left exactly as the service produced it.
     */
    public InsurancePartyData createLegalPerson2(final String officeId, final String name) {
        final InsurancePartyData insurancePartyIn = servicesCommonDataCreator.generateLegalPerson2(name);
        final InsurancePartyData insurancePartyOut = doCreateInsuranceParty(officeId, insurancePartyIn);
        return insurancePartyOut;
    }

    /**
     * Same flow as createLegalPerson, but with the creator's default natural-person template.
     */
    public InsurancePartyData createNaturalPerson(final String officeId) {
        final InsurancePartyData insurancePartyIn = servicesCommonDataCreator.generateNaturalPerson();
        final InsurancePartyData insurancePartyOut = doCreateInsuranceParty(officeId, insurancePartyIn);
        return insurancePartyOut;
    }

    /**
     * As with the legal-person overload, audit is applied to the returned object only after the
     * service call, so it takes no part in creation.
     */
    public InsurancePartyData createNaturalPerson(final String officeId, final String name, final String audit) {
        final InsurancePartyData insurancePartyIn = servicesCommonDataCreator.generateNaturalPerson(name);
        final InsurancePartyData insurancePartyOut = doCreateInsuranceParty(officeId, insurancePartyIn);
        insurancePartyOut.setAudit(audit);
        return insurancePartyOut;
    }

    /**
     * Uses the second natural-person template; the service result is returned untouched.
     */
    public InsurancePartyData createNaturalPerson2(final String officeId) {
        final InsurancePartyData insurancePartyIn = servicesCommonDataCreator.generateNaturalPerson2();
        final InsurancePartyData insurancePartyOut = doCreateInsuranceParty(officeId, insurancePartyIn);
        return insurancePartyOut;
    }

    /**
     * Combines the second natural-person template with a name, then sets audit on the created
     * party after the call returns.
     */
    public InsurancePartyData createNaturalPerson2(final String officeId, final String name, final String audit) {
        final InsurancePartyData insurancePartyIn = servicesCommonDataCreator.generateNaturalPerson2(name);
        final InsurancePartyData insurancePartyOut = doCreateInsuranceParty(officeId, insurancePartyIn);
        insurancePartyOut.setAudit(audit);
        return insurancePartyOut;
    }

    /**
     * Returns the scan payload through getData, because the debit mandate service answers with
     * ServiceResultNew.
     */
    public ScanDebitMandateDataOut doScanDebitMandate(final ScanDebitMandateDataIn dataIn) {
        jUnitServiceStart("DebitMandateService.checkDebitMandate");

        final ServiceResultNew<ScanDebitMandateDataOut> result = debitMandateService.scanDebitMandate(dataIn);

        jUnitServiceEnd(result, true);

        return result.getData();
    }

    /**
     * The resolver argument is not used; the copy always runs with the frontend resolver.
     */
    public PrintDataSet doCopyContractDocuments(final PrintDataSet printDataSetFrom,
            final PrintDataSet printDataSetTo,
            final String policyPrefix,
            final String policyNumber,
            final String endorsementNumber,
            final CpyPrintConstants.PrintResolver resolver) {

        jUnitServiceStart("PrintService.copyContractDocuments");

        // The source and target sets and the three policy identifiers are passed on unchanged and
        // in the same order. Since Frontend is fixed here, a caller that needs another resolver
        // must call printService directly.
        final ServiceResultNew<PrintDataSet> result = printService.copyContractDocuments(printDataSetFrom, printDataSetTo, policyPrefix, policyNumber, endorsementNumber, CpyPrintConstants.PrintResolver.Frontend);

        jUnitServiceEnd(result, true);

        final PrintDataSet dataOut = result.getData();

        return dataOut;
    }

    /**
     * The insurance party service returns ServiceResult, so this wrapper reads getResult rather
     * than getData.
     */
    public ContractRefundAccountData doCreateContractRefundAccount(final ContractRefundAccountData contractRefundAccountIn) {
        jUnitServiceStart("InsurancePartyService.createContractRefundAccount");

        final ServiceResult<ContractRefundAccountData> result = insurancePartyService.createContractRefundAccount(contractRefundAccountIn);

        jUnitServiceEnd(result, true);

        return result.getResult();
    }

    public CreateDebitMandateDataOut doCreateDebitMandate(final CreateDebitMandateDataIn dataIn) {
        jUnitServiceStart("DebitMandateService.createDebitMandate");

        final ServiceResultNew<CreateDebitMandateDataOut> result = debitMandateService.createDebitMandate(dataIn);

        jUnitServiceEnd(result, true);

        return result.getData();
    }

    /**
     * Used by all eight create-person helpers, so any change to how creation is bracketed affects
     * all of them at once.
     */
    public InsurancePartyData doCreateInsuranceParty(final String officeId, InsurancePartyData policyHolder) {
        jUnitServiceStart("InsurancePartyService.createInsuranceParty");

        final ServiceResult<InsurancePartyData> result = insurancePartyService.createInsuranceParty(officeId, policyHolder);

        jUnitServiceEnd(result, true);

        // Reassigning the parameter does not change the caller's reference. The caller's input
        // object stays as it was, and the method returns whatever object the service put in the
        // result, which may be a different instance.
        policyHolder = result.getResult();

        return policyHolder;
    }

    /**
     * The result carries Void, so nothing is returned, and only the jUnitServiceEnd bracket sees
     * the outcome of the delete.
     */
    public void doDeleteCompany(final InsuranceCompanyData company) {
        jUnitServiceStart("InsuranceCompanyService.deleteCompany");

        final ServiceResult<Void> result = insuranceCompanyService.deleteCompany(company);

        jUnitServiceEnd(result, true);
    }

    /**
     * The base name and locale go to the company service unchanged. The list is returned exactly
     * as the result holds it, with no filtering or copying here.
     */
    public List<InsuranceCompanyData> doGetAllCompanies(final String baseName,
            final Locale locale) {
        jUnitServiceStart("InsuranceCompanyService.getAllCompanies");

        final ServiceResult<List<InsuranceCompanyData>> result = insuranceCompanyService.getAllCompanies(baseName, locale);

        jUnitServiceEnd(result, true);

        final List<InsuranceCompanyData> companyList = result.getResult();

        return companyList;
    }

    /**
     * The isSecId flag is passed straight through and not interpreted by this wrapper.
     */
    public BrokerData doGetBroker(final String officeId,
            final boolean isSecId) {

        jUnitServiceStart("InsurancePartyService.getBroker");

        final ServiceResult<BrokerData> result = insurancePartyService.getBroker(officeId, isSecId);

        jUnitServiceEnd(result, true);

        final BrokerData dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Looks up one company by its OCA code, using the same base name and locale pair that
     * doGetAllCompanies takes.
     */
    public InsuranceCompanyData doGetCompany(final String baseName,
            final Locale locale,
            final String companyOCA) {
        jUnitServiceStart("InsuranceCompanyService.getCompany");

        final ServiceResult<InsuranceCompanyData> result = insuranceCompanyService.getCompany(baseName, locale, companyOCA);

        jUnitServiceEnd(result, true);

        final InsuranceCompanyData dataOut = result.getResult();

        return dataOut;
    }

    /**
     * This is the read counterpart of the create and update refund-account wrappers, keyed by
     * office and policy number instead of a data object.
     */
    public ContractRefundAccountData doGetContractRefundAccount(final String officeId, final String policyNumber) {
        jUnitServiceStart("InsurancePartyService.getContractRefundAccount");

        final ServiceResult<ContractRefundAccountData> result = insurancePartyService.getContractRefundAccount(officeId, policyNumber);

        jUnitServiceEnd(result, true);

        return result.getResult();
    }

    /**
     * All four search values go through as given. Any handling of null or blank criteria is left
     * to the service.
     */
    public List<InsurancePartyData> doGetInsuranceParties(final String officeId,
            final String name, final String firstName, final String zip) {

        jUnitServiceStart("InsurancePartyService.getInsuranceParties");

        final ServiceResult<List<InsurancePartyData>> result = insurancePartyService.getInsuranceParties(officeId, name, firstName, zip);

        jUnitServiceEnd(result, true);

        final List<InsurancePartyData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * The person type must not be null. Its XML value is read after jUnitServiceStart has already
     * run, so a null throws a NullPointerException before the service call and before
     * jUnitServiceEnd.
     */
    public List<InsurancePartyData> doGetInsurancePartiesByAddress(final String officeId,
            final String streetName,
            final String zip,
            final CpyInsurancePartyConstants.PersonType personType) {

        jUnitServiceStart("InsurancePartyService.getInsurancePartiesByAddress");

        final ServiceResult<List<InsurancePartyData>> result = insurancePartyService.getInsurancePartiesByAddress(officeId, streetName, zip, personType.getXmlValue());

        jUnitServiceEnd(result, true);

        final List<InsurancePartyData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * This overload adds a street number between street name and zip but uses the same label as
     * the shorter one, so the two cannot be told apart by the label alone.
     */
    public List<InsurancePartyData> doGetInsurancePartiesByAddress(final String officeId,
            final String streetName,
            final String streetNumber,
            final String zip,
            final CpyInsurancePartyConstants.PersonType personType) {

        jUnitServiceStart("InsurancePartyService.getInsurancePartiesByAddress");

        final ServiceResult<List<InsurancePartyData>> result = insurancePartyService.getInsurancePartiesByAddress(officeId, streetName, streetNumber, zip, personType.getXmlValue());

        jUnitServiceEnd(result, true);

        final List<InsurancePartyData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * The city comes before the name here, and the person type is converted with getXmlValue, so
     * it must not be null.
     */
    public List<InsurancePartyData> doGetInsurancePartiesByCityName(final String officeId,
            final String city,
            final String name,
            final CpyInsurancePartyConstants.PersonType personType) {

        jUnitServiceStart("InsurancePartyService.getInsurancePartiesByCityName");

        final ServiceResult<List<InsurancePartyData>> result = insurancePartyService.getInsurancePartiesByCityName(officeId, city, name, personType.getXmlValue());

        jUnitServiceEnd(result, true);

        final List<InsurancePartyData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * The phonetic flag is passed through as a plain boolean, and the person type is converted to
     * its XML value before the call.
     */
    public List<InsurancePartyData> doGetInsurancePartiesByName(final String officeId,
            final String name,
            final String firstName,
            final CpyInsurancePartyConstants.PersonType personType,
            final boolean phoneticFlag) {

        jUnitServiceStart("InsurancePartyService.getInsurancePartiesByName");

        final ServiceResult<List<InsurancePartyData>> result = insurancePartyService.getInsurancePartiesByName(officeId, name, firstName, personType.getXmlValue(), phoneticFlag);

        jUnitServiceEnd(result, true);

        final List<InsurancePartyData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * This is the only name search in this class that takes a free title string instead of a
     * person type enum, so no conversion happens.
     */
    public List<InsurancePartyData> doGetInsurancePartiesByNameTitle(final String officeId,
            final String name,
            final String firstName,
            final String title) {

        jUnitServiceStart("InsurancePartyService.getInsurancePartiesByNameTitle");

        final ServiceResult<List<InsurancePartyData>> result = insurancePartyService.getInsurancePartiesByNameTitle(officeId, name, firstName, title);

        jUnitServiceEnd(result, true);

        final List<InsurancePartyData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Searches by registration number alone within the office, with no person type or name
     * criteria.
     */
    public List<InsurancePartyData> doGetInsurancePartiesByRegistration(final String officeId,
            final String registrationNumber) {

        jUnitServiceStart("InsurancePartyService.getInsurancePartiesByRegistration");

        final ServiceResult<List<InsurancePartyData>> result = insurancePartyService.getInsurancePartiesByRegistration(officeId, registrationNumber);

        jUnitServiceEnd(result, true);

        final List<InsurancePartyData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * The argument order is zip then name, the reverse of the city search, whose order is city
     * then name. Swapping them compiles silently because both are Strings.
     */
    public List<InsurancePartyData> doGetInsurancePartiesByZipName(final String officeId,
            final String zip,
            final String name,
            final CpyInsurancePartyConstants.PersonType personType,
            final boolean phoneticFlag) {

        jUnitServiceStart("InsurancePartyService.getInsurancePartiesByZipName");

        final ServiceResult<List<InsurancePartyData>> result = insurancePartyService.getInsurancePartiesByZipName(officeId, zip, name, personType.getXmlValue(), phoneticFlag);

        jUnitServiceEnd(result, true);

        final List<InsurancePartyData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Needs both a policy number and an insurance party number besides the office. The party is
     * read from the result as-is.
     */
    public InsurancePartyData doGetInsuranceParty(final String officeId, final String policyNumber, final String insurancePartyNumber) {
        jUnitServiceStart("InsurancePartyService.getInsuranceParty");

        final ServiceResult<InsurancePartyData> result = insurancePartyService.getInsuranceParty(officeId, policyNumber, insurancePartyNumber);

        jUnitServiceEnd(result, true);

        final InsurancePartyData insurancePartyOut = result.getResult();

        return insurancePartyOut;
    }

    /**
     * Unlike the other searches, this takes no office id, only a name and a zip.
     */
    public List<InsurancePartyData> doGetMortgagers(final String name, final String zip) {
        jUnitServiceStart("InsurancePartyService.getMortgagers");

        final ServiceResult<List<InsurancePartyData>> result = insurancePartyService.getMortgagers(name, zip);

        jUnitServiceEnd(result, true);

        final List<InsurancePartyData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Converts the login mode enum to its XML value before the call, so a null login mode throws
     * before the service is reached. Returns the office id string that the service resolved for
     * the agent.
     */
    public String doGetOfficeId(final String agentId, final CpyInsurancePartyConstants.LoginMode loginMode) {
        jUnitServiceStart("InsurancePartyService.getOfficeId");

        final ServiceResult<String> result = insurancePartyService.getOfficeId(agentId, loginMode.getXmlValue());

        jUnitServiceEnd(result, true);

        final String dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Takes a java.util.Date, whereas doUpdateInsuranceParty takes its date as a String, so the
     * two cannot share a date value without conversion.
     */
    public ParmsData doGetParmsForDate(final String name, final Date date) {
        jUnitServiceStart("ParmsService.getParmsForDate");

        final ServiceResult<ParmsData> result = parmsService.getParmsForDate(name, date);

        jUnitServiceEnd(result, true);

        final ParmsData dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Returns every small table row the service gives for the one table name.
     */
    public List<SmallTableData> doGetSmallTables(final String smallTableName) {
        jUnitServiceStart("SmallTableService.getSmallTables");

        final ServiceResult<List<SmallTableData>> result = smallTableService.getSmallTables(smallTableName);

        jUnitServiceEnd(result, true);

        final List<SmallTableData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * The returned map of string pairs is passed back without being copied, so changes made to it
     * reach whatever object the service built.
     */
    public Map<String, String> doGetUserRole(final String officeId) {
        jUnitServiceStart("InsurancePartyService.gerUserRole");

        final ServiceResult<Map<String, String>> result = insurancePartyService.getUserRole(officeId);

        jUnitServiceEnd(result, true);

        final Map<String, String> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Lists the policy summaries of one insurance party, while doGetPolicy reads a single summary
     * by policy number.
     */
    public List<PolicySummaryData> doGetPolicies(final String officeId, final String insurancePartyNumber) {
        jUnitServiceStart("InsurancePartyService.getPolicies");

        final ServiceResult<List<PolicySummaryData>> result = insurancePartyService.getPolicies(officeId, insurancePartyNumber);

        jUnitServiceEnd(result, true);

        final List<PolicySummaryData> dataOut = result.getResult();

        return dataOut;
    }

    public PolicySummaryData doGetPolicy(final String officeId, final String policyNumber) {
        jUnitServiceStart("InsurancePartyService.getPolicy");

        final ServiceResult<PolicySummaryData> result = insurancePartyService.getPolicy(officeId, policyNumber);

        jUnitServiceEnd(result, true);

        final PolicySummaryData dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Like doDeleteCompany, this returns nothing, so a caller has to read the company back, for
     * example with doGetCompany, to see the stored state.
     */
    public void doInsertCompany(final InsuranceCompanyData company) {
        jUnitServiceStart("InsuranceCompanyService.insertCompany");

        final ServiceResult<Void> result = insuranceCompanyService.insertCompany(company);

        jUnitServiceEnd(result, true);
    }

    /**
     * The address service has its own result type, ListAddressesServiceResult, which is still read
     * through getResult and handed to jUnitServiceEnd like the others.
     */
    public List<AddressData> doListAddresses(final AddressData addressIn) {
        jUnitServiceStart("AddressService.listAddresses");

        final ListAddressesServiceResult result = addressService.listAddresses(addressIn);

        jUnitServiceEnd(result, true);

        final List<AddressData> dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Takes an agent object and returns the agent object the service produced for the lookup.
     */
    public AgentData doLookupAgentAddress(final AgentData agentIn) {
        jUnitServiceStart("InsurancePartyService.lookupAgentAddress");

        final ServiceResult<AgentData> result = insurancePartyService.lookupAgentAddress(agentIn);

        jUnitServiceEnd(result, true);

        final AgentData dataOut = result.getResult();

        return dataOut;
    }

    /**
     * This and doLookupPrintList call different print service methods on the same kind of input
     * set, and both read the set back through getData.
     */
    public PrintDataSet doLookupPrintContractList(final PrintDataSet printDataSetIn) {
        jUnitServiceStart("PrintService.lookupPrintContractList");

        final ServiceResultNew<PrintDataSet> result = printService.lookupPrintContractList(printDataSetIn);

        jUnitServiceEnd(result, true);

        final PrintDataSet dataOut = result.getData();

        return dataOut;
    }

    public PrintDataSet doLookupPrintList(final PrintDataSet printDataSetIn) {
        jUnitServiceStart("PrintService.lookupPrintList");

        final ServiceResultNew<PrintDataSet> result = printService.lookupPrintList(printDataSetIn);

        jUnitServiceEnd(result, true);

        final PrintDataSet dataOut = result.getData();

        return dataOut;
    }

    /**
     * Like the other debit mandate wrappers, this reads the typed out-object through getData.
     */
    public NotifyDebitMandateDataOut doNotifyDebitMandate(final NotifyDebitMandateDataIn dataIn) {
        jUnitServiceStart("DebitMandateService.notifyDebitMandate");

        final ServiceResultNew<NotifyDebitMandateDataOut> result = debitMandateService.notifyDebitMandate(dataIn);

        jUnitServiceEnd(result, true);

        return result.getData();
    }

    /**
     * Always passes null as the second service argument, so callers cannot set it through this
     * wrapper.
     */
    public byte[] doPreviewDocuments(final PrintData printData) {
        jUnitServiceStart("PrintService.previewDocuments");

        final ServiceResult<byte[]> result = printService.previewDocuments(printData, null);

        jUnitServiceEnd(result, true);

        final byte[] dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Java picks this overload or the PrintData one from the argument's static type at compile
     * time. This one goes through the ServiceResultNew form of printDocuments and reads getData.
     */
    public byte[] doPrintDocuments(final PrintDebitMandateDataIn dataIn) {
        jUnitServiceStart("DebitMandateService.printDebitMandate");

        final ServiceResultNew<byte[]> result = printService.printDocuments(dataIn);

        jUnitServiceEnd(result, true);

        return result.getData();
    }

    /**
     * This overload uses the older ServiceResult form and, like doPreviewDocuments, always passes
     * null as the second argument.
     */
    public byte[] doPrintDocuments(final PrintData printData) {
        jUnitServiceStart("PrintService.printDocuments");

        final ServiceResult<byte[]> result = printService.printDocuments(printData, null);

        jUnitServiceEnd(result, true);

        final byte[] dataOut = result.getResult();

        return dataOut;
    }

    /**
     * Reads a debit mandate as described by the in-object and returns the payload from getData.
     */
    public ReadDebitMandateDataOut doReadDebitMandate(final ReadDebitMandateDataIn dataIn) {
        jUnitServiceStart("DebitMandateService.readDebitMandate");

        final ServiceResultNew<ReadDebitMandateDataOut> result = debitMandateService.readDebitMandate(dataIn);

        jUnitServiceEnd(result, true);

        return result.getData();
    }

    public DocumentInfo doSetFrontResolvedDocument(final PrintDataSet printDataSetIn,
            final String policyPrefix,
            final String policyNumber,
            final String endorsementNumber,
            final CpyPrintConstants.PrintGroup printGroup,
            final CpyPrintConstants.DocumentType documentType,
            final String quantity,
            final String finalized,
            final byte[] documentData) {

        jUnitServiceStart("PrintService.setFrontResolvedDocument");

        // All nine arguments go through unchanged and in the same order. Quantity and finalized
        // stay Strings, and the document bytes are passed by reference, not copied here.
        final ServiceResultNew<DocumentInfo> result = printService.setFrontResolvedDocument(printDataSetIn, policyPrefix, policyNumber, endorsementNumber, printGroup, documentType, quantity, finalized, documentData);

        jUnitServiceEnd(result, true);

        final DocumentInfo dataOut = result.getData();

        return dataOut;
    }

    /**
     * Returns the payload of the stop call, read through getData like the other debit mandate
     * wrappers.
     */
    public StopDebitMandateDataOut doStopDebitMandate(final StopDebitMandateDataIn dataIn) {
        jUnitServiceStart("DebitMandateService.stopDebitMandate");

        final ServiceResultNew<StopDebitMandateDataOut> result = debitMandateService.stopDebitMandate(dataIn);

        jUnitServiceEnd(result, true);

        return result.getData();
    }

    /**
     * The service answers with the same type as the request, so callers get back a request object
     * as the service returned it.
     */
    public ClaimReturnBlockRequestData doSubmitClaimReturnBlockRequest(final ClaimReturnBlockRequestData requestIn) {
        jUnitServiceStart("ReturnBlockService.submitClaimReturnBlockRequest");

        final ServiceResultNew<ClaimReturnBlockRequestData> result = returnBlockService.submitClaimReturnBlockRequest(requestIn);

        jUnitServiceEnd(result, true);

        final ClaimReturnBlockRequestData dataOut = result.getData();

        return dataOut;
    }

    /**
     * Follows the same pattern as the claim submission, for a contract-level request.
     */
    public ContractReturnBlockRequestData doSubmitContractReturnBlockRequest(final ContractReturnBlockRequestData requestIn) {
        jUnitServiceStart("ReturnBlockService.submitContractReturnBlockRequest");

        final ServiceResultNew<ContractReturnBlockRequestData> result = returnBlockService.submitContractReturnBlockRequest(requestIn);

        jUnitServiceEnd(result, true);

        final ContractReturnBlockRequestData dataOut = result.getData();

        return dataOut;
    }

    /**
     * The portfolio-level submission also returns its own request type through getData.
     */
    public PortfolioReturnBlockRequestData doSubmitPortfolioReturnBlockRequest(final PortfolioReturnBlockRequestData requestIn) {
        jUnitServiceStart("ReturnBlockService.submitPortfolioReturnBlockRequest");

        final ServiceResultNew<PortfolioReturnBlockRequestData> result = returnBlockService.submitPortfolioReturnBlockRequest(requestIn);

        jUnitServiceEnd(result, true);

        final PortfolioReturnBlockRequestData dataOut = result.getData();

        return dataOut;
    }

    /**
     * The locale is passed with the print set, and the returned set comes from the service rather
     * than being the input updated in place.
     */
    public PrintDataSet doSubmitPrintRequest(final PrintDataSet printDataSetIn, final Locale locale) {
        jUnitServiceStart("PrintService.submitPrintRequest");

        final ServiceResultNew<PrintDataSet> result = printService.submitPrintRequest(printDataSetIn, locale);

        jUnitServiceEnd(result, true);

        final PrintDataSet dataOut = result.getData();

        return dataOut;
    }

    /**
     * Sends the whole refund-account object and returns the service's version of it. Compare it
     * with doGetContractRefundAccount to check the update.
     */
    public ContractRefundAccountData doUpdateContractRefundAccount(final ContractRefundAccountData contractRefundAccountIn) {
        jUnitServiceStart("InsurancePartyService.updateContractRefundAccount");

        final ServiceResult<ContractRefundAccountData> result = insurancePartyService.updateContractRefundAccount(contractRefundAccountIn);

        jUnitServiceEnd(result, true);

        return result.getResult();
    }

    /**
     * This is the update step of the debit mandate wrappers alongside create, read, notify, scan
     * and stop.
     */
    public UpdateDebitMandateDataOut doUpdateDebitMandate(final UpdateDebitMandateDataIn dataIn) {
        jUnitServiceStart("DebitMandateService.updateDebitMandate");

        final ServiceResultNew<UpdateDebitMandateDataOut> result = debitMandateService.updateDebitMandate(dataIn);

        jUnitServiceEnd(result, true);

        return result.getData();
    }

    public InsurancePartyData doUpdateInsuranceParty(final String officeId, final InsurancePartyData insuranceParty, final String date) {
        jUnitServiceStart("InsurancePartyService.updateInsuranceParty");

        // The date goes in as a String, unparsed. The party returned is the service's result, and
        // the insuranceParty argument is left unchanged.
        final ServiceResult<InsurancePartyData> result = insurancePartyService.updateInsuranceParty(officeId, insuranceParty, date);

        jUnitServiceEnd(result, true);

        final InsurancePartyData dataOut = result.getResult();

        return dataOut;
    }

}
