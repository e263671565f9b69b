package com.fenridex.easy.service.insurancecompanyservice;

import com.fenridex.easy.service.ServiceResult;

import java.util.List;
import java.util.Locale;

/**
 * Every call reports its outcome through a ServiceResult; the write calls carry no payload and are
 * typed Void.
 */
public interface IInsuranceCompanyService 
{
	IInsuranceCompanyConstants constants();
	
	/**
	 * Only this lookup narrows by insuranceType; getAllCompanies takes abbreviation and locale
	 * alone.
	 */
	ServiceResult<InsuranceCompanyData> getCompany(String abbreviation, Locale locale, String insuranceType);
	
	ServiceResult<List<InsuranceCompanyData>> getAllCompanies(String abbreviation, Locale locale);
	
	ServiceResult<Void> insertCompany(InsuranceCompanyData  companyData);

	ServiceResult<Void> deleteCompany(InsuranceCompanyData company);

	ServiceResult<Void> deleteAllCompanies();

}
