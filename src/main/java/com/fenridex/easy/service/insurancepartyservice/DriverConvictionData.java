/*
 * Holds a single conviction date as an unparsed String in a Data subclass.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.Data;

public class DriverConvictionData extends Data 
{
	private String date;


	public String getDate()
	{
		return date ;
	}

	public void setDate(String value)
	{
		this.date = value ;
	}
}
