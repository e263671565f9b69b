/*
 * Holds the service names as public string constants, one per service, so callers can use a
 * compile-time constant instead of repeating the literal. Each value is a lower-camel-case name.
 * The class has no behaviour, and its private constructor keeps it from being instantiated.
 */
package com.fenridex.easy.service;

/**
 * Service name references.
 * 
 */
public class ServiceConstants {

    /**
     * The class is only a constant holder, so the private constructor stops anyone from creating
     * an instance.
     */
    private ServiceConstants() {
    }
    
    /**
     * These are static final String literals, so the compiler inlines each value into the classes
     * that use it. Changing a value therefore takes effect only once those callers are recompiled.
     */
    public static final String RECEIPT_SERVICE = "receiptService";
    public static final String COMMENT_SERVICE = "commentService";
    public static final String LDAP_USER_SERVICE = "ldapUserService";
    public static final String CONTRACT_SERVICE = "contractService";
    public static final String CONTRACT_SERVICE_EX = "contractServiceEx";
    public static final String CLAUSE_SERVICE = "clauseService";
    public static final String CLAUSE_MANAGER = "clauseManager";
    public static final String PRINT_SERVICE = "printService";
    public static final String CLAIM_REGISTRATION_SERVICE = "claimRegistrationService";
    public static final String CLAIM_CONSULTATION_SERVICE = "claimConsultationService";
    public static final String CLAIM_SERVICE = "claimService";
    public static final String CLAIMXP_EXPERT_SERVICE = "claimXPExpertsService";
    public static final String CLAIMXP_BACKOFFICE_SERVICE = "claimXPBackOfficeService";
    public static final String CLAIMXP_GARAGES_SERVICE = "claimXPGaragesService";
    public static final String CLAIMXP_AUTO_SERVICE = "claimXPAutoService";
    public static final String MAIL_SERVICE = "mailService";
    public static final String SNAPSHOT_SERVICE = "snapshotService";    
    public static final String ADDRESS_SERVICE = "addressService";
    public static final String PROPOSAL_SERVICE = "proposalService";
    public static final String INSURANCE_PARTY_SERVICE = "insurancePartyService";
    public static final String INDEX_SERVICE = "indexService";
    public static final String INSURANCE_COMPANY_SERVICE = "insuranceCompanyService";
    public static final String MANTEL_SERVICE = "mantelService";    
    public static final String GARAGE_BLUECENTER_SERVICE = "garageBlueCenterService";
    public static final String EXPERT_SERVICE = "expertService";
    public static final String STATSLOG_SERVICE = "statsLogService";
    public static final String RETURN_BLOCK_SERVICE = "returnBlockService";
    public static final String MESSAGE_SERVICE = "messageService";
    public static final String BROKER_SERVICE = "brokerService";
    public static final String GAP_AND_AMOUNT_SERVICE = "gapAndAmountService";
}
