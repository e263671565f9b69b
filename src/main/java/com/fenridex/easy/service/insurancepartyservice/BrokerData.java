/*
 * Holds a broker's identifiers, type and login mode together with its agents, its authorization
 * strings and a map from transaction to role. The constructor and field initializers give agents,
 * authorizations and roleMap empty collections, so on a new object getAgents and getAuthorizations
 * are non-null and getRole returns null rather than failing.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BrokerData extends Data
{
  private List<AgentData> agents;
  
  private Set<String> authorizations = new HashSet<String>();
  
  private String brokerId;
  private String loginMode;
  private String mainAgentId;
  private String officeId;
  private Map<String, String> roleMap = new HashMap<String, String>();
  private String brokerType;

  public BrokerData() {
      this.agents = new ArrayList<AgentData>();
  }
  
  public List<AgentData> getAgents() {
    return this.agents;
  }
  
  public void setAgents(List<AgentData> agents) {
    this.agents = agents;
  }
  
  public Set<String> getAuthorizations() {
    return this.authorizations;
  }
  
  public void setAuthorizations(Set<String> authorizations) {
    this.authorizations = authorizations;
  }
  
  public String getBrokerId() {
    return this.brokerId;
  }
  
  public void setBrokerId(String brokerId) {
    this.brokerId = brokerId;
  }
  
  public String getLoginMode() {
    return this.loginMode;
  }
  
  public void setLoginMode(String loginMode) {
    this.loginMode = loginMode;
  }
  
  public String getMainAgentId() {
    return this.mainAgentId;
  }
  
  public void setMainAgentId(String mainAgentId) {
    this.mainAgentId = mainAgentId;
  }
  
  public String getOfficeId() {
    return this.officeId;
  }
  
  public void setOfficeId(String officeId) {
    this.officeId = officeId;
  }
  
  public void setRoleMap(Map<String, String> roleMap) {
      this.roleMap = roleMap;
  }
  
  /**
   * The only read access to roleMap: returns the role mapped for transaction, or null when none is
   * mapped, since HashMap.get gives null for an absent key.
   */
  public String getRole(String transaction) {
      return roleMap.get(transaction);
  }

  public String getBrokerType() {
	return brokerType;
  }

  public void setBrokerType(String brokerType) {
	this.brokerType = brokerType;
  }

  /**
   * Scans agents in order and returns the first whose agentId equals the argument, or null. A null
   * list and null entries are skipped, but agentId itself must be non-null once a non-null agent
   * is checked, because equals is called on it.
   */
  public AgentData findAgent(String agentId)
  {
  	if (this.agents != null)
	{
		for (int i = 0; i < this.agents.size(); ++i)
		{
			AgentData agent = this.agents.get( i );
			if (agent != null && agentId.equals(agent.getAgentId()))
				return agent;
		}
	}
  	
  	return null;
  	
  }
}
