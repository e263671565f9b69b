/*
 * Holds the parameters for one broker: an agent id, a code and a variable-length list of colour
 * entries. It is the element type of the agentParams list in GetBrokerParamsCpy.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class AgentParamCpy {
    @CpyMap(path=".w-num0198")
    private String agentId;
    @CpyMap(path=".w-cod1229")
    private String code;
    /**
     * Each element is an AgentColorCpy read from ".w-colour". Its length is tied to ".w-nbr-col".
     */
    @CpyMap(path=".w-colour", type=AgentColorCpy.class, size=".w-nbr-col")
    private List<AgentColorCpy> agentColors;
    
    public String getAgentId() {
        return agentId;
    }
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public List<AgentColorCpy> getAgentColors() {
        return agentColors;
    }
    public void setAgentColors(List<AgentColorCpy> agentColors) {
        this.agentColors = agentColors;
    }
}
