/*
 * Implements IInsurancePartyConstants with fixed backend codes, each returned by its own accessor,
 * and defines nested enums that pair each Java constant with the code it sends or reads as its XML
 * value. Grouping accessors such as titlesCompany or driverAgeingsTotal build fresh arrays from
 * the single-code accessors, and concat joins two such arrays. The enums get their codes by
 * calling accessors on the private static instance, so changing a code in an accessor also changes
 * the matching enum. The class has no instance fields, so every instance returns the same codes.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import be.pv.common.service.internal.EnumHelpers;

import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Codes of the insurance-party services. Every enum constant takes its code from the static
 * instance below, so each code is defined once, in the accessors.
 */
public class CpyInsurancePartyConstants implements IInsurancePartyConstants {

	/**
	 * The XML value is the company code sent to the backend.
	 */
	public enum CompanyType {
		/**
		 * Unknown takes companyCode() instead of a dedicated unknown accessor, so its XML value is
		 * "0".
		 */
		Unknown (constants.companyCode()),
		Fenridex (constants.companyTypeFenridex()),
		PV (constants.companyTypePV());

		private final String xmlValue;

		CompanyType(String xmlValue) {
			this.xmlValue = xmlValue;
		}

		public String getXmlValue() { return this.xmlValue; }
	}

	/**
	 * Intern and Extern take "I" and "E" from the broker type accessors, and Unknown takes
	 * brokerTypeUnknown.
	 */
	public enum BrokerType {
		Unknown (constants.brokerTypeUnknown()),
		Intern (constants.brokerTypeIntern()),
		Extern (constants.brokerTypeExtern());

		private final String xmlValue;

		BrokerType(String xmlValue) {
			this.xmlValue = xmlValue;
		}

		public String getXmlValue() { return this.xmlValue; }

		/**
		 * A value that matches no constant gives Unknown.
		 */
		public static BrokerType getEnum(String xmlValue) {
			// The helper's result is used as a constant name; a null result skips valueOf, and a
			// non-null name that matches no BrokerType constant makes valueOf throw
			// IllegalArgumentException.
			String valueName = EnumHelpers.xmlToEnum(xmlValue, BrokerType.class);
			return valueName == null ? Unknown : valueOf(valueName);
		}
	}

	/**
	 * The XML value is the id type the service compares with the login mode accessors.
	 */
	public enum LoginMode {
		/**
		 * Intern here and BrokerType.Intern share the code "I" but belong to separate enums, so
		 * the code alone does not tell which enum it came from.
		 */
		None (constants.loginModeNone()),
		Easy (constants.loginModeEasy()),
		SecId (constants.loginModeSecId()),
		Tango (constants.loginModeTango()),
		Intern (constants.loginModeIntern());

		private final String xmlValue;

		LoginMode(String xmlValue) {
			this.xmlValue = xmlValue;
		}

		public String getXmlValue() { return this.xmlValue; }
	}

	/**
	 * The codes "1", "2" and "3" follow declaration order, so ordinal plus one equals the code,
	 * but only while the order and the accessors stay as they are.
	 */
	public enum PolicyOffice {
		Brussels (constants.policyOfficeBrussels()),
		Antwerp (constants.policyOfficeAntwerp()),
		Group (constants.policyOfficeGroup());

		private final String xmlValue;

		PolicyOffice(String xmlValue) {
			this.xmlValue = xmlValue;
		}

		public String getXmlValue() { return this.xmlValue; }
	}

	/**
	 * Each person type carries the titles that belong to it. Group titles belong to no person
	 * type, so they give Unknown.
	 */
	public enum PersonType {
		/**
		 * Unknown holds the single title "0", Physical holds "1", "2" and "3", and Legal holds the
		 * sixteen codes "10" to "25".
		 */
		Unknown (constants.personTypeUnknown(), constants.titleUnknown()),
		Physical (constants.personTypePhysical(), constants.titlesIndividual()),
		Legal (constants.personTypeLegal(), constants.titlesCompany());

		private final String xmlValue;
		private final List<String> titles;

		/**
		 * Varargs lets each constant pass the array that a grouping accessor returns.
		 * Arrays.asList wraps that array without copying it, into a fixed-size list, so calling
		 * add or remove on getTitles() throws UnsupportedOperationException.
		 */
		PersonType(String xmlValue, String... titles) {
			this.xmlValue = xmlValue;
			this.titles = Arrays.asList(titles);
		}

