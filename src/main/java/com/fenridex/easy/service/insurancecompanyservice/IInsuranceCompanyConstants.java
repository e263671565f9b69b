/*
 * Exposes one value, ClaimBaseName, as a String returned by a method rather than held in a field.
 */
package com.fenridex.easy.service.insurancecompanyservice;

public interface IInsuranceCompanyConstants 
{
	String ClaimBaseName();
}
