package com.fenridex.easy.service.internal;

import be.pv.common.service.internal.EnumHelpers;

import com.fenridex.easy.service.ICommonConstants;

/**
 * Common package constants.
 */
public class CommonConstants implements ICommonConstants {

    /**
     * Context types
     */
    public enum ContextType {
        /** Unknown - Not mapped from context xml */
        Unknown(constants.contextUnknown()),

        /** Context code ANU */
        Cancellation(constants.contextCancellation()),

        /** Context code CL-CONS */
        ClaimConsultation(constants.contextClaimConsultation()),

        /** Context code CL-REG */
        ClaimRegistration(constants.contextClaimRegistration()),

        /** Context code CS-Full */
        ConsultationFull(constants.contextConsultationFull()),

        /** Context code CS-GenGuar */
        ConsultationGenericGuarantees(constants.contextConsultationGenericGuarantees()),

        /** Context code CS-GenRisk */
        ConsultationGenericRisks(constants.contextConsultationGenericRisks()),

        /** Context code CS-GenPol */
        ConsultationGenericPolicy(constants.contextConsultationGenericPolicy()),

        /** Context code CS-Nica */
        ConsultationNica(constants.contextConsultationNica()),

        /** Context code AVI */
        IcarusEndorsement(constants.contextIcarusEndorsement()),

        /** Context code AV */
        Endorsement(constants.contextEndorsement()),

        /** Context code NIL */
        Generic(constants.contextGeneric()),

        /** Context code MM */
        MinorModifications(constants.contextMinorModifications()),

        /** Context code NA */
        NewBusiness(constants.contextNewBusiness()),

        /** Context code QQ */
        QuickQuote(constants.contextQuickQuote()),

        /** Context code QQA */
        QuickQuoteEx(constants.contextQuickQuoteEx()),

        /** Context code AV_SPLIT */
        SplitModeChange(constants.contextSplitModeChange()),

        /** Context code SUS */
        Suspension(constants.contextSuspension()),

        /** Context code NALEAD */
        NewBusinessFromLead(constants.contextLead()),
        /**
         * Every constant above reads its value through the outer static field constants. The first
         * use of this enum reads that field, which initializes CommonConstants and creates the
         * instance before any of these constructors runs. That holds only while the
         * CommonConstants constructor and static setup do not touch these enums.
         */
        ;

        /**
         * Internal XML value
         */
        private final String xmlValue;

        /**
         * Contructs an enum.
         * 
         * @param xmlValue the value received from xml
         */
        ContextType(String xmlValue) {
            // Set once from the constants method named in the declaration. The field is final, so
            // each constant keeps that value for the life of the class.
            this.xmlValue = xmlValue;
        }

        /**
         * Returns internal xml value of the enum.
         * 
         * @return xml value
         */
        public String getXmlValue() {
            return xmlValue;
        }

        /**
         * Returns enum basis xml value of it
         * 
         * @param xmlValue xml value of the enum
         * @return enum with given xml value
         */
        public static ContextType getEnum(String xmlValue) {
            // The helper receives the enum class and returns a constant name, which is then
            // resolved with valueOf.
            String valueName = EnumHelpers.xmlToEnum(xmlValue, ContextType.class);

            // A null name falls back to Unknown. A non-null name must equal a constant name
            // exactly or valueOf throws IllegalArgumentException, so renaming a constant can break
            // lookups that used to work.
            return valueName != null ? valueOf(valueName) : Unknown;
        }

    }

    /** Usecase values */
    public enum Usecase {
        /**
         * Each constant takes its XML value from the matching usecase method below. getEnum hands
         * the constant name, not that value, to valueOf.
         */
        Unknown(constants.usecaseUnknown()),
        Generic(constants.usecaseGeneric()),
        ActelAffinity(constants.usecaseActelAffinity()),
        FenridexAuto(constants.usecaseFenridexAuto()),
        FenridexAutoLegacy(constants.usecaseFenridexAutoLegacy()),
        FenridexAutoIcarus(constants.usecaseFenridexAutoIcarus()),
        FenridexBusiness(constants.usecaseFenridexBusiness()),
        FenridexFamily(constants.usecaseFenridexFamily()),
        FenridexHome(constants.usecaseFenridexHome()),
        FenridexNearlyNewAuto(constants.usecaseFenridexNearlyNewAuto()),
        FenridexPersonalLiability(constants.usecaseFenridexPersonalLiability()),
        IdealAuto(constants.usecaseIdealAuto()),
        IdealBusiness(constants.usecaseIdealBusiness()),
        GeneralPurpose(constants.usecaseGeneralPurpose());

