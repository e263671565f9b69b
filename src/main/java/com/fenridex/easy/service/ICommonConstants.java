/*
 * Declares accessors for two groups of string identifiers, use cases and use case contexts.
 * Implementations supply the actual values, and callers obtain them through this interface.
 */
package com.fenridex.easy.service;

/**
 * Interface defining the common constants
 */

public interface ICommonConstants {

	// ActEL use cases
	String usecaseUnknown() ;
	String usecaseGeneric() ;
	
	String usecaseActelAffinity() ;
	String usecaseIdealAuto() ;
	String usecaseIdealBusiness() ;
	String usecaseGeneralPurpose() ;
	String usecaseFenridexAuto() ;
	String usecaseFenridexBusiness() ;
	String usecaseFenridexFamily() ;
	String usecaseFenridexHome() ;
	String usecaseFenridexNearlyNewAuto() ;
	String usecaseFenridexPersonalLiability() ;
	
	// ActEL use case contexts
	String contextUnknown() ;
	/**
	 * Context identifiers form a group separate from the use cases; contextUnknown and
	 * contextGeneric mirror the use case fallbacks.
	 */
	String contextCancellation() ;
	String contextClaimConsultation() ;
	String contextClaimRegistration() ;
	String contextConsultationFull() ;
	String contextConsultationGenericGuarantees() ;
	String contextConsultationGenericRisks() ;
	String contextConsultationGenericPolicy() ;
	String contextConsultationNica() ;
	String contextIcarusEndorsement();
	String contextEndorsement() ;
	String contextGeneric() ;
	String contextMinorModifications() ;
	String contextNewBusiness() ;
	String contextQuickQuote() ;
	String contextQuickQuoteEx() ;
	String contextSplitModeChange() ;
	String contextSuspension() ;		
	
}
