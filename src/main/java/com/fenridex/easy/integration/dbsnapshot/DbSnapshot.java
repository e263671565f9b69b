package com.fenridex.easy.integration.dbsnapshot;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.SqlTypeValue;
import org.springframework.jdbc.core.StatementCreatorUtils;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Snapshots in three tables: SNAPSHOT_MASTER (one row per snapshot, generated id), SNAPSHOT_DATA and
 * SNAPSHOT_DOCUMENT (rows of a master, deleted with it). Data and document rows are read back in
 * the order they were written.
 */
public class DbSnapshot {
	private static final String MASTER_COLUMNS = "event, office_id, line_of_business, name, first_name,"
			+ " policy_number, reference, start_date, status, systemtype, systemkey, agent_id, sec_id, user_id,"
			+ " open_allowed, print_allowed, delete_allowed, print, logical_delete";

	private static final String SELECT_MASTER = "SELECT id, " + MASTER_COLUMNS + " FROM snapshot_master";

	/** Lines of business of the vehicle snapshots written before the "vehicle" line of business. */
	private static final String[] OLD_VEHICLE_LINES_OF_BUSINESS = { "car", "van" };

	/** Maps a master row to a DbSnapshotDto holding the master only. */
	private static final ParameterizedRowMapper<DbSnapshotDto> MASTER_MAPPER = new ParameterizedRowMapper<DbSnapshotDto>() {
		public DbSnapshotDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			OvzMasterDto master = new OvzMasterDto();
			master.setId(rs.getInt("id"));
			master.setEvent(rs.getString("event"));
			master.setOfficeId(rs.getString("office_id"));
			master.setLineOfBusiness(rs.getString("line_of_business"));
			master.setName(rs.getString("name"));
			master.setFirstName(rs.getString("first_name"));
			master.setPolicyNumber(rs.getString("policy_number"));
			master.setReference(rs.getString("reference"));
			master.setStartDate(rs.getString("start_date"));
			master.setStatus(rs.getString("status"));
			master.setSystemtype(rs.getString("systemtype"));
			master.setSystemkey(rs.getString("systemkey"));
			master.setAgentId(rs.getString("agent_id"));
			master.setSecId(rs.getString("sec_id"));
			master.setUserId(rs.getString("user_id"));
			master.setOpenAllowed(rs.getBoolean("open_allowed"));
			master.setPrintAllowed(rs.getBoolean("print_allowed"));
			master.setDeleteAllowed(rs.getBoolean("delete_allowed"));
			master.setPrint(rs.getBoolean("print"));
			master.setLogicalDelete(rs.getBoolean("logical_delete"));
			DbSnapshotDto dto = new DbSnapshotDto();
			dto.setOvzMasterDto(master);
			return dto;
		}
	};

	private static final ParameterizedRowMapper<OvzDataDto> DATA_MAPPER = new ParameterizedRowMapper<OvzDataDto>() {
		public OvzDataDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			OvzDataDto data = new OvzDataDto();
			data.setTypeOfData(rs.getInt("type_of_data"));
			data.setData(rs.getString("data"));
			return data;
		}
	};

	private static final ParameterizedRowMapper<OvzDocumentDto> DOCUMENT_MAPPER = new ParameterizedRowMapper<OvzDocumentDto>() {
		public OvzDocumentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			OvzDocumentDto document = new OvzDocumentDto();
			document.setPrint_item_data_id(rs.getString("print_item_data_id"));
			document.setTypeOfDocument(rs.getString("type_of_document"));
			document.setDocument(rs.getBytes("document"));
			return document;
		}
	};

	private SimpleJdbcTemplate jdbc;

	public DbSnapshot(DataSource dataSource) {
		this.jdbc = new SimpleJdbcTemplate(dataSource);
	}

	/**
	 * Inserts the master row, then its data and document rows, and returns the generated master
	 * id. The id in the master dto is not used.
	 */
	public int insertSnapshot(DbSnapshotDto dbSnapshot) {
		final Object[] args = masterValues(dbSnapshot.getOvzMasterDto());
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbc.getJdbcOperations().update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement("INSERT INTO snapshot_master (" + MASTER_COLUMNS
						+ ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new String[] { "ID" });
				for (int i = 0; i < args.length; i++) {
					StatementCreatorUtils.setParameterValue(ps, i + 1, SqlTypeValue.TYPE_UNKNOWN, args[i]);
				}
				return ps;
			}
		}, keyHolder);
		int id = keyHolder.getKey().intValue();
		insertRows(id, dbSnapshot);
		return id;
	}

	/**
	 * Rewrites the master row with the id of the master dto and replaces its data and document
	 * rows with those of the dto.
	 */
	public void updateSnapshot(DbSnapshotDto dbSnapshot) {
		int id = dbSnapshot.getOvzMasterDto().getId();
		updateSnapshotWithoutData(dbSnapshot);
		jdbc.update("DELETE FROM snapshot_data WHERE master_id = ?", id);
		jdbc.update("DELETE FROM snapshot_document WHERE master_id = ?", id);
		insertRows(id, dbSnapshot);
	}

	/**
	 * Rewrites the master row with the id of the master dto; data and document rows are kept.
	 */
	public void updateSnapshotWithoutData(DbSnapshotDto dbSnapshot) {
		Object[] values = masterValues(dbSnapshot.getOvzMasterDto());
		Object[] args = Arrays.copyOf(values, values.length + 1);
		args[values.length] = dbSnapshot.getOvzMasterDto().getId();
		jdbc.update("UPDATE snapshot_master SET " + MASTER_COLUMNS.replace(",", " = ?,") + " = ? WHERE id = ?",
				args);
	}

	/**
	 * Deletes the snapshot and its rows; returns the number of snapshots deleted.
	 */
	public int deleteSnapshot(int id) {
		return jdbc.update("DELETE FROM snapshot_master WHERE id = ?", id);
	}

	/**
	 * Deletes every snapshot with the system key and their rows; returns the number of snapshots
	 * deleted.
	 */
	public int deleteSnapshotBySystemKey(String systemkey) {
		return jdbc.update("DELETE FROM snapshot_master WHERE systemkey = ?", systemkey);
	}

	/**
	 * Master rows of the office, ordered by id. Each non-null array keeps only the rows whose
	 * column is one of its values; a null array does not filter.
	 */
	public List<DbSnapshotDto> getSummaries(String officeId, String[] events, String[] policyNumbers,
			String[] references, String[] statuses, String[] lobs, String[] names, String[] agentIds, String[] secIds,
			String[] firstNames) {
		StringBuilder sql = new StringBuilder(SELECT_MASTER).append(" WHERE office_id = :officeId");
		MapSqlParameterSource params = new MapSqlParameterSource("officeId", officeId);
		in(sql, params, "event", events);
		in(sql, params, "policy_number", policyNumbers);
		in(sql, params, "reference", references);
		in(sql, params, "status", statuses);
		in(sql, params, "line_of_business", lobs);
		in(sql, params, "name", names);
		in(sql, params, "agent_id", agentIds);
		in(sql, params, "sec_id", secIds);
		in(sql, params, "first_name", firstNames);
		return jdbc.query(sql.append(" ORDER BY id").toString(), MASTER_MAPPER, params);
	}

	private static void in(StringBuilder sql, MapSqlParameterSource params, String column, String[] values) {
		if (values != null) {
			sql.append(" AND ").append(column).append(" IN (:").append(column).append(")");
			params.addValue(column, Arrays.asList(values));
		}
	}

	/**
	 * The snapshot with its data and document rows. No snapshot with the id throws
	 * EmptyResultDataAccessException.
	 */
	public DbSnapshotDto getSnapshot(int id) {
		return withRows(jdbc.queryForObject(SELECT_MASTER + " WHERE id = ?", MASTER_MAPPER, id));
	}

	/**
	 * The snapshot with the system key, with its data and document rows, or null when there is
	 * none. Of several, the last created.
	 */
	public DbSnapshotDto getSnapshotBySystemKey(String systemkey) {
		List<DbSnapshotDto> snapshots = jdbc.query(SELECT_MASTER + " WHERE systemkey = ? ORDER BY id DESC",
				MASTER_MAPPER, systemkey);
		return snapshots.isEmpty() ? null : withRows(snapshots.get(0));
	}

	/**
	 * Whether the snapshot is a vehicle snapshot of the old kind, i.e. of one of the lines of
	 * business used for vehicles before "vehicle". False when there is no such snapshot.
	 */
	public boolean isOldVehicleSnapshot(int id) {
		return jdbc.queryForInt("SELECT COUNT(*) FROM snapshot_master WHERE id = ? AND line_of_business IN (?, ?)",
				id, OLD_VEHICLE_LINES_OF_BUSINESS[0], OLD_VEHICLE_LINES_OF_BUSINESS[1]) > 0;
	}

	/**
	 * The snapshots of the policy, ordered by id, each with its data and document rows.
	 */
	public List<DbSnapshotDto> getSnapshotsByPolicy(String policyNumber) {
		List<DbSnapshotDto> snapshots = jdbc.query(SELECT_MASTER + " WHERE policy_number = ? ORDER BY id",
				MASTER_MAPPER, policyNumber);
		for (DbSnapshotDto snapshot : snapshots) {
			withRows(snapshot);
		}
		return snapshots;
	}

	/**
	 * Master rows, ordered by id, whose status is one of the statuses and whose agent id is one of
	 * the agent ids.
	 */
	public List<DbSnapshotDto> getSnapshotByStatusAndAgentId(List<String> statuses, List<String> agentIds) {
		MapSqlParameterSource params = new MapSqlParameterSource("statuses", statuses).addValue("agentIds", agentIds);
		return jdbc.query(SELECT_MASTER + " WHERE status IN (:statuses) AND agent_id IN (:agentIds) ORDER BY id",
				MASTER_MAPPER, params);
	}

	public void updateSnapshotStatus(int id, String status) {
		jdbc.update("UPDATE snapshot_master SET status = ? WHERE id = ?", status, id);
	}

	/**
	 * Sets the print column to the value, which the database converts to a boolean ("true",
	 * "false", "1", "0", ...).
	 */
	public void updateSnapshotPrint(int id, String print) {
		jdbc.update("UPDATE snapshot_master SET print = ? WHERE id = ?", print, id);
	}

	private static Object[] masterValues(OvzMasterDto master) {
		return new Object[] { master.getEvent(), master.getOfficeId(), master.getLineOfBusiness(), master.getName(),
				master.getFirstName(), master.getPolicyNumber(), master.getReference(), master.getStartDate(),
				master.getStatus(), master.getSystemtype(), master.getSystemkey(), master.getAgentId(),
				master.getSecId(), master.getUserId(), master.isOpenAllowed(), master.isPrintAllowed(),
				master.isDeleteAllowed(), master.isPrint(), master.isLogicalDelete() };
	}

	private void insertRows(int id, DbSnapshotDto dbSnapshot) {
		for (OvzDataDto data : dbSnapshot.getOvzDataDto()) {
			jdbc.update("INSERT INTO snapshot_data (master_id, type_of_data, data) VALUES (?, ?, ?)", id,
					data.getTypeOfData(), data.getData());
		}
		for (OvzDocumentDto document : dbSnapshot.getOvzDocumentDto()) {
			jdbc.update("INSERT INTO snapshot_document (master_id, print_item_data_id, type_of_document, document)"
					+ " VALUES (?, ?, ?, ?)", id, document.getPrint_item_data_id(), document.getTypeOfDocument(),
					document.getDocument());
		}
	}

	private DbSnapshotDto withRows(DbSnapshotDto snapshot) {
		int id = snapshot.getOvzMasterDto().getId();
		snapshot.setOvzDataDto(jdbc.query("SELECT type_of_data, data FROM snapshot_data WHERE master_id = ? ORDER BY id",
				DATA_MAPPER, id));
		snapshot.setOvzDocumentDto(jdbc.query("SELECT print_item_data_id, type_of_document, document"
				+ " FROM snapshot_document WHERE master_id = ? ORDER BY id", DOCUMENT_MAPPER, id));
		return snapshot;
	}
}