        /**
         * Internal XML value
         */
        private final String xmlValue;

        /**
         * Contructs an enum.
         * 
         * @param xmlValue the value received from xml
         */
        Usecase(String xmlValue) {
            this.xmlValue = xmlValue;
        }

        /**
         * Returns internal xml value of the enum.
         * 
         * @return xml value
         */
        public String getXmlValue() {
            return xmlValue;
        }

        /**
         * Returns enum basis xml value of it
         * 
         * @param xmlValue xml value of the enum
         * @return enum with given xml value
         */
        public static Usecase getEnum(String xmlValue) {
            String valueName = EnumHelpers.xmlToEnum(xmlValue, Usecase.class);

            // Same fallback as ContextType.getEnum: null gives Unknown, and an unmatched name
            // makes valueOf throw IllegalArgumentException.
            return valueName != null ? valueOf(valueName) : Unknown;
        }
    }

    /** Translation constants */
    private static CommonConstants constants = new CommonConstants();

    /**
     * These methods supply the values stored in the enums at class initialization. A change here
     * changes what getXmlValue returns for the matching constant.
     */
    @Override
    public String usecaseUnknown() {
        // Value held by Usecase.Unknown.
        return "";
    }

    @Override
    public String usecaseGeneric() {
        return "Generic";
    }

    @Override
    public String usecaseActelAffinity() {
        return "Actel Affinity";
    }

    @Override
    public String usecaseIdealAuto() {
        return "Ideal Auto";
    }

    @Override
    public String usecaseIdealBusiness() {
        return "Ideal Business";
    }

    @Override
    public String usecaseGeneralPurpose() {
        return "General purpose";
    }
    
    @Override
    public String usecaseFenridexAuto() {
        return "Fenridex Auto";
    }

    public String usecaseFenridexAutoLegacy() {
        return "Fenridex Auto Legacy";
    }

    public String usecaseFenridexAutoIcarus() {
        return "Fenridex Auto icarus";
    }

    @Override
    public String usecaseFenridexBusiness() {
        return "Fenridex Business";
    }

    @Override
    public String usecaseFenridexFamily() {
        return "Fenridex Family";
    }

    @Override
    public String usecaseFenridexHome() {
        return "Fenridex Home";
    }

    @Override
    public String usecaseFenridexNearlyNewAuto() {
        return "Fenridex Nearly New Auto";
    }

    @Override
    public String usecaseFenridexPersonalLiability() {
        return "Fenridex Personal Liability";
    }

    @Override
    public String contextUnknown() {
        // Value held by ContextType.Unknown.
        return "";
    }

    /**
     * The codes from here on are the ones named in the ContextType javadoc, so keep both in step
     * when a code changes.
     */
    @Override
    public String contextCancellation() {
        return "ANU";
    }

    @Override
    public String contextClaimConsultation() {
        return "CL-CONS";
    }

    @Override
    public String contextClaimRegistration() {
        return "CL-REG";
    }

    @Override
    public String contextConsultationFull() {
        return "CS-Full";
    }

    @Override
    public String contextConsultationGenericGuarantees() {
        return "CS-GenGuar";
    }

    @Override
    public String contextConsultationGenericRisks() {
        return "CS-GenRisk";
    }

    @Override
    public String contextConsultationGenericPolicy() {
        return "CS-GenPol";
    }

    @Override
    public String contextConsultationNica() {
        return "CS-Nica";
    }

    @Override
    public String contextIcarusEndorsement() {
        return "AVI";
    }

    @Override
    public String contextEndorsement() {
        return "AV";
    }

    @Override
    public String contextGeneric() {
        return "NIL";
    }

    @Override
    public String contextMinorModifications() {
        return "MM";
    }

    @Override
    public String contextNewBusiness() {
        return "NA";
    }

    @Override
    public String contextQuickQuote() {
        return "QQ";
    }

    @Override
    public String contextQuickQuoteEx() {
        return "QQA";
    }

    @Override
    public String contextSplitModeChange() {
        return "AV_SPLIT";
    }

    @Override
    public String contextSuspension() {
        return "SUS";
    }

    public String contextLead() {
        return "NALEAD";
    }
    
}
