/*
 * Declares, as accessor methods rather than constant fields, the codes and code lists used by the
 * insurance party service. The groups are titles, civil statuses, languages, sexes, VAT liability,
 * company and headquarters values, claim circumstances and guarantees, driver types and
 * antecedents, person types, partner companies, offices, agent colours, broker types, login modes,
 * policy cancellation statuses, roles, transactions and address accuracy. Every method returns
 * either one code as a String or a list of allowed codes as a String[]. The implementing class
 * supplies the actual values, so callers compare against these results instead of hard-coding
 * strings.
 */
package com.fenridex.easy.service.insurancepartyservice;

/**
 * Because the values come from method calls, an implementation may look them up or compute them at
 * run time; nothing here fixes them as compile-time constants that would be inlined into callers.
 */
public interface IInsurancePartyConstants {

    /**
     * One method per title code; which of these codes appear in the title lists further down is
     * decided only by the implementation, not by this declaration.
     */
    String titleMr();
    String titleUnknown();
    String titleMrs();
    String titleMiss();
    String titleMrAndMrs();
    String titleGentlemen();
    String titleLadies();
    String titleHeirs();
    String titleAF();
    String titleSCRL();
    String titleSPRL();
    String titleSA();
    String titleASBL();
    String titleFED();
    String titleSTE();
    String titleASS();
    String titleLegalPerson();
    String titleSCPRL();
    String titleSCS();
    String titleSCA();
    String titleSCN();
    String titleSPRLU();
    String titleSC();
    String titleACR();

    /**
     * Three title lists split by kind of party; their contents are not tied by the type system to
     * the single title methods above.
     */
    String[] titlesIndividual();
    String[] titlesGroup();
    String[] titlesCompany();

    /**
     * Combined title lists. Nothing here derives them from the three separate lists, so an
     * implementation that changes one list must keep these consistent by hand if callers rely on
     * that.
     */
    String[] titlesIndividualWithGroups() ;
    String[] titlesIndividualAndCompany();

    /**
     * The unknown civil status is returned as its own value, apart from the two status lists, so a
     * caller can test for it directly.
     */
    String[] civilStatuses();
    String civilStatusUnknown();
    String[] civilStatusesPV();

    /**
     * The list of all language codes comes first, followed by one method per language for direct
     * comparisons.
     */
    String[] languages();
    String languageFrench();
    String languageDutch();
    String languageGerman();
    String languageEnglish();
    String languageOther();

    String sexUnknown();
    String sexMale();
    String sexFemale();

    String authorizationCodeAuthorized();

    String professionalStatusCivilServant();
    String professionalStatusOther();

    /**
     * As with languages, the full VAT liability list sits beside one accessor per value.
     */
    String[] vatLiables();
    String vatLiableYes();
    String vatLiablePartial();
    String vatLiableNo();

    String conventionCodeNoHomeSolutions();

    /**
     * Nationalities exist only as a list, with no single-value accessors.
     */
    String[] nationalities();

    String companyCode();
    String companyTypePV();
    String companyTypeFenridex();
    String insuranceCompanyFenridex();

    /**
     * Claim circumstance codes and claim guarantee codes are separate sets; a caller should not
     * mix values between the two groups.
     */
    String claimsCircumstancesInRight();
    String claimsCircumstancesInWrong();
    String claimsCircumstancesPartialResponsibility();
    String claimsCircumstancesAlone();
    String claimsCircumstancesVandalism();
    String claimsCircumstancesOnGoing();
    String claimsCircumstancesClosed();

    String claimsGuaranteePersonalLiability();
    String claimsGuaranteeDamages();
    String claimsGuaranteeTheft();
    String claimsGuaranteeCatnat();

    String headquarterBrussels();
    String headquarterAntwerp();
    String headquarterPV();

    /**
     * Department lists exist for the Brussels and Antwerp headquarters, but not for the third
     * headquarters value above.
     */
    String[] headquarterBrusselsDepartments();
    String[] headquarterAntwerpDepartments();

    /**
     * Driver type codes, one method per type, with an unspecified value and an other value kept as
     * distinct codes.
     */
    String driverTypeUsual();
    String driverTypeMain();
    String driverTypeDesignated();
    String driverTypeExcluded();
    String driverTypeReported();
    String driverTypePolicyHolder();
    String driverTypeOccasional();
    String driverTypeUnspecified();
    String driverTypeOther();

