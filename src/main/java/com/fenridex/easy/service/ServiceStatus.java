package com.fenridex.easy.service;

/**
 * Constant status class to indicate the result status of service calls:
 * <ul>
 * <li><code>OK</code></li>: service call has been executed successfully
 * <li><code>BLOCKED</code></li>: service call has been blocked in its execution
 * <li><code>VALIDATION_ERROR</code></li>: service call has not been executed
 * because of validation errors.
 * <li><code>BUSINESS_ERROR</code></li>: service call has not been fully
 * executed because of certain business errors (e.g. an attachment could not be
 * stored)
 * <li><code>TECHNICAL_ERROR</code></li>: service call has not been executed
 * because of technical errors (e.g. network connection failure).
 * </ul>
 * 
 */
public abstract class ServiceStatus {

    /**
     * Indicates execution of a service call.
     */
    public static final ServiceStatus OK = new ServiceStatus("ok") {
        // Exactly one predicate returns true for each constant. Adding a predicate means
        // overriding it in all five constants.
        public boolean isOk() {
            return true;
        }

        public boolean isBlocked() {
            return false;
        }

        public boolean isValidationError() {
            return false;
        }

        @Override
        public boolean isBusinessError() {
            return false;
        }

        public boolean isTechnicalError() {
            return false;
        }
    };

    /**
     * Indicates that the service call has been blocked in its execution.
     */
    public static final ServiceStatus BLOCKED = new ServiceStatus("blocked") {
        // Blocked counts as not OK, so a check on isOk() alone treats it like the error statuses.
        public boolean isOk() {
            return false;
        }

        public boolean isBlocked() {
            return true;
        }

        public boolean isValidationError() {
            return false;
        }

        @Override
        public boolean isBusinessError() {
            return false;
        }

        public boolean isTechnicalError() {
            return false;
        }
    };

    /**
     * Indicates that the service call has not been executed due to validation
     * errors.
     */
    public static final ServiceStatus VALIDATION_ERROR = new ServiceStatus("validationError") {
        public boolean isOk() {
            return false;
        }

        public boolean isBlocked() {
            return false;
        }

        public boolean isValidationError() {
            return true;
        }

        @Override
        public boolean isBusinessError() {
            return false;
        }

        public boolean isTechnicalError() {
            return false;
        }
    };

    /**
     * Indicates that the service call has not been fully executed due to
     * certain business errors
     * 
     */
    public static final ServiceStatus BUSINESS_ERROR = new ServiceStatus("businessError") {
        // Reports not OK even though the call may have run in part.
        public boolean isOk() {
            return false;
        }

        public boolean isBlocked() {
            return false;
        }

        public boolean isValidationError() {
            return false;
        }

        @Override
        public boolean isBusinessError() {
            return true;
        }

        public boolean isTechnicalError() {
            return false;
        }
    };

    /**
     * Indicates that the service call has not been executed due to technical
     * errors.
     */
    public static final ServiceStatus TECHNICAL_ERROR = new ServiceStatus("techicalError") {
        public boolean isOk() {
            return false;
        }

        public boolean isBlocked() {
            return false;
        }

        public boolean isValidationError() {
            return false;
        }

        @Override
        public boolean isBusinessError() {
            return false;
        }

        public boolean isTechnicalError() {
            return true;
        }
    };

    /**
     * Determine whether service call has been executed successfully.
     * 
     * @return <code>true</code> if service call has been executed successfully and
     *         <code>false</code> otherwise.
     */
    public abstract boolean isOk();

    /**
     * Determine whether service call has been blocked in its execution.
     * 
     * @return <code>true</code> if service call has been blocked in its execution and
     *         <code>false</code> otherwise.
     */
    public abstract boolean isBlocked();

    /**
     * Determine whether service call has not been executed because of
     * validation errors.
     * 
     * @return <code>true</code> if service call has not been executed because of
     *         validation errors and <code>false</code> otherwise.
     */
    public abstract boolean isValidationError();

    /**
     * Determine whether service call has not been executed because of
     * certain business errors.
     * 
     * @return <code>true</code> if service call has not been executed because of
     *         certain business errors and <code>false</code> otherwise.
     */
    public abstract boolean isBusinessError();

    /**
     * Determine whether service call has not been executed because of
     * technical errors.
     * 
     * @return <code>true</code> if service call has not been executed
     *         because of technical errors and <code>false</code> otherwise.
     */
    public abstract boolean isTechnicalError();

    @Override
    public String toString() {
        // Returns the description given at construction, e.g. "ok" for OK, not the constant name.
        return description;
    }

    /**
     * Private constructor: only the anonymous subclasses declared here can exist. These five
     * constants are therefore the only instances and can be compared with ==.
     */
    private ServiceStatus(String description) {
        this.description = description;
    }

    private String description;
}
