package be.pvgroup.integration.dbjib;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.sql.DataSource;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.SqlTypeValue;
import org.springframework.jdbc.core.StatementCreatorUtils;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Journal of the messages sent to the mainframe and of their replies, in two tables: JIB_MASTER
 * (one row per sent message, generated id) and JIB_DATA (the message texts).
 */
public class DbJib {
	private SimpleJdbcTemplate jdbc;

	public DbJib(DataSource dataSource) {
		this.jdbc = new SimpleJdbcTemplate(dataSource);
	}

	/**
	 * Stores a sent message: the send fields of the master and the sent text.
	 */
	public void insertSend(JibDto jibDto) {
		JibMasterDto master = jibDto.getJibMasterDto();
		final Object[] args = { master.getCorrid(), master.getUserid(), master.getSessionid(), master.getName(),
				new Timestamp(master.getSendTimestamp()), master.getSendSummary() };
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbc.getJdbcOperations().update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement("INSERT INTO jib_master (corrid, userid, sessionid, name,"
						+ " send_timestamp, send_summary) VALUES (?, ?, ?, ?, ?, ?)", new String[] { "ID" });
				for (int i = 0; i < args.length; i++) {
					StatementCreatorUtils.setParameterValue(ps, i + 1, SqlTypeValue.TYPE_UNKNOWN, args[i]);
				}
				return ps;
			}
		}, keyHolder);
		jdbc.update("INSERT INTO jib_data (master_id, send_msg) VALUES (?, ?)", keyHolder.getKey().intValue(),
				jibDto.getJibDataDto().getSendMsg());
	}

	/**
	 * Adds the reply to the sent message with the same correlation id: the receive fields of the
	 * master and the received text. Nothing happens when no such message is stored.
	 */
	public void updateSendWithReceive(JibDto jibDto) {
		JibMasterDto master = jibDto.getJibMasterDto();
		jdbc.update("UPDATE jib_master SET receive_timestamp = ?, receive_summary = ? WHERE corrid = ?",
				new Timestamp(master.getReceiveTimestamp()), master.getReceiveSummary(), master.getCorrid());
		jdbc.update("UPDATE jib_data SET receive_msg = ? WHERE master_id IN (SELECT id FROM jib_master WHERE corrid = ?)",
				jibDto.getJibDataDto().getReceiveMsg(), master.getCorrid());
	}
}
