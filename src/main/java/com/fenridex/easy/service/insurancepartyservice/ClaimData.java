/*
 * Serializable holder of four Strings describing a claim. Unlike the other data classes here it
 * implements Serializable directly instead of extending Data, and amount and date are Strings, so
 * no number or date format is enforced.
 */
package com.fenridex.easy.service.insurancepartyservice;

import java.io.Serializable;

public class ClaimData implements Serializable 
{
	private String amount;
	private String circumstances;
	private String date;
	private String guarantee;
	
	public String getAmount() 
	{
		return amount;
	}
	
	public void setAmount(String amount) 
	{
		this.amount = amount;
	}
	
	public String getCircumstances() 
	{
		return circumstances;
	}
	
	public void setCircumstances(String circumstances) 
	{
		this.circumstances = circumstances;
	}
	
	public String getDate() 
	{
		return date;
	}
	
	public void setDate(String date) 
	{
		this.date = date;
	}
	
	public String getGuarantee() 
	{
		return guarantee;
	}
	
	public void setGuarantee(String guarantee) 
	{
		this.guarantee = guarantee;
	}
}