		public String getXmlValue() { return this.xmlValue; }
		public List<String> getTitles() { return this.titles; }
	}

	public enum PersonNatureType {
		/**
		 * Splits titles one step finer than PersonType: Group takes "4" to "7", which no
		 * PersonType constant lists, while Individual and Company hold the same titles as Physical
		 * and Legal.
		 */
		Unknown (constants.PersonNatureTypeUnknown(), constants.titleUnknown()),
		Individual (constants.PersonNatureTypeIndividual(), constants.titlesIndividual()),
		Group (constants.PersonNatureTypeGroup(), constants.titlesGroup()),
		Company (constants.PersonNatureTypeCompany(), constants.titlesCompany());

		private final String xmlValue;
		private final List<String> titles;

		PersonNatureType(String xmlValue, String... titles) {
			this.xmlValue = xmlValue;
			this.titles = Arrays.asList(titles);
		}

		public String getXmlValue() { return this.xmlValue; }
		public List<String> getTitles() { return this.titles; }
	}

	/**
	 * The nested enums read this field in their constant initializers. Using an enum first
	 * initializes this class, so the field is set by then. Its initializer must never touch the
	 * enums, or they would see it as null.
	 */
	private static CpyInsurancePartyConstants constants = new CpyInsurancePartyConstants();

	/**
	 * Copies first into a growable list, appends second and returns a new array with first's codes
	 * before second's, leaving both inputs unchanged. For example, titlesIndividual and
	 * titlesGroup give "1", "2", "3", "4", "5", "6", "7".
	 */
	private static String[] concat(String[] first, String[] second) {
		List<String> all = new ArrayList<String>(Arrays.asList(first));
		all.addAll(Arrays.asList(second));
		return all.toArray(new String[all.size()]);
	}

	/**
	 * Title codes are numbers without leading zeroes, as the party lists return them. "0" is the
	 * code of a party without title.
	 */
	@Override public String titleUnknown() { return "0"; }
	@Override public String titleMr() { return "1"; }
	@Override public String titleMrs() { return "2"; }
	@Override public String titleMiss() { return "3"; }
	@Override public String titleMrAndMrs() { return "4"; }
	@Override public String titleGentlemen() { return "5"; }
	@Override public String titleLadies() { return "6"; }
	@Override public String titleHeirs() { return "7"; }
	/**
	 * Company titles start at "10"; titlesCompany lists all sixteen, from here to titleACR, in
	 * this order.
	 */
	@Override public String titleAF() { return "10"; }
	@Override public String titleSCRL() { return "11"; }
	@Override public String titleSPRL() { return "12"; }
	@Override public String titleSA() { return "13"; }
	@Override public String titleASBL() { return "14"; }
	@Override public String titleFED() { return "15"; }
	@Override public String titleSTE() { return "16"; }
	@Override public String titleASS() { return "17"; }
	@Override public String titleLegalPerson() { return "18"; }
	@Override public String titleSCPRL() { return "19"; }
	@Override public String titleSCS() { return "20"; }
	@Override public String titleSCA() { return "21"; }
	@Override public String titleSCN() { return "22"; }
	@Override public String titleSPRLU() { return "23"; }
	@Override public String titleSC() { return "24"; }
	@Override public String titleACR() { return "25"; }

	/**
	 * Each grouping accessor builds a new array on every call, so a caller may change the returned
	 * array without affecting later calls or the enum title lists.
	 */
	@Override public String[] titlesIndividual() { return new String[] { titleMr(), titleMrs(), titleMiss() }; }
	@Override public String[] titlesGroup() { return new String[] { titleMrAndMrs(), titleGentlemen(), titleLadies(), titleHeirs() }; }
	@Override public String[] titlesCompany() {
		return new String[] { titleAF(), titleSCRL(), titleSPRL(), titleSA(), titleASBL(), titleFED(), titleSTE(), titleASS(),
				titleLegalPerson(), titleSCPRL(), titleSCS(), titleSCA(), titleSCN(), titleSPRLU(), titleSC(), titleACR() };
	}
	/**
	 * titlesIndividualWithGroups gives seven codes, "1" to "7"; titlesIndividualAndCompany gives
	 * nineteen: "1", "2", "3", then "10" to "25".
	 */
	@Override public String[] titlesIndividualWithGroups() { return concat(titlesIndividual(), titlesGroup()); }
	@Override public String[] titlesIndividualAndCompany() { return concat(titlesIndividual(), titlesCompany()); }

