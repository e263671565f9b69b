/*
 * Declares a lookup of a named parameter set as of a date, returned inside a ServiceResult, plus
 * access to its constants.
 */
package com.fenridex.easy.service.parmsservice;

import com.fenridex.easy.service.ServiceResult;

import java.util.Date;

public interface IParmsService{

	public IParmsConstants constants();

	public ServiceResult<ParmsData> getParmsForDate(String name, Date date) throws ParmsServiceException;
}
