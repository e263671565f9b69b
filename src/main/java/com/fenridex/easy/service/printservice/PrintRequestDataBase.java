package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.Data;

import java.util.List;

/**
 * Base return object for IPrintService operations.
 *
 */
@SuppressWarnings("serial")
public class PrintRequestDataBase extends Data {
    /**
     * An optional identifier for the service call.
     */
    private String correlationId;

    /**
     * Specification of the returned language
     */
    private String languageType;

    /**
     * In case of a request error, service can provide additional details about the error in this output parameter.
     */
    private List<String> serviceMessages;

    /**
     * Status information about the operation.
     */
    private String serviceStatus;

    /**
     * Returns the correlation ID.
     *
     * @return The correlation ID.
     */
    public String getCorrelationId() {
        // Optional, so this may be null when the caller never set it.
        return correlationId;
    }

    /**
     * Returns the language type.
     *
     * @return The language type.
     */
    public String getLanguageType() {
        return languageType;
    }

    /**
     * Returns a list of service messages.
     *
     * @return The service messages.
     */
    public List<String> getServiceMessages() {
        // Returns the stored list itself, so changes made through it change this object; null
        // until a list is set.
        return serviceMessages;
    }

    /**
     * Returns the service status.
     *
     * @return the service status
     */
    public String getServiceStatus() {
        return serviceStatus;
    }

    /**
     * Sets correlation ID.
     *
     * @param correlationId
     *            correlationId
     */
    public void setCorrelationId(final String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Sets the language type.
     *
     * @param languageType
     *            language type
     */
    public void setLanguageType(final String languageType) {
        this.languageType = languageType;
    }

    /**
     * Sets the service messages.
     *
     * @param serviceMessages
     *            serviceMessages
     */
    public void setServiceMessages(final List<String> serviceMessages) {
        // Keeps the caller's list reference, so later changes to that list show up here.
        this.serviceMessages = serviceMessages;
    }

    /**
     * Sets the service status.
     *
     * @param serviceStatus
     *            serviceStatus
     */
    public void setServiceStatus(final String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