	/**
	 * "0" is not among civilStatuses, which holds only "1" to "6", so a check against that array
	 * rejects the unknown status.
	 */
	@Override public String civilStatusUnknown() { return "0"; }
	/**
	 * Single, married, widowed, divorced, separated, legally cohabiting.
	 */
	@Override public String[] civilStatuses() { return new String[] { "1", "2", "3", "4", "5", "6" }; }
	/**
	 * The second list uses five letters in place of numbers, and a numeric status never matches
	 * any entry in it.
	 */
	@Override public String[] civilStatusesPV() { return new String[] { "C", "M", "V", "D", "S" }; }

	@Override public String languageFrench() { return "1"; }
	@Override public String languageDutch() { return "2"; }
	@Override public String languageGerman() { return "3"; }
	@Override public String languageEnglish() { return "4"; }
	@Override public String languageOther() { return "9"; }
	/**
	 * Order is "1", "2", "3", "4", "9": languageOther is "9", not "5".
	 */
	@Override public String[] languages() { return new String[] { languageFrench(), languageDutch(), languageGerman(), languageEnglish(), languageOther() }; }

	@Override public String sexUnknown() { return "0"; }
	@Override public String sexMale() { return "1"; }
	@Override public String sexFemale() { return "2"; }

	/**
	 * The same "Y" that AuthorizationCpy documents for its allowed field; vatLiableYes also
	 * returns "Y".
	 */
	@Override public String authorizationCodeAuthorized() { return "Y"; }

	@Override public String professionalStatusCivilServant() { return "1"; }
	@Override public String professionalStatusOther() { return "0"; }

	@Override public String vatLiableYes() { return "Y"; }
	@Override public String vatLiablePartial() { return "P"; }
	@Override public String vatLiableNo() { return "N"; }
	/**
	 * Order is "Y", "P", "N".
	 */
	@Override public String[] vatLiables() { return new String[] { vatLiableYes(), vatLiablePartial(), vatLiableNo() }; }

	@Override public String conventionCodeNoHomeSolutions() { return "NHS"; }

	@Override public String[] nationalities() { return new String[] { "BE", "FR", "NL", "DE", "LU", "GB", "IT", "ES", "PT" }; }

	/**
	 * The company code sent when the application is neither of the two companies below.
	 */
	@Override public String companyCode() { return "0"; }
	/**
	 * companyTypeFenridex and companyTypePV feed CompanyType. insuranceCompanyFenridex is a
	 * separate four-digit code, "0001", reused as the first entry of insuranceCompanies.
	 */
	@Override public String companyTypeFenridex() { return "1"; }
	@Override public String companyTypePV() { return "2"; }
	@Override public String insuranceCompanyFenridex() { return "0001"; }

	/**
	 * Seven codes, "1" to "7", with no list accessor in this class that groups them.
	 */
	@Override public String claimsCircumstancesInRight() { return "1"; }
	@Override public String claimsCircumstancesInWrong() { return "2"; }
	@Override public String claimsCircumstancesPartialResponsibility() { return "3"; }
	@Override public String claimsCircumstancesAlone() { return "4"; }
	@Override public String claimsCircumstancesVandalism() { return "5"; }
	@Override public String claimsCircumstancesOnGoing() { return "6"; }
	@Override public String claimsCircumstancesClosed() { return "7"; }

	/**
	 * Guarantee codes are letters of varying length, from two to six characters.
	 */
	@Override public String claimsGuaranteePersonalLiability() { return "RC"; }
	@Override public String claimsGuaranteeDamages() { return "DM"; }
	@Override public String claimsGuaranteeTheft() { return "VOL"; }
	@Override public String claimsGuaranteeCatnat() { return "CATNAT"; }

	@Override public String headquarterBrussels() { return "BXL"; }
	@Override public String headquarterAntwerp() { return "ANT"; }
	@Override public String headquarterPV() { return "PV"; }
	/**
	 * Brussels has departments "10" to "12" and Antwerp has "20" and "21"; headquarterPV has no
	 * department list here.
	 */
	@Override public String[] headquarterBrusselsDepartments() { return new String[] { "10", "11", "12" }; }
	@Override public String[] headquarterAntwerpDepartments() { return new String[] { "20", "21" }; }

