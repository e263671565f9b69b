/*
 * Supplies the fixed claim base name "sia" through the insurance company constants interface.
 */
package com.fenridex.easy.service.internal.insurancecompanyservice;

import com.fenridex.easy.service.insurancecompanyservice.IInsuranceCompanyConstants;

public class InsuranceCompanyConstants implements IInsuranceCompanyConstants {
	@Override public String ClaimBaseName() { return "sia"; }
}
