/*
 * Builds InsurancePartyData records for tests. Natural persons get a title, first name, birth date
 * and contact details. Legal persons get the company flag, an SA title and an unknown civil
 * status. Names come from generatePartyName, which joins a prefix, an optional suffix and a
 * base-36 timestamp with underscores, so repeated runs get distinct names. Each builder fills
 * fixed sample values and then passes the record to the insurance party service's
 * updatePersonNatureType. Both collaborators are autowired, so an instance must be wired by Spring
 * before any generate method runs; otherwise the constants calls throw NullPointerException.
 */
package com.fenridex.easy.service;

import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyConstants;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;
import com.fenridex.easy.service.insurancepartyservice.InsurancePartyData;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Creates insurance party test data.
 * 
 */
public class ServicesCommonDataCreator {

    /**
     * The resulting name has the form JUnit_<timestamp>. The no-argument variants differ only in
     * the name they generate.
     */
    public InsurancePartyData generateNaturalPerson() {
        return generateNaturalPerson(generatePartyName("JUnit", "", true));
    }

    public InsurancePartyData generateNaturalPerson2() {
        // Adds the suffix 2, giving JUnit_2_<timestamp>, but still uses the
        // generateNaturalPerson(String) builder rather than generateNaturalPerson2(String).
        return generateNaturalPerson(generatePartyName("JUnit", "2", true));
    }
    
    public InsurancePartyData generateLegalPerson() {
        return generateLegalPerson(generatePartyName("JUnit", "", true));
    }

    public InsurancePartyData generateLegalPerson2() {
        // Adds the suffix 2 and uses the generateLegalPerson(String) builder.
        return generateLegalPerson(generatePartyName("JUnit", "2", true));
    }
    
    /**
     * Appends each part only if ServicesUtils.fieldSet accepts it, and adds an underscore only
     * when something already precedes the part. Examples: ("JUnit", "2", true) gives JUnit_2_<ts>;
     * ("JUnit", "", false) gives JUnit; ("", "", true) gives just <ts>. Two calls in the same
     * millisecond with the same arguments return equal names.
     */
    public String generatePartyName(String terminal, String suffix, boolean timestamp) {

        StringBuilder sb = new StringBuilder();

        if (ServicesUtils.fieldSet(terminal)) {
            sb.append(terminal);
        }

        if (ServicesUtils.fieldSet(suffix)) {
            if (sb.toString().length() > 0)
                sb.append("_");
            sb.append(suffix);
        }

        if (timestamp) {
            if (sb.toString().length() > 0)
                sb.append("_");
            // Base 36 shortens the millisecond count; a value such as 1,700,000,000,000 becomes 8
            // characters.
            sb.append(Long.toString(System.currentTimeMillis(), 36));
        }

        return sb.toString();
    }

    /**
     * The party number stays null, so the record is new. The name must not be null, because it is
     * dereferenced when the email is built.
     */
    public InsurancePartyData generateNaturalPerson(String name) {

        InsurancePartyData insuranceParty = new InsurancePartyData();
        insuranceParty.setInsurancePartyNumber(null);
        insuranceParty.setTitle(ipsConstants.titleMr());
        insuranceParty.setName(name);
        insuranceParty.setFirstName("natural");
        insuranceParty.setStreetName("Rue de l'Exemple");
        insuranceParty.setStreetNumber("10");
        insuranceParty.setBox("a");
        insuranceParty.setZip("1210");
        insuranceParty.setCity("Bruxelles");
        insuranceParty.setBirthDate("01/01/1970");
        // Takes the first entry of civilStatuses(), which throws if that array is empty.
        insuranceParty.setCivilStatus(ipsConstants.civilStatuses()[0]);
        insuranceParty.setCountry("BE");
        insuranceParty.setNationality("BE");
        insuranceParty.setVatLiable(ipsConstants.vatLiableYes());
        insuranceParty.setVatNumber("0469.023.011");
        insuranceParty.setSocialSecurityNumber("1782631-07");
        insuranceParty.setNationalRegistryNumber("700101001-88");
        insuranceParty.setIban("BE42310180203454");
        insuranceParty.setBic("BBRUBEBB");
        insuranceParty.setLanguage(ipsConstants.languageFrench());
        insuranceParty.setDrivingLicenseDate("01/01/1990");
        insuranceParty.setTelephone("02/100 10 01");
        insuranceParty.setFax("02/100 10 02");
        insuranceParty.setOfficeTelephone("02/100 10 03");
        insuranceParty.setOfficeFax("02/100 10 04");
        insuranceParty.setGsm("0475/10 10 05");
        // Replaces only the first underscore with a dot. For example, JUnit_2_abc gives the local
        // part JUnit.2_abc.
        insuranceParty.setEmail(name.replaceFirst("_", ".") + "@mail.example");
        insuranceParty.setOccupation("0");
        // The risk flags and counters are stored as the strings "false" and "0", not as booleans
        // or numbers.
        insuranceParty.setConvictedDriverFlag("false");
        insuranceParty.setNumberOfClaims("0");
        insuranceParty.setPhysicalDiseaseFlag("false");
        insuranceParty.setRefusedRisks("0");
        insuranceParty.setSuspendedLicenseFlag("false");
        
        insuranceParty.setRegistrationNumber("ABC");
        
        // Called last, after every field is set, so the service sees the finished record. Its
        // return value is ignored and the same object is returned.
        ips.updatePersonNatureType(insuranceParty);
        
        return insuranceParty;
    }

