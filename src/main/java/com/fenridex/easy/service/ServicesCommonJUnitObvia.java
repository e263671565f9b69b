/*
 * Supplies the test fixtures for one environment. The external broker is fetched through
 * servicesCommon for a fixed office and marked as extern. The intern broker is assembled locally
 * from constants without any service call. The two persons are fetched by fixed party numbers and
 * given fixed audit values. Every getter is synchronized on the test instance, so concurrent
 * callers build fixtures one at a time.
 */
package com.fenridex.easy.service;

import com.fenridex.easy.service.insurancepartyservice.BrokerData;
import com.fenridex.easy.service.insurancepartyservice.InsurancePartyData;

public abstract class ServicesCommonJUnitObvia extends ServicesCommonJUnitBase
{

    @Override
    public synchronized BrokerData getBroker()
    {
        // The broker type is overwritten after the lookup, so the fixture is always extern
        // whatever the service returned.
        BrokerData brokerData = servicesCommon.doGetBroker(OFFICE_ID_FENRIDEX, false);
        brokerData.setBrokerType(servicesCommon.insurancePartyService.constants().brokerTypeExtern());
        return brokerData;
    }

    /**
     * Makes no service call: the office, agent, login mode and broker type all come from
     * constants.
     */
    public synchronized BrokerData getInternBroker()
    {
        BrokerData brokerData = new BrokerData();
        brokerData.setOfficeId(OFFICE_ID_INTERN);
        brokerData.setMainAgentId(AGENT_ID_INTERN);
        brokerData.setLoginMode(servicesCommon.insurancePartyService.constants().loginModeIntern());
        brokerData.setBrokerType(servicesCommon.insurancePartyService.constants().brokerTypeIntern());
        return brokerData;
    }

    @Override
    public synchronized InsurancePartyData getNaturalPerson()
    {
        // Fetched through the intern office with a null second argument. The audit is then
        // replaced by a fixed value so that tests see a known audit.
        InsurancePartyData data = servicesCommon.doGetInsuranceParty(OFFICE_ID_INTERN, null, NATURAL_PERSON_NUMBER);
        data.setAudit("201301220902487");
        return data;
    }

    @Override
    public synchronized InsurancePartyData getLegalPerson()
    {
        InsurancePartyData data = servicesCommon.doGetInsuranceParty(OFFICE_ID_INTERN, null, LEGAL_PERSON_NUMBER);
        data.setAudit("201301220920412");
        return data;
    }

    public static final String OFFICE_ID_FENRIDEX = "88022";
    public static final String AGENT_ID_FENRIDEX = "65000";

    public static final String OFFICE_ID_INTERN = "v002635";
    public static final String AGENT_ID_INTERN = "1183";

    public static final String NATURAL_PERSON_NUMBER = "2060280101";
    public static final String NATURAL_PERSON_NAME = "JUnit.hakswft3";
    public static final String LEGAL_PERSON_NUMBER = "2060280606";
    public static final String LEGAL_PERSON_NAME = "JUnit_haktc0zs";
}
