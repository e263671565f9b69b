/*
 * Supplies the fixtures for the second environment. It matches the other environment's structure,
 * except that the intern broker is resolved through two chained service calls. A non-OK status
 * from either call makes getInternBroker return null instead of a broker. The person fixtures get
 * an empty audit. Every getter is synchronized on the test instance.
 */
package com.fenridex.easy.service;

import com.fenridex.easy.service.insurancepartyservice.BrokerData;
import com.fenridex.easy.service.insurancepartyservice.InsurancePartyData;

public abstract class ServicesCommonJUnitTango extends ServicesCommonJUnitBase
{

    @Override
    public synchronized BrokerData getBroker()
    {
        BrokerData brokerData = servicesCommon.doGetBroker(OFFICE_ID_PV, false);
        brokerData.setBrokerType(servicesCommon.insurancePartyService.constants().brokerTypeExtern());
        return brokerData;
    }

    public synchronized BrokerData getInternBroker()
    {
        // Step one looks up the office id for the intern agent under the intern login mode. Any
        // status other than OK ends the lookup with null.
        ServiceResult<String> securedOfficeIdResult = servicesCommon.insurancePartyService.getOfficeId(AGENT_ID_INTERN, servicesCommon.insurancePartyService.constants().loginModeIntern());
        if (!securedOfficeIdResult.getStatus().isOk())
        {
            return null;
        }
        String securedOfficeId = securedOfficeIdResult.getResult();
        // Step two fetches the broker using the office id returned by step one, so the two calls
        // must run in this order.
        ServiceResult<BrokerData> brokerResult = servicesCommon.insurancePartyService.getBroker(securedOfficeId, false);
        if (!brokerResult.getStatus().isOk())
        {
            return null;
        }
        BrokerData brokerData = brokerResult.getResult();
        brokerData.setLoginMode(servicesCommon.insurancePartyService.constants().loginModeIntern());
        // After the lookup, the office id is replaced by OFFICE_ID_INTERN, so the returned broker
        // carries the constant rather than the id found in step one.
        brokerData.setOfficeId(OFFICE_ID_INTERN);
        return brokerData;
    }

    @Override
    public synchronized InsurancePartyData getNaturalPerson()
    {
        InsurancePartyData data = servicesCommon.doGetInsuranceParty(OFFICE_ID_INTERN, null, NATURAL_PERSON_NUMBER);
        // The audit is cleared on the fetched record before it is returned.
        data.setAudit("");
        return data;
    }

    @Override
    public synchronized InsurancePartyData getLegalPerson()
    {
        InsurancePartyData data = servicesCommon.doGetInsuranceParty(OFFICE_ID_INTERN, null, LEGAL_PERSON_NUMBER);
        data.setAudit("");
        return data;
    }

    public static final String OFFICE_ID_PV = "G000101";
    public static final String AGENT_ID_PV = "982";

    public static final String OFFICE_ID_INTERN = "v002635";
    public static final String AGENT_ID_INTERN = "1183";

    public static final String NATURAL_PERSON_NUMBER = "";
    public static final String NATURAL_PERSON_NAME = "";
    
    public static final String LEGAL_PERSON_NUMBER = "";
    public static final String LEGAL_PERSON_NAME = "";
}
