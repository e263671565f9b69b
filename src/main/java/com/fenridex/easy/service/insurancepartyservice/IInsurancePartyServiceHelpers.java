/*
 * Reports which company the service is set up for, as a type and a code.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants;

public interface IInsurancePartyServiceHelpers {

	CpyInsurancePartyConstants.CompanyType getCompanyType();

	String getCompanyCode();
}
