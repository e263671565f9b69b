/*
 * Abstract base for service tests. It adds injected shared helpers and declares the broker,
 * natural-person and legal-person fixtures that each environment subclass must supply.
 */
package com.fenridex.easy.service;

import com.fenridex.easy.service.insurancepartyservice.BrokerData;
import com.fenridex.easy.service.insurancepartyservice.InsurancePartyData;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base class for service tests with common test data.
 */
public abstract class ServicesCommonJUnitBase extends ServicesJUnitBase
{

    public abstract BrokerData getBroker();

    public abstract InsurancePartyData getNaturalPerson();

    public abstract InsurancePartyData getLegalPerson();
    
    /**
     * Scans the list linearly and returns true on the first party whose number equals partyId. An
     * empty list gives false. A null partyId throws, while parties with null numbers simply do not
     * match.
     */
    public boolean containsInsuranceParty(List<InsurancePartyData> insuranceParties, String partyId)
    {
        for (InsurancePartyData insuranceParty : insuranceParties)
        {
            if (partyId.equals(insuranceParty.getInsurancePartyNumber()))
            {
                return true;
            }
        }
        return false;
    }

    @Autowired
    protected AllServicesCommon servicesCommon;

    @Autowired
    protected ServicesCommonDataCreator servicesCommonDataCreator;
}
