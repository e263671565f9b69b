/*
 * Converts insurance company records between the DbInsuranceCompany access object and
 * InsuranceCompanyData, and wraps each outcome in a ServiceResult with a status and a message
 * list. Reads pass each DbInsuranceCompanyDto through dtoToData. Insert and delete build a dto
 * from the data's fields and hand it to the access object. A missing row on a single lookup, or an
 * integrity violation on insert, becomes a BUSINESS_ERROR result with one message, and other
 * exceptions reach the caller unchanged. Every method uses the access object held in one field,
 * which the setter can replace after construction.
 */
package com.fenridex.easy.service.internal.insurancecompanyservice;

import com.fenridex.easy.integration.dbinsurancecompany.DbInsuranceCompany;
import com.fenridex.easy.integration.dbinsurancecompany.DbInsuranceCompanyDto;
import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.insurancecompanyservice.IInsuranceCompanyConstants;
import com.fenridex.easy.service.insurancecompanyservice.IInsuranceCompanyService;
import com.fenridex.easy.service.insurancecompanyservice.InsuranceCompanyData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.EmptyResultDataAccessException;

public class InsuranceCompanyService implements IInsuranceCompanyService {
	private DbInsuranceCompany dbInsuranceCompany;
	/**
	 * Created once in the constructor and returned by constants(), so all callers of one service
	 * share this instance.
	 */
	private InsuranceCompanyConstants constants;

	
	public InsuranceCompanyService(DbInsuranceCompany dbInsuranceCompany) {
		this.dbInsuranceCompany = dbInsuranceCompany;
		this.constants = new InsuranceCompanyConstants();
	}

	@Override public IInsuranceCompanyConstants constants() {
		return constants;
	}
	
	public DbInsuranceCompany getDbInsuranceCompany() {
		return this.dbInsuranceCompany;
	}
	
	/**
	 * Replaces the access object that every later call on this service uses.
	 */
	public void setDbInsuranceCompany(DbInsuranceCompany dbInsuranceCompany) {
		this.dbInsuranceCompany = dbInsuranceCompany;
	}

	/**
	 * Copies each field one to one; the takeover date becomes a new java.util.Date built from its
	 * millisecond time, and a null date stays null.
	 */
	private InsuranceCompanyData dtoToData(DbInsuranceCompanyDto dto) {
		InsuranceCompanyData company = new InsuranceCompanyData();
		company.setBaseName(dto.getBaseName());
		company.setLanguage(dto.getLanguage());
		company.setOca(dto.getOca());
		company.setLongName(dto.getLongName());
		company.setShortName(dto.getShortName());
		company.setContactLanguage(dto.getContactLanguage());
		company.setTakeoverStatus(dto.getTakeoverStatus());
		company.setTakeoverDate(dto.getTakeoverDate() != null ? new Date(dto.getTakeoverDate().getTime()) : null);
		company.setTakeoverOca(dto.getTakeoverOca());
		company.setRdrConventionFlag(dto.getRdrConvention());
		return company;
	}
	
	/**
	 * Converts rows in the order selectAll returns them into a list sized to the row count; an
	 * empty selection still gives OK with an empty list.
	 */
	@Override public ServiceResult<List<InsuranceCompanyData>> getAllCompanies(String baseName, Locale language) {
		List<DbInsuranceCompanyDto> dtos = this.dbInsuranceCompany.selectAll(baseName, language);
		List<InsuranceCompanyData> companies = new ArrayList<InsuranceCompanyData>(dtos.size());
		
		//run through all the dtos to convert them to companies
		for (DbInsuranceCompanyDto dto : dtos) {
			InsuranceCompanyData company = this.dtoToData(dto);
			companies.add(company);
		}//for all dtos
		
		//return the result
		return new ServiceResult<List<InsuranceCompanyData>>(ServiceStatus.OK, java.util.Collections.<String> emptyList(), companies);
	}

	@Override public ServiceResult<InsuranceCompanyData> getCompany(String baseName, Locale language, String oca) {
		try {
			// When no row matches, select throws EmptyResultDataAccessException, which the handler
			// below turns into a BUSINESS_ERROR result with no data.
			DbInsuranceCompanyDto dto = this.dbInsuranceCompany.select(baseName, language, oca);
			InsuranceCompanyData company = this.dtoToData(dto);
			
			//return the result
			return new ServiceResult<InsuranceCompanyData>(ServiceStatus.OK, java.util.Collections.<String> emptyList(), company);
		}

		catch (EmptyResultDataAccessException e) {
			List<String> messages = new ArrayList<String>();
			// For oca "X1", base "sia" and Locale "fr" this reads: insurance company 'X1' not
			// found in DB for base 'sia' & language 'fr'.
			messages.add(new StringBuilder("insurance company '").append(oca)
					.append("' not found in DB for base '").append(baseName)
					.append("' & language '").append(language)
					.append("'").toString());
			return new ServiceResult<InsuranceCompanyData>(ServiceStatus.BUSINESS_ERROR, messages, null);
		}//catch : the insurance company was not found for this base & language
	}

	/**
	 * Reverses dtoToData and turns the takeover date into a java.sql.Timestamp; if insert throws
	 * DataIntegrityViolationException, the result is BUSINESS_ERROR with a message naming the oca,
	 * base and language.
	 */
	@Override public ServiceResult<Void> insertCompany(InsuranceCompanyData company) {
		try {
			DbInsuranceCompanyDto dto = new DbInsuranceCompanyDto();
			dto.setBaseName(company.getBaseName());
			dto.setLanguage(company.getLanguage());
			dto.setOca(company.getOca());
			dto.setLongName(company.getLongName());
			dto.setShortName(company.getShortName());
			dto.setContactLanguage(company.getContactLanguage());
			dto.setTakeoverStatus(company.getTakeoverStatus());
			dto.setTakeoverDate(company.getTakeoverDate() != null ? new Timestamp(company.getTakeoverDate().getTime()) : null);
			dto.setTakeoverOca(company.getTakeoverOca());
			dto.setRdrConvention(company.getRdrConventionFlag());
			
			this.dbInsuranceCompany.insert(dto);
			
			return new ServiceResult<Void>(ServiceStatus.OK, java.util.Collections.<String> emptyList());
		}
		
		catch (DataIntegrityViolationException e) {
			List<String> messages = new ArrayList<String>();
			messages.add(new StringBuilder("insurance company '").append(company.getOca())
					.append("' could not be inserted in DB for base '").append(company.getBaseName())
					.append("' & language '").append(company.getLanguage())
					.append("'").toString());
			return new ServiceResult<Void>(ServiceStatus.BUSINESS_ERROR, messages, null);
		}//catch: problem with inserting in the DB
	}

	@Override public ServiceResult<Void> deleteCompany(InsuranceCompanyData company) {
		// Only the key fields (base name, language and oca) are set, and the rest of the dto stays
		// unset; the result is OK whenever delete returns without throwing.
		DbInsuranceCompanyDto dto = new DbInsuranceCompanyDto();
		dto.setBaseName(company.getBaseName());
		dto.setLanguage(company.getLanguage());
		dto.setOca(company.getOca());
		
		this.dbInsuranceCompany.delete(dto);
		
		return new ServiceResult<Void>(ServiceStatus.OK, java.util.Collections.<String> emptyList());
	}

	@Override public ServiceResult<Void> deleteAllCompanies() {
		// Calls deleteAll with no base or language filter, then reports OK.
		this.dbInsuranceCompany.deleteAll();
		return new ServiceResult<Void>(ServiceStatus.OK, java.util.Collections.<String> emptyList());
	}


}
