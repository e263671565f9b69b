/*
 * Holds one colour entry for an agent as four string fields, each bound through its @CpyMap path
 * to a field of a copybook record. The class is the element type of the agentColors list in
 * AgentParamCpy, and its only behaviour is plain getters and setters.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class AgentColorCpy {
    /**
     * The paths here are relative and all start with ".w-". They are resolved under each element
     * of the ".w-colour" list in AgentParamCpy, not at the top of a record.
     */
    @CpyMap(path=".w-cod0485")
    private String productType;
    @CpyMap(path=".w-cod0674")
    private String operationCode;
    @CpyMap(path=".w-couleur")
    private String colorCode;
    /**
     * The accessors keep the field's spelling, getTakeoverNumver and setTakeoverNumver. Renaming
     * one side without the other would break any code that pairs them by name.
     */
    @CpyMap(path=".w-reprise")
    private String takeoverNumver;
    
    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getTakeoverNumver() {
        return takeoverNumver;
    }

    public void setTakeoverNumver(String takeoverNumver) {
        this.takeoverNumver = takeoverNumver;
    }
}
