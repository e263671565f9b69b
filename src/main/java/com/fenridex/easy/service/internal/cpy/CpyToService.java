/*
 * Turns the return and reason fields of a TransactionCpy into service-level results. The return
 * code gives a ServiceStatus, and the reason gives message-key or warning lists. A set of factory
 * methods also builds fixed one-key error lists for failure cases. Everything is static, and the
 * private constructor prevents instances.
 */
package com.fenridex.easy.service.internal.cpy;

import com.fenridex.easy.service.ServiceStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class to convert data from CPY beans to service beans
 */
public class CpyToService {

    private CpyToService() {
    }

    /**
     * Collections.emptyList is immutable, so callers must not add to the returned list; doing so
     * throws UnsupportedOperationException.
     */
    public static List<String> emptyMessages() {
        return Collections.emptyList();
    }

    public static List<String> convertMessage(String prefix, TransactionCpy transaction) {
        // A null or empty reason gives the immutable empty list; any other reason gives a new
        // one-element list.
        if ((transaction.getCpyReason() == null) || "".equals(transaction.getCpyReason())) {
            return emptyMessages();
        } else {
            List<String> messages = new ArrayList<>();
            // Prefix "policy" and reason "E.12" give "policy.E.12"; a null prefix is concatenated
            // as the text "null".
            messages.add((prefix) + "." + transaction.getCpyReason());
            return messages;
        }
    }

    public static List<String> emptyWarnings() {
        return Collections.emptyList();
    }

    /**
     * Only reasons starting with "W." count as warnings and are returned unchanged without a
     * prefix; "W.01" gives ["W.01"], "E.01" gives an empty list.
     */
    public static List<String> convertWarning(TransactionCpy transaction) {
        if ((transaction.getCpyReason() == null) || "".equals(transaction.getCpyReason())) {
            return emptyWarnings();
        } else if (transaction.getCpyReason().startsWith("W.")) {
            List<String> warnings = new ArrayList<>();
            warnings.add(transaction.getCpyReason());
            return warnings;
        } else {
            return emptyWarnings();
        }
    }

    /**
     * Converts the CPY return code of the given transaction into a service status.
     * 
     * @return an <code>ServiceStatus</code> object
     */
    public static ServiceStatus convertStatus(TransactionCpy transaction) {
        // Only the exact string "0000" means success; a null, padded or any other return code maps
        // to BUSINESS_ERROR.
        if ("0000".equals(transaction.getCpyReturn())) {
            return ServiceStatus.OK;
        } else {
            return ServiceStatus.BUSINESS_ERROR;
        }
    }

    /**
     * Converts the CPY return code of the given transaction into a service status. In
     * case of an error, the status is BLOCKED when companyAnalysis is "Y".
     * 
     * @return an <code>ServiceStatus</code> object
     */
    public static ServiceStatus convertStatus(TransactionCpy transaction, String companyAnalysis) {
        // companyAnalysis matters only when the return code is not "0000"; it must be exactly "Y",
        // so "y" or null yields BUSINESS_ERROR.
        if ("0000".equals(transaction.getCpyReturn())) {
            return ServiceStatus.OK;
        } else {
            if ("Y".equals(companyAnalysis)) {
                return ServiceStatus.BLOCKED;
            } else {
                return ServiceStatus.BUSINESS_ERROR;
            }
        }
    }

    /**
     * This and the following factories each build a new mutable list holding one message key, so
     * callers may add to it.
     */
    public static List<String> getTimeoutMessages() {
        List<String> errors = new ArrayList<>();
        errors.add("error.backendTimeout");
        return errors;
    }

    public static List<String> getInvalidMessageModelMessages() {
        List<String> errors = new ArrayList<>();
        errors.add("error.messageModel");
        return errors;
    }

    public static List<String> getLogicErrorMessages() {
        List<String> errors = new ArrayList<>();
        errors.add("error.logicError");
        return errors;
    }

    public static List<String> getLineOfBusinessNotSupportedMessages() {
        List<String> errors = new ArrayList<>();
        errors.add("error.lineOfBusinessNotSupported");
        return errors;
    }

    public static List<String> getRiskTypeNotSupportedMessages() {
        List<String> errors = new ArrayList<>();
        errors.add("error.riskTypeNotSupported");
        return errors;
    }

    public static List<String> getRiskTypeUnknownMessages() {
        List<String> errors = new ArrayList<>();
        errors.add("error.riskTypeUnknown");
        return errors;
    }

    public static List<String> getMapperExceptionMessages() {
        List<String> errors = new ArrayList<>();
        errors.add("error.mappingError");
        return errors;
    }

    public static List<String> getUnexpectedExceptionMessages() {
        List<String> errors = new ArrayList<>();
        errors.add("error.unexpectedError");
        return errors;
    }

}
