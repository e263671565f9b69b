/*
 * Holds four String values for one agent color entry. AgentData keeps a list of these, and its
 * findColor matches entries on productType and operationCode, so those two fields act as lookup
 * keys while colorCode and takeoverNumver are carried along with the match.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.Data;

public class AgentColorData extends Data
{
	private String colorCode;											
	private String operationCode;										
	private String productType;											
	private String takeoverNumver;										
	
	public String getColorCode() 
	{
		return colorCode;
	}
	
	public void setColorCode(String colorCode) 
	{
		this.colorCode = colorCode;
	}
	
	public String getOperationCode() 
	{
		return operationCode;
	}
	
	public void setOperationCode(String operationCode) 
	{
		this.operationCode = operationCode;
	}
	
	public String getProductType() 
	{
		return productType;
	}
	
	public void setProductType(String productType) 
	{
		this.productType = productType;
	}
	
	public String getTakeoverNumver() 
	{
		return takeoverNumver;
	}
	
	public void setTakeoverNumver(String takeoverNumber) 
	{
		this.takeoverNumver = takeoverNumber;
	}
	
	
}
