package com.fenridex.easy.integration.dbparms;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import javax.sql.DataSource;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;

/**
 * Reads named parameters with a validity period from the PARMS table.
 */
public class DbParms {
	private SimpleJdbcTemplate jdbc;

	public DbParms(DataSource dataSource) {
		this.jdbc = new SimpleJdbcTemplate(dataSource);
	}

	/**
	 * The one row with the given name whose period holds the date, bounds included. No row throws
	 * EmptyResultDataAccessException, several rows IncorrectResultSizeDataAccessException.
	 */
	public DbParmsDto readParmsForDate(String name, Date date) {
		Timestamp time = new Timestamp(date.getTime());
		return jdbc.queryForObject("SELECT name, start_date, end_date, parms_value FROM parms"
				+ " WHERE name = ? AND start_date <= ? AND end_date >= ?",
				new ParameterizedRowMapper<DbParmsDto>() {
					public DbParmsDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						DbParmsDto dto = new DbParmsDto();
						dto.setName(rs.getString("name"));
						dto.setStartDate(rs.getTimestamp("start_date").getTime());
						dto.setEndDate(rs.getTimestamp("end_date").getTime());
						dto.setValue(rs.getString("parms_value"));
						return dto;
					}
				}, name, time, time);
	}
}
