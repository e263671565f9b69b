/*
 * Builds read-only pairs of a use-case string and a context string that identify a service call;
 * callers get instances only through the static factories because the constructor is private.
 * Every factory takes the use case from the Generic use case's XML value and varies only the
 * context, so keys differ by context alone. Getters expose both strings and there are no setters.
 */
package be.pv.common.service;

import com.fenridex.easy.service.internal.CommonConstants;

public class ServiceKey {

    private String usecase;
    private String context;

    private ServiceKey(String usecase, String context) {

        this.usecase = usecase;
        this.context = context;
    }

    // Generic
    public static ServiceKey instanceGeneric() {
        // The only factory whose context is also Generic; all the others share this use case and
        // change only the context value.
        return new ServiceKey(CommonConstants.Usecase.Generic.getXmlValue(), CommonConstants.ContextType.Generic.getXmlValue());
    }

    // Contract
    public static ServiceKey instanceContractSuspension() {
        return new ServiceKey(CommonConstants.Usecase.Generic.getXmlValue(), CommonConstants.ContextType.Suspension.getXmlValue());
    }

    public static ServiceKey instanceContractSplitModeChange() {
        return new ServiceKey(CommonConstants.Usecase.Generic.getXmlValue(), CommonConstants.ContextType.SplitModeChange.getXmlValue());
    }

    public static ServiceKey instanceContractCancellation() {
        return new ServiceKey(CommonConstants.Usecase.Generic.getXmlValue(), CommonConstants.ContextType.Cancellation.getXmlValue());
    }

    // Claim
    public static ServiceKey instanceClaimConsultation() {
        return new ServiceKey(CommonConstants.Usecase.Generic.getXmlValue(), CommonConstants.ContextType.ClaimConsultation.getXmlValue());
    }

    public static ServiceKey instanceClaimRegistration() {
        return new ServiceKey(CommonConstants.Usecase.Generic.getXmlValue(), CommonConstants.ContextType.ClaimRegistration.getXmlValue());
    }

    public String getUsecase() {
        return usecase;
    }

    public String getContext() {
        return context;
    }
}
