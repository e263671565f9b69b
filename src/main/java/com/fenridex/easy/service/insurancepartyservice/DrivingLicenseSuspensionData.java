/*
 * Holds one suspension as three Strings: date, duration and reason. Duration is text rather than a
 * number, so no unit or range is checked here.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.Data;

public class DrivingLicenseSuspensionData extends Data
{
	private String date;
	private String duration;
	private String reason;

	public String getDate()
	{
		return date ;
	}

	public void setDate(String value)
	{
		this.date = value ;
	}

	public String getDuration()
	{
		return duration ;
	}

	public void setDuration(String value)
	{
		this.duration = value ;
	}

	public String getReason()
	{
		return reason ;
	}

	public void setReason(String value)
	{
		this.reason = value ;
	}
}
