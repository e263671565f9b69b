/*
 * Declares the string codes used around snapshots, as lines of business, events, statuses, system
 * types, print actions and snapshot systems. Each code is a no-argument method rather than a
 * constant field. ISnapshotService.constants() hands out an instance, so the values come from
 * whichever class implements this interface and are not fixed here.
 */
package com.fenridex.easy.service.snapshotservice;

public interface ISnapshotConstants
{
    // ** LineOfBusiness
    public String lineOfBusinessVehicle ();
    public String lineOfBusinessMoto ();
    public String lineOfBusinessHome ();
    public String lineOfBusinessFamily ();
    public String lineOfBusinessDolphin ();
    public String lineOfBusinessPersonalLiability ();
    @Deprecated
    public String lineOfBusinessAO ();
    @Deprecated
    public String lineOfBusinessAllRisksComputer ();
    public String lineOfBusinessComfortDeal ();
    public String lineOfBusinessFeelAtHome ();
    @Deprecated
    public String lineOfBusinessFeelAtCompany ();
    @Deprecated
    public String lineOfBusinessBaPriveLeven ();
    @Deprecated
    public String lineOfBusinessAccidentsCorp ();
    @Deprecated
    public String lineOfBusinessInzPlus ();
    public String lineOfBusinessGI ();
    public String lineOfBusinessPropertyInsurance ();
    public String lineOfBusinessFamilyInsurance ();
    public String lineOfBusinessPens ();
    public String lineOfBusinessVapz ();
    public String lineOfBusinessVapzRiziv ();
    @Deprecated
    public String lineOfBusinessSafeProf ();
    public String lineOfBusinessNsPlan ();             //ns Plan
    @Deprecated
    public String lineOfBusinessRecordPremiumInvest ();
    // Banking
    public String lineOfBusinessBaAlgNz ();
    public String lineOfBusinessBaOrg ();
    public String lineOfBusinessBaDiv ();
    public String lineOfBusinessBaObj ();
    // Online accounts
    // Open account
    public String lineOfBusinessOaBedr ();
    // Deals
    public String lineOfBusinessBusinessDeal ();      // Business Deal
    /**
     * The order of methods in an interface has no effect on calls, so keeping
     * lineOfBusinessAllProducts last is a layout rule only.
     */
    public String lineOfBusinessLip ();
    // always the last one
    public String lineOfBusinessAllProducts ();

    // Events
    public String event ();                            // default (in case no event is provided)
    /**
     * Each event code is its own abstract method, so adding an event means adding a method here
     * and implementing it in every implementing class.
     */
    public String eventQuickQuote ();
    public String eventNewBusiness ();
    public String eventContractSuspension ();
    public String eventContractChangeSplitMode ();
    public String eventContractCancellation ();
    public String eventContractMinorModification ();
    public String eventEndorsement ();
    public String eventGeneralEndorsement ();
    public String eventGVM ();                         // General Vehicle Modification
    public String eventAddressChange ();
    public String eventReprint ();
    public String eventReprintNewBusiness ();
    public String eventReprintEndorsement ();
    public String eventReprintClaimRegistration ();
    public String eventNica ();
    public String eventMantel ();                      // Mantel
    public String event80PercOptimalisation ();        // 80% Optimalisation
    
    // Statuses
    public String statusSaved ();                      // default (in case no status is provided)
    /**
     * Current and deprecated statuses are mixed here; statusActive and statusStop are deprecated,
     * and the four statusMantel codes form their own group at the end.
     */
    public String statusAccepted ();
    public String statusAnalysis ();
    public String statusAbandoned ();
    @Deprecated
    public String statusActive ();
    public String statusTreatment ();
    public String statusRetour ();
    @Deprecated
    public String statusStop ();
    public String statusPrintCompany ();    
    public String statusAcceptedCompany ();
    public String statusRefused ();
    public String statusCancelled ();
    public String statusClosed ();
    public String statusTreatmentCompany ();
    public String statusWait ();
    public String statusSent ();
    public String statusRequested ();
    public String statusInbehandeling ();
    public String statusClaimReg ();                    // Claim Registration 
    public String statusMantelActif ();
    public String statusMantelConfection ();
    public String statusMantelUnstable ();
    public String statusMantelStopped ();
    
    // Systemtypes
    public String systemType ();                       // default (in case no systemtype is provided)
    public String systemTypeGVM ();                    // General Vehicle Modification
    public String systemTypeMTRIO ();                  // MTrio

    // Print action
    public String snapshotData ();
    /**
     * Print action names come in pairs: snapshot data versus print data, each with a plain and a
     * portal variant.
     */
    public String printData ();
    public String snapshotPortalData ();
    public String printPortalData ();

    // Snapshot system
    public String singleBlob ();
    /**
     * These accessors start with a capital letter, unlike the rest, so callers must spell them
     * exactly as declared.
     */
    public String VConnect ();
    public String Tango ();
    public String Icarus ();
    public String EBConnect ();
    
}
