/*
 * Maps INSURANCE_COMPANY rows to DbInsuranceCompanyDto and back through one SimpleJdbcTemplate.
 * Reads take the language as a Locale and bind its getLanguage() code, while insert and delete
 * bind the dto's language string as it is, so a row written with anything other than that code is
 * not found by the reads. Every select lists COLUMNS and MAPPER reads them back by name.
 */
package com.fenridex.easy.integration.dbinsurancecompany;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

import javax.sql.DataSource;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;

/**
 * Insurance companies in the INSURANCE_COMPANY table. A Locale is stored and matched by its
 * language code (Locale.getLanguage(), e.g. "nl").
 */
public class DbInsuranceCompany {
	/**
	 * Shared by the selects and the insert; the insert's ten placeholders and argument order
	 * follow this column order, so adding a column means changing the insert, its placeholders and
	 * MAPPER together.
	 */
	private static final String COLUMNS = "base_name, language, oca, long_name, short_name, contact_language,"
			+ " takeover_status, takeover_date, takeover_oca, rdr_convention";

	/**
	 * Holds no state, so one instance serves every query; takeover_date is read as a Timestamp and
	 * keeps its time of day.
	 */
	private static final ParameterizedRowMapper<DbInsuranceCompanyDto> MAPPER = new ParameterizedRowMapper<DbInsuranceCompanyDto>() {
		public DbInsuranceCompanyDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			DbInsuranceCompanyDto dto = new DbInsuranceCompanyDto();
			dto.setBaseName(rs.getString("base_name"));
			dto.setLanguage(rs.getString("language"));
			dto.setOca(rs.getString("oca"));
			dto.setLongName(rs.getString("long_name"));
			dto.setShortName(rs.getString("short_name"));
			dto.setContactLanguage(rs.getString("contact_language"));
			dto.setTakeoverStatus(rs.getString("takeover_status"));
			dto.setTakeoverDate(rs.getTimestamp("takeover_date"));
			dto.setTakeoverOca(rs.getString("takeover_oca"));
			dto.setRdrConvention(rs.getString("rdr_convention"));
			return dto;
		}
	};

	private SimpleJdbcTemplate jdbc;

	public DbInsuranceCompany(DataSource dataSource) {
		this.jdbc = new SimpleJdbcTemplate(dataSource);
	}

	/**
	 * Ordered by oca; an empty list when nothing matches. A null language throws
	 * NullPointerException before any query runs, as getLanguage() is called on it.
	 */
	public List<DbInsuranceCompanyDto> selectAll(String baseName, Locale language) {
		return jdbc.query("SELECT " + COLUMNS + " FROM insurance_company WHERE base_name = ? AND language = ?"
				+ " ORDER BY oca", MAPPER, baseName, language.getLanguage());
	}

	/**
	 * No row throws EmptyResultDataAccessException.
	 */
	public DbInsuranceCompanyDto select(String baseName, Locale language, String oca) {
		// Several matching rows throw IncorrectResultSizeDataAccessException, as queryForObject
		// expects exactly one.
		return jdbc.queryForObject("SELECT " + COLUMNS + " FROM insurance_company"
				+ " WHERE base_name = ? AND language = ? AND oca = ?", MAPPER, baseName, language.getLanguage(), oca);
	}

	/**
	 * A row with the same base name, language and oca throws DataIntegrityViolationException.
	 */
	public void insert(DbInsuranceCompanyDto dto) {
		jdbc.update("INSERT INTO insurance_company (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				dto.getBaseName(), dto.getLanguage(), dto.getOca(), dto.getLongName(), dto.getShortName(),
				dto.getContactLanguage(), dto.getTakeoverStatus(), dto.getTakeoverDate(), dto.getTakeoverOca(),
				dto.getRdrConvention());
	}

	/**
	 * Matches on the three key fields only; the dto's other fields are ignored, and when no row
	 * matches nothing is deleted.
	 */
	public void delete(DbInsuranceCompanyDto dto) {
		jdbc.update("DELETE FROM insurance_company WHERE base_name = ? AND language = ? AND oca = ?",
				dto.getBaseName(), dto.getLanguage(), dto.getOca());
	}

	/**
	 * Removes every row of the table, with no filter.
	 */
	public void deleteAll() {
		jdbc.update("DELETE FROM insurance_company");
	}
}
