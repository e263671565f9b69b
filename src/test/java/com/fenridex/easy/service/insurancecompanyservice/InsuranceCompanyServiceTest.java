/*
 * Exercises the insurance company service through the servicesCommon helpers inherited from
 * ServicesCommonJUnitObviaMock. Each test inserts companies built by company(), reads them back by
 * base name, locale and oca, and deletes them again so the shared store is left as it was found.
 * Lookups pair the base name with a locale, so a company stored with language "nl" is found with
 * the Dutch locale and not with French. The do* helpers hand back plain data, while direct calls
 * on insuranceCompanyService return a result whose status and messages the tests inspect.
 */
package com.fenridex.easy.service.insurancecompanyservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test uses its own base name and removes the companies it inserts.
 */
public class InsuranceCompanyServiceTest extends ServicesCommonJUnitObviaMock {

	/**
	 * Matches the "nl" language the companies are stored with, so lookups made with it select the
	 * Dutch records.
	 */
	private static final Locale DUTCH = new Locale("nl");

	/**
	 * Derives both names from oca, so "0101" gives "Company 0101" and "C0101". testGetCompany
	 * compares a fresh call against the stored record, so every field set here must survive the
	 * round trip.
	 */
	private static InsuranceCompanyData company(String baseName, String language, String oca) {
		InsuranceCompanyData company = new InsuranceCompanyData();
		company.setBaseName(baseName);
		company.setLanguage(language);
		company.setOca(oca);
		company.setLongName("Company " + oca);
		company.setShortName("C" + oca);
		company.setTakeoverDate(new GregorianCalendar(2019, 2, 1).getTime());
		company.setRdrConventionFlag("Y");
		return company;
	}

	@Test
	public void testInsertCompany() {
		InsuranceCompanyData company = company("insert", "nl", "0101");
		// With the date cleared, the test checks that a null takeover date is stored and read back
		// as null rather than given a default.
		company.setTakeoverDate(null);
		servicesCommon.doInsertCompany(company);
		InsuranceCompanyData found = servicesCommon.doGetCompany("insert", DUTCH, "0101");
		Assert.assertEquals("C0101", found.getShortName());
		Assert.assertNull(found.getTakeoverDate());
		servicesCommon.doDeleteCompany(company);
	}

	@Test
	public void testGetCompany() {
		servicesCommon.doInsertCompany(company("get", "nl", "0102"));
		InsuranceCompanyData found = servicesCommon.doGetCompany("get", DUTCH, "0102");
		// A second company() call builds the expected value, so the equality covers every field
		// the helper sets.
		Assert.assertEquals(company("get", "nl", "0102"), found);
		// The same base name and oca under the French locale must not match, because the record
		// was stored as "nl".
		Assert.assertTrue(servicesCommon.insuranceCompanyService.getCompany("get", Locale.FRENCH, "0102").getStatus()
				.isBusinessError());
		servicesCommon.doDeleteCompany(found);
	}

	@Test
	public void testGetAllCompanies() {
		servicesCommon.doInsertCompany(company("all", "nl", "0202"));
		// The companies are inserted out of oca order, and the assertions below expect ascending
		// oca order, with 0201 before 0202.
		servicesCommon.doInsertCompany(company("all", "nl", "0201"));
		// This French company shares the base name but must be left out of the Dutch list, which
		// keeps its size at 2.
		servicesCommon.doInsertCompany(company("all", "fr", "0203"));
		List<InsuranceCompanyData> companies = servicesCommon.doGetAllCompanies("all", DUTCH);
		Assert.assertEquals(2, companies.size());
		Assert.assertEquals("0201", companies.get(0).getOca());
		Assert.assertEquals("Company 0202", companies.get(1).getLongName());
		for (InsuranceCompanyData company : companies) {
			servicesCommon.doDeleteCompany(company);
		}
		// The French company is not in the Dutch list, so it is deleted here through a freshly
		// built equal value.
		servicesCommon.doDeleteCompany(company("all", "fr", "0203"));
	}

	@Test
	public void testInsertCompanyTwice() {
		servicesCommon.doInsertCompany(company("twice", "nl", "0301"));
		// The service is called directly, not through doInsertCompany, so the status of the
		// duplicate insert can be inspected: a business error with one message.
		ServiceResult<Void> result = servicesCommon.insuranceCompanyService.insertCompany(company("twice", "nl", "0301"));
		Assert.assertTrue(result.getStatus().isBusinessError());
		Assert.assertEquals(1, result.getMessages().size());
		servicesCommon.doDeleteCompany(company("twice", "nl", "0301"));
	}

	@Test
	public void testDeleteCompany() {
		servicesCommon.doInsertCompany(company("delete", "nl", "0401"));
		servicesCommon.doInsertCompany(company("delete", "nl", "0402"));
		// Only 0401 is removed; 0402, which has the same base name, must remain.
		servicesCommon.doDeleteCompany(company("delete", "nl", "0401"));
		List<InsuranceCompanyData> companies = servicesCommon.doGetAllCompanies("delete", DUTCH);
		Assert.assertEquals(1, companies.size());
		Assert.assertEquals("0402", companies.get(0).getOca());
		servicesCommon.doDeleteCompany(companies.get(0));
	}

	@Test
	public void testDeleteAllCompanies() {
		servicesCommon.doInsertCompany(company("deleteAll", "nl", "0501"));
		// A second base name checks that deleteAllCompanies clears every base name, not just one;
		// nothing is left afterwards, so no cleanup follows.
		servicesCommon.doInsertCompany(company("deleteAll2", "nl", "0502"));
		Assert.assertTrue(servicesCommon.insuranceCompanyService.deleteAllCompanies().getStatus().isOk());
		Assert.assertTrue(servicesCommon.doGetAllCompanies("deleteAll", DUTCH).isEmpty());
		Assert.assertTrue(servicesCommon.doGetAllCompanies("deleteAll2", DUTCH).isEmpty());
	}
}
