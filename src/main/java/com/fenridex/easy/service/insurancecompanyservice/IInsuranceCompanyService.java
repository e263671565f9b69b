/*
 * Declares insurance company lookups and changes that each return a ServiceResult. The reads take
 * a base name and a Locale, insertCompany and deleteCompany take an InsuranceCompanyData, and
 * deleteAllCompanies takes nothing; constants supplies related values.
 */
package com.fenridex.easy.service.insurancecompanyservice;

import com.fenridex.easy.service.ServiceResult;

import java.util.List;
import java.util.Locale;

public interface IInsuranceCompanyService 
{
	IInsuranceCompanyConstants constants();
	
	/**
	 * Only this lookup narrows by oca; getAllCompanies takes baseName and locale alone.
	 */
	ServiceResult<InsuranceCompanyData> getCompany(String baseName, Locale locale, String oca);
	
	ServiceResult<List<InsuranceCompanyData>> getAllCompanies(String baseName, Locale locale);
	
	ServiceResult<Void> insertCompany(InsuranceCompanyData  companyData);

	ServiceResult<Void> deleteCompany(InsuranceCompanyData company);

	ServiceResult<Void> deleteAllCompanies();

}
