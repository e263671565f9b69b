/*
 * Describes the broker lookup transaction. A caller sets filter fields such as officeId,
 * loginMode, agentNumber and mainAgentNumber; the record then comes back with a table of AgentCpy
 * rows in agents. The transaction class and version are fixed in the constructor, while the method
 * is chosen by the caller.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class GetBrokerCpy extends TransactionCpy
{
    // filter = key and direction
    @CpyMap(path=".num0333")
    private String officeId;
    @CpyMap(path=".cod1078")
    private String loginMode;
    @CpyMap(path=".num0366")
    private String agentNumber;
    @CpyMap(path=".num0366t")
    private String mainAgentNumber;
    
    // internal control
    @CpyMap(path=".direction")
    private String _direction = "GE";
    /**
     * The ".nbrrows" path is also the size path of agents below. The default "20" therefore serves
     * both as a request field and as the row count tied to that list.
     */
    @CpyMap(path=".nbrrows")
    private String _nbrrows = "20";

    // nested objects
    @CpyMap(path=".tbl", type=AgentCpy.class, size=".nbrrows")
    private List<AgentCpy> agents;
    
    /**
     * Passes a fixed class "ARINTERNET" and version "004" to TransactionCpy, with cpyMethod from
     * the caller. One class can therefore serve several methods that share this layout.
     */
    public GetBrokerCpy(String cpyMethod)
    {
        super("ARINTERNET", cpyMethod, "004");
    }

    public String get_direction()
    {
        return _direction;
    }

    public void set_direction(String _direction)
    {
        this._direction = _direction;
    }

    public String get_nbrrows()
    {
        return _nbrrows;
    }

    /**
     * This overwrites the value that ".nbrrows" uses for agents as well. Any value must stay a
     * numeric string.
     */
    public void set_nbrrows(String _nbrrows)
    {
        this._nbrrows = _nbrrows;
    }


    public String getAgentNumber()
    {
        return agentNumber;
    }

    public void setAgentNumber(String agentNumber)
    {
        this.agentNumber = agentNumber;
    }

    public List<AgentCpy> getAgents()
    {
        return agents;
    }

    public void setAgents(List<AgentCpy> agents)
    {
        this.agents = agents;
    }

    public String getLoginMode()
    {
        return loginMode;
    }

    public void setLoginMode(String loginMode)
    {
        this.loginMode = loginMode;
    }

    public String getMainAgentNumber()
    {
        return mainAgentNumber;
    }

    public void setMainAgentNumber(String mainAgentNumber)
    {
        this.mainAgentNumber = mainAgentNumber;
    }

    public String getOfficeId()
    {
        return officeId;
    }

    public void setOfficeId(String officeId)
    {
        this.officeId = officeId;
    }
}
