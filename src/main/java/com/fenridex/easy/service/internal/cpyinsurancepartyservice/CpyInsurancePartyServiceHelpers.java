/*
 * Chooses a company type from the application name that PropertyMappings reports, and derives the
 * company code from that type. Both values come from the same check, so getCompanyCode always
 * agrees with getCompanyType.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import be.pv.common.service.transactionservice.ServiceHelpersBase;
import be.fenridex.spring.util.PropertyMappings;

import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyServiceHelpers;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants.CompanyType;

public class CpyInsurancePartyServiceHelpers extends ServiceHelpersBase implements IInsurancePartyServiceHelpers
{
    private CpyInsurancePartyConstants ipsConstants;
    private PropertyMappings propertyMappings;
    
    public CpyInsurancePartyServiceHelpers(CpyInsurancePartyConstants ipsConstants, PropertyMappings propertyMappings)
    {
        this.ipsConstants = ipsConstants;
        this.propertyMappings = propertyMappings;
    }
    
    /**
     * Starts from Unknown and tests the two application-name checks in order, so the first one
     * that matches wins. When neither matches, Unknown is returned.
     */
    @Override
    public CompanyType getCompanyType()
    {
        CompanyType rc = CompanyType.Unknown;
        // A helper built with null PropertyMappings does not fail; it reports Unknown.
        if (propertyMappings != null)
        {
            if (propertyMappings.isApplicationNameVConnect())
                rc = CompanyType.Fenridex;
            else if (propertyMappings.isApplicationNameTango())
                rc = CompanyType.PV;
        }
        return rc;
    }

    /**
     * Calls getCompanyType again on every call, so the code follows the current PropertyMappings
     * state and nothing is cached.
     */
    @Override
    public String getCompanyCode()
    {
        // The XML value is in fact the company code
        return getCompanyType().getXmlValue();
    }
}
