/*
 * Reads, through DbParms, the parameter with a given name that applies on a given date, and copies
 * it into a ParmsData inside a ServiceResult. A missing row becomes a BUSINESS_ERROR result with
 * the message "ParmsNotFound". Any other exception is rethrown as ParmsServiceException naming the
 * parameter and the date.
 */
package com.fenridex.easy.service.internal.parmsservice;

import com.fenridex.easy.integration.dbparms.DbParms;
import com.fenridex.easy.integration.dbparms.DbParmsDto;
import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.parmsservice.IParmsConstants;
import com.fenridex.easy.service.parmsservice.IParmsService;
import com.fenridex.easy.service.parmsservice.ParmsData;
import com.fenridex.easy.service.parmsservice.ParmsServiceException;

import java.util.Date;

import org.springframework.dao.EmptyResultDataAccessException;

public class ParmsService implements IParmsService {
	private DbParms dbParms;
	/**
	 * Created once in the constructor and handed out by constants().
	 */
	private ParmsConstants constants;

	public ParmsService(DbParms dbParms) {
		this.dbParms = dbParms;
		this.constants = new ParmsConstants();
	}
	
	@Override public IParmsConstants constants() {
		return constants;
	}



	@Override public ServiceResult<ParmsData> getParmsForDate(String name, Date date) {
		// The EmptyResultDataAccessException handler comes before the general one, so a missing
		// row gives a result rather than an exception.
		try {
			DbParmsDto dto = dbParms.readParmsForDate(name, date);
			
			// convert from database dto to service data format
			ParmsData parms = new ParmsData();
			parms.setName(dto.getName());
			// Any exception raised while copying, including from these Date constructions, lands
			// in the general handler and surfaces as ParmsServiceException.
			parms.setStartDate(new java.util.Date(dto.getStartDate()));
			parms.setEndDate(new java.util.Date(dto.getEndDate()));
			parms.setValue(dto.getValue());
			
			// return the result
			return new ServiceResult<ParmsData>(ServiceStatus.OK, java.util.Collections.<String> emptyList(), parms);
		}
		
		catch (EmptyResultDataAccessException e) {
			// parms were not found in the DB
			return new ServiceResult<ParmsData>(ServiceStatus.BUSINESS_ERROR,
					"ParmsNotFound",
					null);
		}
		
		catch (Exception e) {
			// something else has happened in exception space!
			throw new ParmsServiceException(new StringBuilder("Exception when reading parms '")
					.append(name)
					.append("' for date '")
					.append(date)
					.append("'")
					.toString(),
					e);
		}
	}
}