    /**
     * Same as generateNaturalPerson(String) except for the first name and the address fields. The
     * same null-name rule applies.
     */
    public InsurancePartyData generateNaturalPerson2(String name) {

        InsurancePartyData insuranceParty = new InsurancePartyData();
        insuranceParty.setInsurancePartyNumber(null);
        insuranceParty.setTitle(ipsConstants.titleMr());
        insuranceParty.setName(name);
        insuranceParty.setFirstName("Natural");
        insuranceParty.setStreetName("Rue des Essais");
        insuranceParty.setStreetNumber("20");
        insuranceParty.setBox("a");
        insuranceParty.setZip("1000");
        insuranceParty.setCity("Bruxelles");
        insuranceParty.setBirthDate("01/01/1970");
        insuranceParty.setCivilStatus(ipsConstants.civilStatuses()[0]);
        insuranceParty.setCountry("BE");
        insuranceParty.setNationality("BE");
        insuranceParty.setVatLiable(ipsConstants.vatLiableYes());
        insuranceParty.setVatNumber("0469.023.011");
        insuranceParty.setSocialSecurityNumber("1782631-07");
        insuranceParty.setNationalRegistryNumber("700101001-88");
        insuranceParty.setIban("BE42310180203454");
        insuranceParty.setBic("BBRUBEBB");
        insuranceParty.setLanguage(ipsConstants.languageFrench());
        insuranceParty.setDrivingLicenseDate("01/01/1990");
        insuranceParty.setTelephone("02/100 10 01");
        insuranceParty.setFax("02/100 10 02");
        insuranceParty.setOfficeTelephone("02/100 10 03");
        insuranceParty.setOfficeFax("02/100 10 04");
        insuranceParty.setGsm("0475/10 10 05");
        insuranceParty.setEmail(name.replaceFirst("_", ".") + "@mail.example");
        insuranceParty.setOccupation("0");
        insuranceParty.setConvictedDriverFlag("false");
        insuranceParty.setNumberOfClaims("0");
        insuranceParty.setPhysicalDiseaseFlag("false");
        insuranceParty.setRefusedRisks("0");
        insuranceParty.setSuspendedLicenseFlag("false");
        
        insuranceParty.setRegistrationNumber("ABC");
        
        ips.updatePersonNatureType(insuranceParty);
        
        return insuranceParty;
    }
    
    /**
     * Builds a legal person: the company flag is true, and the first name and driving licence date
     * are explicitly null. Fields that are not set here, such as birth date, phones and email,
     * keep whatever InsurancePartyData holds by default.
     */
    public InsurancePartyData generateLegalPerson(String name) {

        InsurancePartyData insuranceParty = new InsurancePartyData();
        insuranceParty.setInsurancePartyNumber(null);
        insuranceParty.setCompany(true);
        insuranceParty.setTitle(ipsConstants.titleSA());
        insuranceParty.setName(name);
        insuranceParty.setFirstName(null);
        insuranceParty.setStreetName("Teststraat");
        insuranceParty.setStreetNumber("30");
        insuranceParty.setBox("X");
        insuranceParty.setZip("9520");
        insuranceParty.setCity("Sint-Lievens-Houtem");
        insuranceParty.setCountry("BE");
        insuranceParty.setNationality("FR");
        insuranceParty.setVatLiable(ipsConstants.vatLiableYes());
        insuranceParty.setVatNumber("0469.023.011");
        insuranceParty.setIban("BE42310180203454");
        insuranceParty.setBic("BBRUBEBB");
        insuranceParty.setLanguage(ipsConstants.languageFrench());
        insuranceParty.setDrivingLicenseDate(null);
        insuranceParty.setCivilStatus(ipsConstants.civilStatusUnknown());
        
        insuranceParty.setConvictedDriverFlag("false");
        insuranceParty.setNumberOfClaims("0");
        insuranceParty.setPhysicalDiseaseFlag("false");
        insuranceParty.setRefusedRisks("0");
        insuranceParty.setSuspendedLicenseFlag("false");
        
        ips.updatePersonNatureType(insuranceParty);
        
        return insuranceParty;
    }

    /**
     * Differs from generateLegalPerson(String) only in the street, number, zip and city.
     */
    public InsurancePartyData generateLegalPerson2(String name) {

        InsurancePartyData insuranceParty = new InsurancePartyData();
        insuranceParty.setInsurancePartyNumber(null);
        insuranceParty.setCompany(true);
        insuranceParty.setTitle(ipsConstants.titleSA());
        insuranceParty.setName(name);
        insuranceParty.setFirstName(null);
        insuranceParty.setStreetName("Avenue des Essais");
        insuranceParty.setStreetNumber("40");
        insuranceParty.setBox("X");
        insuranceParty.setZip("1200");
        insuranceParty.setCity("Woluwé Saint Lambert");
        insuranceParty.setCountry("BE");
        insuranceParty.setNationality("FR");
        insuranceParty.setVatLiable(ipsConstants.vatLiableYes());
        insuranceParty.setVatNumber("0469.023.011");
        insuranceParty.setIban("BE42310180203454");
        insuranceParty.setBic("BBRUBEBB");
        insuranceParty.setLanguage(ipsConstants.languageFrench());
        insuranceParty.setDrivingLicenseDate(null);
        insuranceParty.setCivilStatus(ipsConstants.civilStatusUnknown());

        insuranceParty.setConvictedDriverFlag("false");
        insuranceParty.setNumberOfClaims("0");
        insuranceParty.setPhysicalDiseaseFlag("false");
        insuranceParty.setRefusedRisks("0");
        insuranceParty.setSuspendedLicenseFlag("false");
        
        ips.updatePersonNatureType(insuranceParty);
        
        return insuranceParty;
    }

    /**
     * Both fields are injected by Spring, and every generate method depends on them.
     */
    @Autowired
    protected IInsurancePartyConstants ipsConstants;
    @Autowired
    protected IInsurancePartyService ips;
}
