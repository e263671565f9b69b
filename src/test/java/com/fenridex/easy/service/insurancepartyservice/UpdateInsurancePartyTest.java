/*
 * Checks updateInsuranceParty for a natural person. It first creates a party through
 * servicesCommon, then overwrites nearly every identity, address, contact, banking and status
 * field, sends it to doUpdateInsuranceParty with a start date, and compares the returned party
 * field by field with an expected bean from the properties file. Status fields take their values
 * from the service's constants() rather than literals, so they match the codes the service uses.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;

public class UpdateInsurancePartyTest extends ServicesCommonJUnitObviaMock {

	private static final String propertiesFile = "mock/object/insurancePartyServiceObjectData";

	@Test
	public void testUpdateInsuranceParty() {
		LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

		// Creating the party first gives the update a record to change; the expected bean must
		// match what the mock returns for this created and then edited record.
		InsurancePartyData partyIn = servicesCommon.createNaturalPerson(getBroker().getOfficeId(), "JUnit_hanpmeul", "201212131052511");
		partyIn.setName("JUnit-Updated-hanpmgs1");
		partyIn.setFirstName("Natural-Updated");
		partyIn.setStreetName("Rue haute");
		partyIn.setStreetNumber("1");
		// Set to an empty string rather than left unset, so the request carries an explicit empty
		// box value.
		partyIn.setBox("");
		partyIn.setZip("1000");
		partyIn.setCity("Bruxelles");
		partyIn.setBirthDate("01/01/1960");
		// Uses the second entry of civilStatuses(), so that array must hold at least two values.
		partyIn.setCivilStatus(servicesCommon.insurancePartyService.constants().civilStatuses()[1]);
		partyIn.setCountry("FR");
		partyIn.setNationality("FR");
		partyIn.setVatNumber("0400.228.037");
		partyIn.setSocialSecurityNumber("01782752-32");
		partyIn.setIban("BE42310180203454");
		partyIn.setBic("BBRUBEBB");
		partyIn.setVatLiable(servicesCommon.insurancePartyService.constants().vatLiableYes());
		partyIn.setLanguage(servicesCommon.insurancePartyService.constants().languageFrench());
		partyIn.setDrivingLicenseDate("01/01/1980");
		partyIn.setTelephone("02/100 10 21");
		partyIn.setFax("02/100 10 22");
		partyIn.setOfficeTelephone("02/100 10 23");
		partyIn.setOfficeFax("02/100 10 24");
		partyIn.setGsm("0475/10 10 25");
		partyIn.setEmail("junit.updated@insurer.example");
		partyIn.setOccupation("1");

		LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

		// The same office id is used for both creation and update, so the update targets the
		// office that owns the party.
		InsurancePartyData actualData = servicesCommon.doUpdateInsuranceParty(getBroker().getOfficeId(), partyIn, "13/12/2012");
		InsurancePartyData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new InsurancePartyData(), propertiesFile, "bean.UpdateInsurancePartyTest.testUpdateInsuranceParty.NaturalPerson.01");
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
		Assert.assertEquals(dcResult.toString() , DataComparatorStatus.Equals, dcResult.getStatus());
	}
}
