/*
 * Supplies the fixed string codes behind ISnapshotConstants. Each method takes no arguments and
 * returns one literal, with the methods grouped into lines of business, events, statuses, system
 * types, data kinds and channel names. No state is stored or computed, so every call returns the
 * same value and one instance can be shared. Changing a literal changes whatever a caller compares
 * or stores with it. Casing differs between codes ("GI", "home", "OA-BEDR"), and String.equals is
 * case-sensitive.
 */
package com.fenridex.easy.service.internal.xmldbsnapshotservice;

import com.fenridex.easy.service.snapshotservice.ISnapshotConstants;

public class DbSnapshotConstants implements ISnapshotConstants{

	@Override
	public String lineOfBusinessAccidentsCorp(){
		return "accidentsCorp";
	}

	@Override
	public String lineOfBusinessAllProducts(){
		return "allProducts";
	}

	@Override
	public String lineOfBusinessAllRisksComputer(){
		return "allRisksComputer";
	}

	@Override
	public String lineOfBusinessAO(){
		return "ao";
	}

	@Override
	public String lineOfBusinessBusinessDeal(){
		return "businessDeal";
	}

	@Override
	public String lineOfBusinessComfortDeal(){
		return "comfortDeal";
	}

	@Override
	public String lineOfBusinessDolphin(){
		return "dolphin";
	}

	@Override
	public String lineOfBusinessFamily(){
		return "family";
	}

	@Override
	public String lineOfBusinessFeelAtCompany(){
		return "feelAtCompany";
	}

	@Override
	public String lineOfBusinessFeelAtHome(){
		return "feelAtHome";
	}

	@Override
	public String lineOfBusinessGI(){
		return "GI";
	}

	@Override
	public String lineOfBusinessHome(){
		return "home";
	}

	@Override
	public String lineOfBusinessInzPlus(){
		return "inzPlus";
	}

	/**
	 * The hyphenated literal returned here shares no text with the method name, so trace its uses
	 * by the literal rather than by the name.
	 */
	@Override
	public String lineOfBusinessLip(){
		return "LEV-IND";
	}

	@Override
	public String lineOfBusinessMoto(){
		return "moto";
	}

	@Override
	public String lineOfBusinessOaBedr(){
		return "OA-BEDR";
	}

	@Override
	public String lineOfBusinessPens(){
		return "PENS";
	}

	@Override
	public String lineOfBusinessPersonalLiability(){
		return "personalLiability";
	}

	@Override
	public String lineOfBusinessPropertyInsurance(){
		return "PI";
	}

	@Override
	public String lineOfBusinessFamilyInsurance(){
		return "FI";
	}

	@Override
	public String lineOfBusinessNsPlan(){
		return "NS-PLAN";
	}

	@Override
	public String lineOfBusinessVapz(){
		return "VAPZ";
	}

	@Override
	public String lineOfBusinessVapzRiziv(){
		return "RIZIV";
	}

	@Override
	public String lineOfBusinessVehicle(){
		return "vehicle";
	}

	/**
	 * Returns the same literal as eventAddressChange. A value of "addresschange" on its own does
	 * not show whether it came from this line-of-business method or from the event method.
	 */
	@Deprecated
	public String lineOfBusinessAddressChange(){
		return "addresschange";
	}

	@Override
	public String lineOfBusinessBaObj(){
		return "baObj";
	}

	@Override
	public String lineOfBusinessBaDiv(){
		return "baDiv";
	}

	@Override
	public String lineOfBusinessBaOrg(){
		return "baOrg";
	}

	@Override
	public String lineOfBusinessBaAlgNz(){
		return "baAlgNz";
	}

	@Deprecated
	public String lineOfBusinessBaBedr(){
		return "baBedr";
	}

	@Override @Deprecated
	public String lineOfBusinessBaPriveLeven(){
		return "baPrive";
	}

	/**
	 * Deprecated codes still return their literals unchanged, and removing one breaks compilation
	 * of any caller that still uses it.
	 */
	@Deprecated
	public String lineOfBusinessCar(){
		return "car";
	}

	@Override @Deprecated
	public String lineOfBusinessRecordPremiumInvest(){
		return "recordPremiumInvest";
	}

	@Override @Deprecated
	public String lineOfBusinessSafeProf(){
		return "safeProf";
	}

	@Deprecated
	public String lineOfBusinessVan(){
		return "van";
	}

	/**
	 * The event codes follow. event() returns the generic key "event". The specific events mix
	 * plain words ("endorsement", "mantel") with literals that repeat the method name, including
	 * its "event" prefix.
	 */
	@Override
	public String event(){
		return "event";
	}

