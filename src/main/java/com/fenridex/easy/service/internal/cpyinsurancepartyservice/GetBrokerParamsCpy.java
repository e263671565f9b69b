/*
 * Describes a fixed transaction whose class, method and version are set in the constructor. Its
 * only mapped field is a list of AgentParamCpy entries.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class GetBrokerParamsCpy extends TransactionCpy
{
    /**
     * Rows are read from ".w-courtier". The list length is tied to ".w-nbr-int".
     */
    @CpyMap(path=".w-courtier", type=AgentParamCpy.class, size=".w-nbr-int")
    private List<AgentParamCpy> agentParams;
    
    public GetBrokerParamsCpy()
    {
        super("ITEASY", "BROKP", "015");
    }

    public List<AgentParamCpy> getAgentParams()
    {
        return agentParams;
    }

    public void setAgentParams(List<AgentParamCpy> agentParams)
    {
        this.agentParams = agentParams;
    }
}