	/**
	 * The codes run from "0" to "7" and then jump to "9", which driverTypeOther returns.
	 */
	@Override public String driverTypeUnspecified() { return "0"; }
	@Override public String driverTypeUsual() { return "1"; }
	@Override public String driverTypeMain() { return "2"; }
	@Override public String driverTypeDesignated() { return "3"; }
	@Override public String driverTypeExcluded() { return "4"; }
	@Override public String driverTypeReported() { return "5"; }
	@Override public String driverTypePolicyHolder() { return "6"; }
	@Override public String driverTypeOccasional() { return "7"; }
	@Override public String driverTypeOther() { return "9"; }

	@Override public String driverAgeingsNo() { return "0"; }
	@Override public String driverAgeingsClientWeight() { return "1"; }
	@Override public String driverAgeingsClientWeightPlus() { return "2"; }
	@Override public String driverAgeings4YearsWithoutClaims() { return "3"; }
	/**
	 * driverAgeings lists "0" to "2". The Total forms add "3" and the WithoutClientWeightPlus
	 * forms drop "2", so driverAgeingsTotalWithoutClientWeightPlus gives "0", "1", "3".
	 */
	@Override public String[] driverAgeings() { return new String[] { driverAgeingsNo(), driverAgeingsClientWeight(), driverAgeingsClientWeightPlus() }; }
	@Override public String[] driverAgeingsTotal() {
		return new String[] { driverAgeingsNo(), driverAgeingsClientWeight(), driverAgeingsClientWeightPlus(), driverAgeings4YearsWithoutClaims() };
	}
	@Override public String[] driverAgeingsWithoutClientWeightPlus() { return new String[] { driverAgeingsNo(), driverAgeingsClientWeight() }; }
	@Override public String[] driverAgeingsTotalWithoutClientWeightPlus() {
		return new String[] { driverAgeingsNo(), driverAgeingsClientWeight(), driverAgeings4YearsWithoutClaims() };
	}

	/**
	 * Each of the drove and otherAntecedents groups uses "0" for its first value and "1" to "3"
	 * for the other three, so equal codes recur across the four groups.
	 */
	@Override public String droveParentsVehicleNo() { return "0"; }
	@Override public String droveParentsVehicleLeftLessThen1() { return "1"; }
	@Override public String droveParentsVehicleLeftLessThen5() { return "2"; }
	@Override public String droveParentsVehicleLeftMoreThen5() { return "3"; }

	@Override public String droveSpouseVehicleNo() { return "0"; }
	@Override public String droveSpouseVehicleLeftLessThen1() { return "1"; }
	@Override public String droveSpouseVehicleLeftLessThen5() { return "2"; }
	@Override public String droveSpouseVehicleLeftMoreThen5() { return "3"; }

	@Override public String droveCompanyVehicleNo() { return "0"; }
	@Override public String droveCompanyVehicleLeftLessThen1() { return "1"; }
	@Override public String droveCompanyVehicleLeftLessThen5() { return "2"; }
	@Override public String droveCompanyVehicleLeftMoreThen5() { return "3"; }

	@Override public String otherAntecedentsNone() { return "0"; }
	@Override public String otherAntecedentsNoClaimsLessThen1() { return "1"; }
	@Override public String otherAntecedentsNoClaimsLessThen5() { return "2"; }
	@Override public String otherAntecedentsNoClaimsMoreThen5() { return "3"; }

	/**
	 * Person types are letters, so they never equal a title code: the party lists pass them in
	 * the title field and tell them apart from titles.
	 */
	@Override public String personTypeUnknown() { return ""; }
	/**
	 * Two-letter codes "PP" and "PM", matching the XML values of PersonType.Physical and
	 * PersonType.Legal.
	 */
	@Override public String personTypePhysical() { return "PP"; }
	@Override public String personTypeLegal() { return "PM"; }

	/**
	 * One-letter codes "I", "G", "C" for PersonNatureType; "I" also appears as a broker type and
	 * as a login mode.
	 */
	@Override public String PersonNatureTypeUnknown() { return ""; }
	@Override public String PersonNatureTypeIndividual() { return "I"; }
	@Override public String PersonNatureTypeGroup() { return "G"; }
	@Override public String PersonNatureTypeCompany() { return "C"; }

