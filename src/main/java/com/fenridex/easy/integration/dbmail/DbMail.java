/*
 * Stores a mail with its attachments and reads it back through one SimpleJdbcTemplate. insertMail
 * writes the master row, takes its generated id, then writes one MAIL_DATA row per attachment
 * under that id; findById reads both back, and updateMailStatus later overwrites the send outcome.
 * Address lists pass through join on the way in and split on the way out.
 */
package com.fenridex.easy.integration.dbmail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.SqlTypeValue;
import org.springframework.jdbc.core.StatementCreatorUtils;
import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.FileCopyUtils;

/**
 * Mail journal in two tables: MAIL_MASTER (one row per mail, generated id) and MAIL_DATA (its
 * attachments). Address lists are stored one address a line.
 */
public class DbMail {
	/**
	 * Used by both join and split; an address that itself contains a newline comes back as two
	 * addresses.
	 */
	private static final String SEPARATOR = "\n";

	/**
	 * Reads no send_time, and findById does not select it, so a loaded master keeps a sendTime of
	 * 0.
	 */
	private static final ParameterizedRowMapper<MailMasterDto> MASTER_MAPPER = new ParameterizedRowMapper<MailMasterDto>() {
		public MailMasterDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			MailMasterDto master = new MailMasterDto();
			master.setType(rs.getString("mail_type"));
			master.setFrom(rs.getString("mail_from"));
			master.setTo(split(rs.getString("mail_to")));
			master.setCc(split(rs.getString("mail_cc")));
			master.setBcc(split(rs.getString("mail_bcc")));
			master.setSubject(rs.getString("subject"));
			master.setBody(rs.getString("body"));
			master.setStatus(rs.getString("status"));
			master.setException(rs.getString("exception"));
			// getLong returns 0 when the column is NULL.
			master.setSendDuration(rs.getLong("send_duration"));
			return master;
		}
	};

	private static final ParameterizedRowMapper<MailDataDto> DATA_MAPPER = new ParameterizedRowMapper<MailDataDto>() {
		public MailDataDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			MailDataDto data = new MailDataDto();
			data.setInputStream(new ByteArrayInputStream(rs.getBytes("data")));
			data.setType(rs.getString("data_type"));
			data.setFilename(rs.getString("filename"));
			return data;
		}
	};

	private SimpleJdbcTemplate jdbc;

	public DbMail(DataSource dataSource) {
		this.jdbc = new SimpleJdbcTemplate(dataSource);
	}

	/**
	 * Stores the mail and its attachments, each attachment stream read to its end and closed, and
	 * returns the generated id.
	 */
	public int insertMail(MailDto mailDto) throws IOException {
		MailMasterDto master = mailDto.getMailMasterDto();
		// Ordered like the eleven columns of the insert below; join turns a null list into SQL
		// NULL and an empty one into an empty string.
		final Object[] args = { master.getType(), master.getFrom(), join(master.getTo()), join(master.getCc()),
				join(master.getBcc()), master.getSubject(), master.getBody(), master.getStatus(), master.getException(),
				new Timestamp(master.getSendTime()), master.getSendDuration() };
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// A PreparedStatementCreator is used so the statement can be prepared to return the ID
		// column as the generated key; the plain update calls elsewhere only return a row count.
		jdbc.getJdbcOperations().update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement("INSERT INTO mail_master (mail_type, mail_from, mail_to,"
						+ " mail_cc, mail_bcc, subject, body, status, exception, send_time, send_duration)"
						+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new String[] { "ID" });
				for (int i = 0; i < args.length; i++) {
					// TYPE_UNKNOWN lets Spring choose how to bind each value from its Java class,
					// so the Timestamp, the boxed duration and nulls need no explicit SQL type.
					StatementCreatorUtils.setParameterValue(ps, i + 1, SqlTypeValue.TYPE_UNKNOWN, args[i]);
				}
				return ps;
			}
		}, keyHolder);
		// Read before the attachment inserts, which all need it as their mail_id.
		int id = keyHolder.getKey().intValue();
		// The attachment list must not be null; an empty list stores the mail alone. Each stream
		// is fully copied into a byte array before its row is inserted.
		for (MailDataDto data : mailDto.getMailDataDto()) {
			jdbc.update("INSERT INTO mail_data (mail_id, data, data_type, filename) VALUES (?, ?, ?, ?)", id,
					FileCopyUtils.copyToByteArray(data.getInputStream()), data.getType(), data.getFilename());
		}
		return id;
	}

	/**
	 * The mail with its attachments. No mail with the id throws EmptyResultDataAccessException.
	 */
	public MailDto findById(int id) {
		MailDto mailDto = new MailDto();
		mailDto.setMailMasterDto(jdbc.queryForObject("SELECT mail_type, mail_from, mail_to, mail_cc, mail_bcc,"
				+ " subject, body, status, exception, send_duration FROM mail_master WHERE id = ?", MASTER_MAPPER, id));
		// Attachments come back in the order they were inserted, by their generated id; a mail
		// without any gets an empty list.
		mailDto.setMailDataDto(jdbc.query("SELECT data, data_type, filename FROM mail_data WHERE mail_id = ?"
				+ " ORDER BY id", DATA_MAPPER, id));
		return mailDto;
	}

	/**
	 * Records the outcome of a later attempt to send the mail: its status, start time and
	 * duration, both in milliseconds.
	 */
	public void updateMailStatus(int id, String status, long sendTime, long sendDuration) {
		// Overwrites only the three outcome columns; an id that matches no row updates nothing.
		jdbc.update("UPDATE mail_master SET status = ?, send_time = ?, send_duration = ? WHERE id = ?", status,
				new Timestamp(sendTime), sendDuration, id);
	}

	/**
	 * Example: ["a", "b"] becomes "a\nb"; an empty list becomes "" while null stays null, so split
	 * can tell the two apart on read.
	 */
	private static String join(List<String> addresses) {
		if (addresses == null) return null;
		StringBuilder text = new StringBuilder();
		for (String address : addresses) {
			if (text.length() > 0) text.append(SEPARATOR);
			text.append(address);
		}
		return text.toString();
	}

	/**
	 * Inverse of join: "" gives an empty list instead of the [""] that String.split would return,
	 * and "a\nb" gives [a, b]. The copy into an ArrayList makes the result resizable, which
	 * Arrays.asList alone is not.
	 */
	private static List<String> split(String text) {
		if (text == null) return null;
		if (text.length() == 0) return new ArrayList<String>();
		return new ArrayList<String>(Arrays.asList(text.split(SEPARATOR)));
	}
}