	@Override
	public String eventAddressChange(){
		return "addresschange";
	}

	@Override
	public String eventEndorsement(){
		return "endorsement";
	}

	@Override
	public String eventGeneralEndorsement(){
		return "eventGeneralEndorsement";
	}

	@Override
	public String eventGVM(){
		return "eventGVM";
	}

	@Override
	public String eventContractCancellation(){
		return "eventContractCancellation";
	}

	@Override
	public String eventContractChangeSplitMode(){
		return "eventContractChangeSplitMode";
	}

	@Override
	public String eventContractSuspension(){
		return "eventContractSuspension";
	}

	@Override
	public String eventContractMinorModification(){
		return "eventContractMinorModification";
	}

	@Override
	public String eventMantel(){
		return "mantel";
	}

	@Override
	public String eventNewBusiness(){
		return "newBusiness";
	}

	@Override
	public String eventQuickQuote(){
		return "quickQuote";
	}

	@Override
	public String eventReprint(){
		return "reprint";
	}

	@Override
	public String eventReprintClaimRegistration(){
		return "reprintClaimRegistration";
	}

	@Override
	public String eventNica(){
		return "nica";
	}

	@Override
	public String eventReprintEndorsement(){
		return "reprintEndorsement";
	}

	@Override
	public String eventReprintNewBusiness(){
		return "reprintNewBusiness";
	}

	@Override
	public String event80PercOptimalisation(){
		return "80percOptimalisation";
	}

	/**
	 * The status codes follow, several as short abbreviations. "accm" from statusAcceptedCompany
	 * is a prefix of "accmw" from statusPrintCompany, so only exact equality tells them apart; a
	 * startsWith("accm") check matches both.
	 */
	@Override
	public String statusAbandoned(){
		return "abandoned";
	}

	@Override
	public String statusAccepted(){
		return "accepted";
	}

	@Override
	public String statusAcceptedCompany(){
		return "accm";
	}

	@Override
	public String statusActive(){
		return "active";
	}

	@Override
	public String statusAnalysis(){
		return "analysis";
	}

	@Override
	public String statusCancelled(){
		return "canc";
	}

	@Override
	public String statusClosed(){
		return "close";
	}

	@Override
	public String statusMantelActif(){
		return "mantelActif";
	}

	@Override
	public String statusMantelConfection(){
		return "mantelConfection";
	}

	@Override
	public String statusMantelStopped(){
		return "mantelStopped";
	}

	@Override
	public String statusMantelUnstable(){
		return "mantelUnstable";
	}

	@Override
	public String statusPrintCompany(){
		return "accmw";
	}

	@Override
	public String statusRefused(){
		return "weig";
	}

	@Override
	public String statusRetour(){
		return "retour";
	}

	@Override
	public String statusSaved(){
		return "saved";
	}

	@Override
	public String statusSent(){
		return "sent";
	}

	@Override
	public String statusStop(){
		return "stop";
	}

	@Override
	public String statusTreatment(){
		return "treatment";
	}

	@Override
	public String statusTreatmentCompany(){
		return "verwm";
	}

	@Override
	public String statusWait(){
		return "wait";
	}

	@Override
	public String statusRequested() {
		return "aanv";
	}

	@Override
	public String statusInbehandeling() {
		return "inbeh";
	}

	@Override
	public String statusClaimReg() {
		return "claimReg";
	}

	/**
	 * systemType() returns the key "systemtype" in lower case, while the two system-type values
	 * are upper case.
	 */
	@Override
	public String systemTypeMTRIO(){
		return "MTRIO";
	}

	@Override
	public String systemTypeGVM(){
		return "GVM";
	}

	@Override
	public String systemType(){
		return "systemtype";
	}

	/**
	 * The four data-kind codes are the digit strings "1" to "4". They are returned as String, not
	 * int, so a numeric comparison needs a parse first.
	 */
	@Override
	public String snapshotData(){
		return "1";
	}

	@Override
	public String printData(){
		return "2";
	}

	@Override
	public String snapshotPortalData(){
		return "3";
	}

	@Override
	public String printPortalData(){
		return "4";
	}

	/**
	 * Returns three zeros as text. Parsing it gives 0 and drops the three-character width, so
	 * compare it as a String.
	 */
	@Override
	public String singleBlob(){
		return "000";
	}

	/**
	 * These four methods start with an upper-case letter and return literals equal to their own
	 * names.
	 */
	@Override
	public String VConnect(){
		return "VConnect";
	}

	@Override
	public String Tango(){
		return "Tango";
	}

	@Override
	public String EBConnect(){
		return "EBConnect";
	}
	
	@Override
	public String Icarus(){
		return "Icarus";
	}


}