    /**
     * Four single ageing codes are followed by four list variants. The variants whose names end in
     * WithoutClientWeightPlus are separate lists, and callers choose a variant by name.
     */
    String driverAgeingsNo();
    String driverAgeingsClientWeight();
    String driverAgeingsClientWeightPlus();
    String driverAgeings4YearsWithoutClaims();
    String[] driverAgeings();
    String[] driverAgeingsTotal();
    String[] driverAgeingsWithoutClientWeightPlus();
    String[] driverAgeingsTotalWithoutClientWeightPlus();

    /**
     * Antecedent codes for parents', spouse's and company vehicles follow the same four-step
     * pattern: a no value, then three time ranges. The other antecedents group uses none instead
     * of no.
     */
    String droveParentsVehicleNo();
    String droveParentsVehicleLeftLessThen1();
    String droveParentsVehicleLeftLessThen5();
    String droveParentsVehicleLeftMoreThen5();

    String droveSpouseVehicleNo();
    String droveSpouseVehicleLeftLessThen1();
    String droveSpouseVehicleLeftLessThen5();
    String droveSpouseVehicleLeftMoreThen5();

    String droveCompanyVehicleNo();
    String droveCompanyVehicleLeftLessThen1();
    String droveCompanyVehicleLeftLessThen5();
    String droveCompanyVehicleLeftMoreThen5();

    String otherAntecedentsNone();
    String otherAntecedentsNoClaimsLessThen1();
    String otherAntecedentsNoClaimsLessThen5();
    String otherAntecedentsNoClaimsMoreThen5();

    /**
     * Person type and person nature type are two separate classifications, each with its own
     * unknown value.
     */
    String personTypeUnknown();
    String personTypeLegal();
    String personTypePhysical();

    String PersonNatureTypeUnknown();
    String PersonNatureTypeIndividual();
    String PersonNatureTypeGroup();
    String PersonNatureTypeCompany();

    /**
     * Partner company lists are kept per channel, so Tango and Easy have separate leasing lists.
     */
    String newLeasingCompany();
    String[] leasingCompaniesTango();
    String[] leasingCompaniesEasy();
    String[] financingCompaniesEasy();
    String[] insuranceCompanies();
    String[] insuranceCompaniesInternational();

    String policyOfficeBrussels();
    String policyOfficeAntwerp();
    String policyOfficeGroup();

    /**
     * Agent colour codes, including an explicit none value rather than a missing one.
     */
    String agentColorReprise();
    String agentColorGold();
    String agentColorGreen();
    String agentColorOrange();
    String agentColorRed();
    String agentColorNone();

    String dummyPartyName();

    // Broker types
    String brokerTypeUnknown();
    /**
     * Broker types; the unknown value is a code of its own, distinct from intern and extern.
     */
    String brokerTypeIntern();
    String brokerTypeExtern();

    // Login modes
    String loginModeNone();
    /**
     * Login mode codes. The tests in this package pass the matching
     * CpyInsurancePartyConstants.LoginMode values to the office id lookup.
     */
    String loginModeEasy();
    String loginModeSecId();
    String loginModeTango();
    String loginModeIntern();

    /**
     * An office id associated with the none login mode, returned apart from the login mode codes
     * themselves.
     */
    String loginModeNoneOfficeId();

    // Policy cancellation statuses
    String PolicyCancellationStatusActive();
    /**
     * Policy cancellation statuses, one accessor per status.
     */
    String PolicyCancellationStatusTerminated();
    String PolicyCancellationStatusSuspended();
    String PolicyCancellationStatusRenounced();
    String PolicyCancellationStatusReplaced();
    String PolicyCancellationStatusLiabilities();
    String PolicyCancellationStatusPreparation();

    // User roles
    String roleAdministrator();
    /**
     * User role codes.
     */
    String roleSupportManager();
    String roleInspector();
    String roleConsultation();

    /**
     * Transaction codes.
     */
    String transactionNNA();
    String transactionNFS();

    // Address accuracy values
    String addressAccuracyUnknown();
    /**
     * Address accuracy codes, including an unknown value and separate awaiting and forced values.
     */
    String addressAccuracyDedalized();
    String addressAccuracyUndedalized();
    String addressAccuracyUnspecifiedn();
    String addressAccuracyAwaiting();
    String addressAccuracyForced();
}