	@Override public String newLeasingCompany() { return "NEW"; }
	/**
	 * "L01" and "L02" are in both lists; Tango adds "L03", while Easy adds "L04" and the code from
	 * newLeasingCompany, "NEW".
	 */
	@Override public String[] leasingCompaniesTango() { return new String[] { "L01", "L02", "L03" }; }
	@Override public String[] leasingCompaniesEasy() { return new String[] { "L01", "L02", "L04", newLeasingCompany() }; }
	@Override public String[] financingCompaniesEasy() { return new String[] { "F01", "F02" }; }
	/**
	 * The first entry comes from insuranceCompanyFenridex, so "0001" is defined in one place only.
	 */
	@Override public String[] insuranceCompanies() { return new String[] { insuranceCompanyFenridex(), "0002", "0003" }; }
	@Override public String[] insuranceCompaniesInternational() { return new String[] { "9001", "9002" }; }

	@Override public String policyOfficeBrussels() { return "1"; }
	@Override public String policyOfficeAntwerp() { return "2"; }
	@Override public String policyOfficeGroup() { return "3"; }

	@Override public String agentColorNone() { return ""; }
	/**
	 * Apart from agentColorNone, the agent colors are upper-case words.
	 */
	@Override public String agentColorReprise() { return "REPRISE"; }
	@Override public String agentColorGold() { return "GOLD"; }
	@Override public String agentColorGreen() { return "GREEN"; }
	@Override public String agentColorOrange() { return "ORANGE"; }
	@Override public String agentColorRed() { return "RED"; }

	@Override public String dummyPartyName() { return "DUMMY"; }

	@Override public String brokerTypeUnknown() { return ""; }
	/**
	 * These two codes are the XML values of BrokerType.Intern and BrokerType.Extern.
	 */
	@Override public String brokerTypeIntern() { return "I"; }
	@Override public String brokerTypeExtern() { return "E"; }

	/**
	 * Login modes are the id types of the office id lookup and the broker lookup.
	 */
	@Override public String loginModeNone() { return ""; }
	/**
	 * These four are the XML values of LoginMode Easy, SecId, Tango and Intern.
	 */
	@Override public String loginModeEasy() { return "E"; }
	@Override public String loginModeSecId() { return "S"; }
	@Override public String loginModeTango() { return "T"; }
	@Override public String loginModeIntern() { return "I"; }
	@Override public String loginModeNoneOfficeId() { return "00000"; }

	/**
	 * Each cancellation status is a distinct single letter: A, T, S, N, R, L or P.
	 */
	@Override public String PolicyCancellationStatusActive() { return "A"; }
	@Override public String PolicyCancellationStatusTerminated() { return "T"; }
	@Override public String PolicyCancellationStatusSuspended() { return "S"; }
	@Override public String PolicyCancellationStatusRenounced() { return "N"; }
	@Override public String PolicyCancellationStatusReplaced() { return "R"; }
	@Override public String PolicyCancellationStatusLiabilities() { return "L"; }
	@Override public String PolicyCancellationStatusPreparation() { return "P"; }

	/**
	 * Roles are the sub-codes that getUserRole returns per transaction.
	 */
	@Override public String roleAdministrator() { return "99"; }
	/**
	 * All four roles are two-digit strings, so string order and numeric order agree: "10" < "80" <
	 * "90" < "99".
	 */
	@Override public String roleSupportManager() { return "90"; }
	@Override public String roleInspector() { return "80"; }
	@Override public String roleConsultation() { return "10"; }

	/**
	 * Both transaction codes are four upper-case letters beginning with "V".
	 */
	@Override public String transactionNNA() { return "VNNA"; }
	@Override public String transactionNFS() { return "VNFS"; }

	@Override public String addressAccuracyUnknown() { return ""; }
	/**
	 * Apart from the unknown value, each accuracy is a distinct single letter: D, N, U, A or F.
	 */
	@Override public String addressAccuracyDedalized() { return "D"; }
	@Override public String addressAccuracyUndedalized() { return "N"; }
	@Override public String addressAccuracyUnspecifiedn() { return "U"; }
	@Override public String addressAccuracyAwaiting() { return "A"; }
	@Override public String addressAccuracyForced() { return "F"; }
}
