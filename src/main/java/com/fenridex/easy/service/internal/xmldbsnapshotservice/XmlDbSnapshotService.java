/*
 * Stores snapshots and their print data in a database by turning them into DbSnapshotDto records.
 * Each record has one master row with the searchable fields, data rows holding Castor-marshalled
 * XML, and document rows holding raw bytes. Writes go through createDbSnapshot, which dispatches
 * on each object's runtime type and strips characters XML 1.0 does not allow. Reads go back
 * through the DbSnapshot helper: createSnapshotSummary rebuilds SnapshotData from the master row,
 * then the data rows whose type tag matches a parsed constants value are unmarshalled. Each data
 * row written here is wrapped in XmlSnapshotDataWrapper, and every read unmarshals to that
 * wrapper. The print service must be injected before PrintDataSet objects are stored, because
 * document metadata is looked up through it.
 */
package com.fenridex.easy.service.internal.xmldbsnapshotservice;

import com.fenridex.easy.integration.dbsnapshot.DbSnapshot;
import com.fenridex.easy.integration.dbsnapshot.DbSnapshotDto;
import com.fenridex.easy.integration.dbsnapshot.OvzDataDto;
import com.fenridex.easy.integration.dbsnapshot.OvzDocumentDto;
import com.fenridex.easy.integration.dbsnapshot.OvzMasterDto;
import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.printservice.DocumentData;
import com.fenridex.easy.service.printservice.DocumentInfo;
import com.fenridex.easy.service.printservice.IPrintService;
import com.fenridex.easy.service.printservice.PrintData;
import com.fenridex.easy.service.printservice.PrintDataSet;
import com.fenridex.easy.service.snapshotservice.ISnapshotConstants;
import com.fenridex.easy.service.snapshotservice.ISnapshotService;
import com.fenridex.easy.service.snapshotservice.SnapshotData;
import com.fenridex.easy.service.snapshotservice.SnapshotServiceException;
import com.fenridex.easy.service.snapshotservice.SnapshotsFilter;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

import org.apache.log4j.Logger;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.springframework.beans.factory.annotation.Required;

/**
 * {@link ISnapshotService} with database storage using XML marshalling.
 */
public class XmlDbSnapshotService implements ISnapshotService {
	private final Logger logger = Logger.getLogger(getClass());

	/**
	 * Storage helper through which all database reads and writes of this service go; it is set
	 * once in the constructor.
	 */
	private DbSnapshot db;
	/**
	 * Supplies the type tags for data rows and document rows. The constructor fixes it to a
	 * DbSnapshotConstants instance, and constants() exposes it.
	 */
	private ISnapshotConstants constants;

	/**
	 * Used only when a PrintDataSet is stored, to look up the print item id and type of each
	 * document. It stays null until setPrintService is called.
	 */
	private IPrintService printService;

	/**
	 * Create a XmlDbSnapshotService.
	 *
	 * @param dbSnapshot
	 *            db helper for database storage
	 */
	public XmlDbSnapshotService(DbSnapshot dbSnapshot) {
		// JUnit's assertNotNull throws an AssertionFailedError on a null helper, so a constructed
		// service always holds a non-null db.
		Assert.assertNotNull("dbSnapshot", dbSnapshot);
		db = dbSnapshot;
		constants = new DbSnapshotConstants();
	}

	@Override
	public ISnapshotConstants constants() {
		return constants;
	}

	/**
	 * Marked required for Spring wiring. Without it, storing a PrintDataSet fails inside
	 * createOvzDocumentDto on the null printService.
	 */
	@Required
	public void setPrintService(IPrintService printService) {
		this.printService = printService;
	}

	/**
	 * Stores one snapshot with its document bytes, if any, by delegating to the list variant. The
	 * snapshot is put first, so the list variant assigns the generated id to it. A marshalling
	 * failure comes back as TECHNICAL_ERROR carrying the unchanged snapshot. Otherwise the result
	 * carries the snapshot found in the returned list, which is the same list and the same object,
	 * now with its id set.
	 */
	@Override
	public ServiceResult<SnapshotData> createSnapshot(SnapshotData snapshot) {
		List<Object> snapshotObjects = new ArrayList<Object>();
		snapshotObjects.add(snapshot);
		if (snapshot.getDocument() != null) {
			snapshotObjects.add(snapshot.getDocument());
		}
		ServiceResult<List<Object>> result = createSnapshot(snapshotObjects);
		if (ServiceStatus.TECHNICAL_ERROR.equals(result.getStatus())) {
			return new ServiceResult<SnapshotData>(ServiceStatus.TECHNICAL_ERROR, result.getMessages(), snapshot);
		}
		for (Object object : result.getResult()) {
			if (object instanceof SnapshotData)
				return new ServiceResult<SnapshotData>(ServiceStatus.OK, Collections.EMPTY_LIST, (SnapshotData) object);
		}
		// Reached only if the returned list holds no SnapshotData. The snapshot was added first
		// and the list variant returns that same list, so the loop above finds it.
		return null;
	}

	/**
	 * Builds the DTO graph, inserts it, and writes the id returned by the insert into the first
	 * SnapshotData of the list; no other object gets an id. A MarshalException becomes a
	 * TECHNICAL_ERROR result with the message key error.marshal. Any other failure, including
	 * ValidationException and the SnapshotServiceException raised for documents, is logged and
	 * rethrown wrapped in a new SnapshotServiceException. That exception is unchecked, since other
	 * methods here throw it without declaring it.
	 */
	@Override
	public ServiceResult<List<Object>> createSnapshot(List<Object> snapshotObjects) throws SnapshotServiceException {
		try {
			DbSnapshotDto dbSnapshot = createDbSnapshot(snapshotObjects);
			int id = db.insertSnapshot(dbSnapshot);
			logger.info("Snapshot process : created snapshotId " + id);
			for (Object object : snapshotObjects) {
				if (object instanceof SnapshotData) {
					((SnapshotData) object).setId(id);
					// Stops after the first SnapshotData, so a second one in the list keeps
					// whatever id it had.
					break;
				}
			}
			return new ServiceResult<List<Object>>(ServiceStatus.OK, Collections.EMPTY_LIST, snapshotObjects);
		} catch (MarshalException e) {
			logger.error("Snapshot process : marshallSnapshot", e);
			return new ServiceResult<List<Object>>(ServiceStatus.TECHNICAL_ERROR, "error.marshal");
		} catch (Exception e) {
			logger.error("Snapshot process : createSnapshot", e);
			throw new SnapshotServiceException("createSnapshot", e);
		}
	}

	/**
	 * Turns the objects into one DbSnapshotDto, filling rows by runtime type and skipping objects
	 * of any other type silently. An empty list yields an empty master DTO with two empty row
	 * lists. If several SnapshotData objects are present, each overwrites the master fields, so
	 * the last one wins, but each adds its own data row. Castor's MarshalException and
	 * ValidationException propagate to the caller.
	 */
	private DbSnapshotDto createDbSnapshot(List<Object> snapshotObjects) throws MarshalException, ValidationException {
		DbSnapshotDto dbSnapshot = new DbSnapshotDto();
		dbSnapshot.setOvzMasterDto(new OvzMasterDto());
		dbSnapshot.setOvzDataDto(new ArrayList<OvzDataDto>());
		dbSnapshot.setOvzDocumentDto(new ArrayList<OvzDocumentDto>());

		for (Object object : snapshotObjects) {
			if (object instanceof SnapshotData) {
				SnapshotData snapshot = (SnapshotData) object;
				dbSnapshot.getOvzMasterDto().setEvent(snapshot.getEvent());
				dbSnapshot.getOvzMasterDto().setOfficeId(snapshot.getOfficeId());
				dbSnapshot.getOvzMasterDto().setId(snapshot.getId());
				dbSnapshot.getOvzMasterDto().setLineOfBusiness(snapshot.getLineOfBusiness());
				// checkNull turns missing text into empty strings, so these six master fields are
				// never written as null.
				dbSnapshot.getOvzMasterDto().setName(checkNull(snapshot.getName()));
				dbSnapshot.getOvzMasterDto().setFirstName(checkNull(snapshot.getFirstName()));
				dbSnapshot.getOvzMasterDto().setPolicyNumber(checkNull(snapshot.getPolicyNumber()));
				dbSnapshot.getOvzMasterDto().setReference(checkNull(snapshot.getReference()));
				dbSnapshot.getOvzMasterDto().setStartDate(checkNull(snapshot.getStartDate()));
				dbSnapshot.getOvzMasterDto().setStatus(checkNull(snapshot.getStatus()));
				dbSnapshot.getOvzMasterDto().setOpenAllowed(snapshot.isOpenAllowed());
				dbSnapshot.getOvzMasterDto().setPrintAllowed(snapshot.isPrintAllowed());
				dbSnapshot.getOvzMasterDto().setDeleteAllowed(snapshot.isDeleteAllowed());
				dbSnapshot.getOvzMasterDto().setSystemtype(snapshot.getSystemtype());
				dbSnapshot.getOvzMasterDto().setSystemkey(snapshot.getSystemkey());
				dbSnapshot.getOvzMasterDto().setAgentId(snapshot.getAgentId());
				dbSnapshot.getOvzMasterDto().setSecId(snapshot.getSecId());
				dbSnapshot.getOvzMasterDto().setUserId(snapshot.getUserId());
				dbSnapshot.getOvzMasterDto().setPrint(snapshot.isPrint());
				dbSnapshot.getOvzMasterDto().setLogicalDelete(snapshot.isLogicalDelete());

				// Only the snapshot's data payload is marshalled, inside XmlSnapshotDataWrapper.
				// The master fields above travel in their own DTO fields and are not part of the
				// XML.
				StringWriter writer = new StringWriter();
				XmlSnapshotDataWrapper wrapper = new XmlSnapshotDataWrapper();
				wrapper.setData(snapshot.getData());
				Marshaller.marshal(wrapper, writer);

				String strOrg = writer.toString();
				// Characters outside the XML 1.0 range are dropped before storing, and both
				// versions are logged when they differ. When the marshalled text contains such a
				// character, for example U+0001, it is missing from the stored text.
				String marshalledState = removeNonValidXMLChars(strOrg);
				if (!strOrg.equals(marshalledState)) {
					logger.info("Snapshot marshallSnapshot difference");
					logger.info("Snapshot marshallSnapshot: " + strOrg);
					logger.info("Snapshot marshallSnapshot xml removed char: " + marshalledState);
				}

				OvzDataDto ovzDataDto = new OvzDataDto();
				ovzDataDto.setData(marshalledState);
				// Snapshot data rows are written with tag 1. Reads select rows by comparing
				// typeOfData with constants.snapshotData() parsed as an integer, so this row is
				// read back as snapshot data only while that constant parses to 1.
				ovzDataDto.setTypeOfData(1);
				dbSnapshot.getOvzDataDto().add(ovzDataDto);
			} else if (object instanceof byte[]) {
				OvzDocumentDto ovzDocumentDto = new OvzDocumentDto();
				ovzDocumentDto.setDocument((byte[]) object);
				ovzDocumentDto.setTypeOfDocument(constants.singleBlob());
				dbSnapshot.getOvzDocumentDto().add(ovzDocumentDto);
			} else if (object instanceof PrintData) {
				StringWriter writer = new StringWriter();
				XmlSnapshotDataWrapper wrapper = new XmlSnapshotDataWrapper();
				wrapper.setData(object);
				Marshaller.marshal(wrapper, writer);

				String strOrg = writer.toString();
				String marshalledState = removeNonValidXMLChars(strOrg);
				if (!strOrg.equals(marshalledState)) {
					logger.info("Snapshot marshallSnapshot difference");
					logger.info("Snapshot marshallSnapshot: " + strOrg);
					logger.info("Snapshot marshallSnapshot xml removed char: " + marshalledState);
				}

				OvzDataDto ovzDataDto = new OvzDataDto();
				ovzDataDto.setData(marshalledState);
				ovzDataDto.setTypeOfData(2);
				dbSnapshot.getOvzDataDto().add(ovzDataDto);
			} else if (object instanceof PrintDataSet) {
				PrintDataSet printDataSet = (PrintDataSet) object;
				StringWriter writer = new StringWriter();

				XmlSnapshotDataWrapper wrapper = new XmlSnapshotDataWrapper();
				wrapper.setData(printDataSet.getPrintData());
				Marshaller.marshal(wrapper, writer);

				String strOrg = writer.toString();
				String marshalledState = removeNonValidXMLChars(strOrg);
				if (!strOrg.equals(marshalledState)) {
					logger.info("Snapshot marshallSnapshot difference");
					logger.info("Snapshot marshallSnapshot: " + strOrg);
					logger.info("Snapshot marshallSnapshot xml removed char: " + marshalledState);
				}

				OvzDataDto ovzDataDto = new OvzDataDto();
				ovzDataDto.setData(marshalledState);
				// Integer.parseInt throws NumberFormatException if the constant is not numeric.
				// The callers' generic catch then wraps it into a SnapshotServiceException.
				ovzDataDto.setTypeOfData(Integer.parseInt(constants.printData()));
				dbSnapshot.getOvzDataDto().add(ovzDataDto);
				dbSnapshot.getOvzDocumentDto().addAll(createOvzDocumentDto(printDataSet));
			}
		}
		return dbSnapshot;
	}

	/**
	 * Copies only the master-row fields into a new SnapshotData and leaves data and document
	 * unset. Summary listings return it as is, while the single-snapshot reads fill data and
	 * document afterwards.
	 */
	private SnapshotData createSnapshotSummary(DbSnapshotDto dbSnapshot) {
		SnapshotData snapshot = new SnapshotData();
		snapshot.setId(dbSnapshot.getOvzMasterDto().getId());
		snapshot.setOfficeId(dbSnapshot.getOvzMasterDto().getOfficeId());
		snapshot.setLineOfBusiness(dbSnapshot.getOvzMasterDto().getLineOfBusiness());
		snapshot.setEvent(dbSnapshot.getOvzMasterDto().getEvent());
		snapshot.setPolicyNumber(dbSnapshot.getOvzMasterDto().getPolicyNumber());
		snapshot.setReference(dbSnapshot.getOvzMasterDto().getReference());
		snapshot.setName(dbSnapshot.getOvzMasterDto().getName());
		snapshot.setFirstName(dbSnapshot.getOvzMasterDto().getFirstName());
		snapshot.setStartDate(dbSnapshot.getOvzMasterDto().getStartDate());
		snapshot.setOpenAllowed(dbSnapshot.getOvzMasterDto().isOpenAllowed());
		snapshot.setPrintAllowed(dbSnapshot.getOvzMasterDto().isPrintAllowed());
		snapshot.setDeleteAllowed(dbSnapshot.getOvzMasterDto().isDeleteAllowed());
		snapshot.setStatus(dbSnapshot.getOvzMasterDto().getStatus());
		snapshot.setSystemtype(dbSnapshot.getOvzMasterDto().getSystemtype());
		snapshot.setSystemkey(dbSnapshot.getOvzMasterDto().getSystemkey());
		snapshot.setAgentId(dbSnapshot.getOvzMasterDto().getAgentId());
		snapshot.setSecId(dbSnapshot.getOvzMasterDto().getSecId());
		snapshot.setUserId(dbSnapshot.getOvzMasterDto().getUserId());
		snapshot.setPrint(dbSnapshot.getOvzMasterDto().isPrint());
		snapshot.setLogicalDelete(dbSnapshot.getOvzMasterDto().isLogicalDelete());

		return snapshot;
	}

	/**
	 * Maps null to the empty string and returns any other value unchanged, including an empty one.
	 */
	private static String checkNull(String s) {
		if (s == null)
			return "";
		return s;
	}

	/**
	 * Defaults to storing the marshalled data as well.
	 */
	@Override
	public ServiceResult<SnapshotData> updateSnapshot(SnapshotData snapshot) throws SnapshotServiceException {
		return updateSnapshot(snapshot, true);
	}

	/**
	 * Uses the same wrapping as createSnapshot(SnapshotData): the snapshot goes first and its
	 * document bytes second. The result carries the snapshot back, or a TECHNICAL_ERROR carrying
	 * it unchanged.
	 */
	@Override
	public ServiceResult<SnapshotData> updateSnapshot(SnapshotData snapshot, boolean marshalData)
			throws SnapshotServiceException {
		List<Object> snapshotObjects = new ArrayList<Object>();
		snapshotObjects.add(snapshot);
		if (snapshot.getDocument() != null) {
			snapshotObjects.add(snapshot.getDocument());
		}
		ServiceResult<List<Object>> result = updateSnapshot(snapshotObjects, marshalData);
		if (ServiceStatus.TECHNICAL_ERROR.equals(result.getStatus())) {
			return new ServiceResult<SnapshotData>(ServiceStatus.TECHNICAL_ERROR, result.getMessages(), snapshot);
		}
		for (Object object : result.getResult()) {
			if (object instanceof SnapshotData)
				return new ServiceResult<SnapshotData>(ServiceStatus.OK, Collections.EMPTY_LIST, (SnapshotData) object);
		}
		return null;
	}

	/**
	 * Marshals the objects in every case, then db.updateSnapshot or db.updateSnapshotWithoutData
	 * decides what is written. The master DTO carries the id taken from the SnapshotData, and that
	 * id is what gets logged. Errors follow the same split as createSnapshot: MarshalException
	 * yields TECHNICAL_ERROR, and anything else is rethrown wrapped.
	 */
	@Override
	public ServiceResult<List<Object>> updateSnapshot(List<Object> snapshotObjects, boolean marshalData)
			throws SnapshotServiceException {
		try {
			DbSnapshotDto dbSnapshot = createDbSnapshot(snapshotObjects);

			if (marshalData) {
				db.updateSnapshot(dbSnapshot);
			} else {
				db.updateSnapshotWithoutData(dbSnapshot);
			}
			logger.info("Snapshot process : updated snapshotId " + dbSnapshot.getOvzMasterDto().getId());
			return new ServiceResult<List<Object>>(ServiceStatus.OK, Collections.EMPTY_LIST, snapshotObjects);
		} catch (MarshalException e) {
			logger.error("Snapshot process : marshallSnapshot", e);
			return new ServiceResult<List<Object>>(ServiceStatus.TECHNICAL_ERROR, "error.marshal");
		} catch (Exception e) {
			logger.error("Snapshot process : updateSnapshot", e);
			throw new SnapshotServiceException("updateSnapshot", e);
		}
	}

	/**
	 * Deletes by numeric id and reports OK without checking how many rows were affected. Any
	 * failure from the helper is logged and rethrown wrapped.
	 */
	@Override
	public ServiceResult<Void> deleteSnapshot(int id) throws SnapshotServiceException {
		try {
			db.deleteSnapshot(id);
			logger.info("Snapshot process : deleted snapshotId " + id);
			return new ServiceResult<>(ServiceStatus.OK, Collections.EMPTY_LIST);
		} catch (Exception e) {
			logger.error("Snapshot process : deleteSnapshot", e);
			throw new SnapshotServiceException("deleteSnapshot", e);
		}
	}

	/**
	 * Relies on the row count returned by the delete. Zero rows, as for an unknown systemkey,
	 * gives BUSINESS_ERROR with no messages; one or more gives OK.
	 */
	@Override
	public ServiceResult<Void> deleteSnapshot(String systemkey) throws SnapshotServiceException {
		try {
			int aantal = db.deleteSnapshotBySystemKey(systemkey);
			if (aantal > 0) {
				logger.info("Snapshot process : deleted snapshot with systemkey " + systemkey + ". Row deleted="
						+ aantal);
				return new ServiceResult<>(ServiceStatus.OK, Collections.EMPTY_LIST);
			} else {
				logger.info("Snapshot process : No snapshot deleted. Systemkey:" + systemkey + ". Row deleted=" + aantal);
				return new ServiceResult<>(ServiceStatus.BUSINESS_ERROR, Collections.EMPTY_LIST);
			}
		} catch (Exception e) {
			logger.error("Snapshot process : deleteSnapshot", e);
			throw new SnapshotServiceException("deleteSnapshot", e);
		}
	}

	/**
	 * Converts each filter list to an array, passing null for empty lists, then maps each returned
	 * DTO to a summary without data or document. A null list in the filter makes toStringArray
	 * throw NullPointerException, which is logged and wrapped like any other failure.
	 */
	@Override
	public ServiceResult<List<SnapshotData>> getSnapshotSummaries(String officeId, SnapshotsFilter filter)
			throws SnapshotServiceException {
		try {
			String[] events = toStringArray(filter.getEvents());
			String[] policyNumbers = toStringArray(filter.getPolicyNumbers());
			String[] references = toStringArray(filter.getReferences());
			String[] statuses = toStringArray(filter.getStatuses());
			String[] lobs = toStringArray(filter.getLobs());
			String[] names = toStringArray(filter.getNames());
			String[] agentIds = toStringArray(filter.getAgentIds());
			String[] secIds = toStringArray(filter.getSecIds());
			String[] firstNames = toStringArray(filter.getFirstNames());
			List<DbSnapshotDto> dbSnapshots = db.getSummaries(officeId, events, policyNumbers, references, statuses,
					lobs, names, agentIds, secIds, firstNames);

			List<SnapshotData> snapshots = new ArrayList<>(dbSnapshots.size());

			for (DbSnapshotDto dbSnapshot : dbSnapshots) {
				snapshots.add(createSnapshotSummary(dbSnapshot));
			}
			logger.info("Snapshot process : returned " + snapshots.size() + " snapshots for officeId, filter : "
					+ officeId + ", " + filter);
			return new ServiceResult<List<SnapshotData>>(ServiceStatus.OK, Collections.EMPTY_LIST, snapshots);
		} catch (Exception e) {
			logger.error("Snapshot process : getSnapshotSummaries", e);
			throw new SnapshotServiceException("getSnapshotSummaries", e);
		}
	}

	/**
	 * Returns null rather than an empty array for an empty list. For example, [] gives null while
	 * ["A"] gives a one-element array, and db.getSummaries receives that null.
	 */
	private String[] toStringArray(List<String> strings) {
		if (strings.isEmpty()) {
			return null;
		} else {
			return strings.toArray(new String[strings.size()]);
		}
	}

	/**
	 * Chooses between update and create by looking the snapshot up by its systemkey. Both branches
	 * reduce the outcome to OK or BUSINESS_ERROR with no messages, so a TECHNICAL_ERROR from
	 * marshalling is reported as BUSINESS_ERROR. Any exception, including a failed unmarshal
	 * during the lookup, is rethrown wrapped without being logged.
	 */
	@Override
	public ServiceResult<Void> saveOrUpdate(SnapshotData snapshot) throws SnapshotServiceException {

		try {
			// A snapshot counts as existing when the lookup by systemkey returns an OK status;
			// "not found" comes back as BUSINESS_ERROR, not as an exception. The update is keyed
			// by the id of the snapshot found.
			ServiceResult<SnapshotData> existingResult = getSnapshotBySystemKey(snapshot.getSystemkey());
			if (existingResult.getStatus().isOk()) {
				// The lookup unmarshals the full stored data, but only its id is used. The
				// caller's snapshot is then saved under the id of the row found.
				snapshot.setId(existingResult.getResult().getId());
				ServiceResult<SnapshotData> updateResult = updateSnapshot(snapshot);
				if (updateResult.getStatus().isOk()) {
					return new ServiceResult<>(ServiceStatus.OK, Collections.EMPTY_LIST);
				} else {
					return new ServiceResult<>(ServiceStatus.BUSINESS_ERROR, Collections.EMPTY_LIST);
				}
			} else {
				ServiceResult<SnapshotData> createResult = createSnapshot(snapshot);
				if (createResult.getStatus().isOk()) {
					return new ServiceResult<>(ServiceStatus.OK, Collections.EMPTY_LIST);
				} else {
					return new ServiceResult<>(ServiceStatus.BUSINESS_ERROR, Collections.EMPTY_LIST);
				}
			}
		} catch (Exception e) {
			throw new SnapshotServiceException("SaveOrUpdate ERROR", e);
		}

	}

	/**
	 * Loads one snapshot with its first document's bytes and its data payload. If several data
	 * rows carry the snapshot-data tag, each is unmarshalled and the last one wins. Any failure is
	 * rethrown with the id in the message.
	 */
	@Override
	public ServiceResult<SnapshotData> getSnapshot(int id) throws SnapshotServiceException {
		try {
			DbSnapshotDto dbSnapshot = db.getSnapshot(id);
			SnapshotData snapshot = createSnapshotSummary(dbSnapshot);
			snapshot.setDocument(dbSnapshot.getOvzDocumentDto().size() > 0
					? dbSnapshot.getOvzDocumentDto().get(0).getDocument() : null);
			for (OvzDataDto ovzDataDto : dbSnapshot.getOvzDataDto()) {
				if (ovzDataDto.getTypeOfData() == Integer.parseInt(constants.snapshotData())) {
					XmlSnapshotDataWrapper wrapper = (XmlSnapshotDataWrapper) Unmarshaller.unmarshal(
							XmlSnapshotDataWrapper.class, new StringReader(ovzDataDto.getData()));
					snapshot.setData(wrapper.getData());
				}
			}
			logger.info("Snapshot process : loaded snapshotId " + snapshot.getId());
			return new ServiceResult<SnapshotData>(ServiceStatus.OK, Collections.EMPTY_LIST, snapshot);
		} catch (Exception e) {
			throw new SnapshotServiceException("cannot load snapshotId " + id, e);
		}

	}

	/**
	 * Rebuilds a PrintDataSet from the first data row tagged as print data and from every document
	 * row. The db.getSnapshot call sits outside the try, so its exceptions reach the caller as
	 * thrown, while unmarshalling errors are wrapped. With no print-data row, printData stays
	 * unset but documents are still filled.
	 */
	@Override
	public ServiceResult<PrintDataSet> getPrintDataSet(int id) throws SnapshotServiceException {
		PrintDataSet printDataSet;
		DbSnapshotDto dbSnapshot = db.getSnapshot(id);
		printDataSet = new PrintDataSet();
		try {
			for (OvzDataDto ovzDataDto : dbSnapshot.getOvzDataDto()) {
				if (ovzDataDto.getTypeOfData() == Integer.parseInt(constants.printData())) {
					XmlSnapshotDataWrapper wrapper = (XmlSnapshotDataWrapper) Unmarshaller.unmarshal(
							XmlSnapshotDataWrapper.class, new StringReader(ovzDataDto.getData()));
					printDataSet.setPrintData((PrintData) wrapper.getData());
					break;
				}
			}
		} catch (Exception e) {
			throw new SnapshotServiceException("cannot load object with id " + id, e);
		}
		List<DocumentData> documents = new ArrayList<DocumentData>();
		for (OvzDocumentDto ovzDocumentDto : dbSnapshot.getOvzDocumentDto()) {
			DocumentData document = new DocumentData();
			// Document ids come from print_item_data_id. When storing, createOvzDocumentDto filled
			// it from the print item id if document info was found, and otherwise from the
			// document's own id.
			document.setId(ovzDocumentDto.getPrint_item_data_id());
			document.setData(ovzDocumentDto.getDocument());
			documents.add(document);
		}
		printDataSet.setDocuments(documents);
		logger.info("Snapshot process : loaded object " + printDataSet + " for snapshotId "
				+ dbSnapshot.getOvzMasterDto().getId());
		return new ServiceResult<PrintDataSet>(ServiceStatus.OK, Collections.<String>emptyList(), printDataSet);
	}

	@Override
	public ServiceResult<byte[]> getSnapshotDocument(int id) {
		// Only the first document row is used. With none, the document is null and a
		// BUSINESS_ERROR result is returned.
		List<OvzDocumentDto> documentDtos = db.getSnapshot(id).getOvzDocumentDto();
		byte[] document = documentDtos.isEmpty() ? null : documentDtos.get(0).getDocument();
		if (document != null)
			return new ServiceResult<byte[]>(ServiceStatus.OK, Collections.EMPTY_LIST, document);
		else
			return new ServiceResult<byte[]>(ServiceStatus.BUSINESS_ERROR, Collections.EMPTY_LIST, document);
	}

	/**
	 * Defaults to unmarshalling data.
	 */
	@Override
	public ServiceResult<SnapshotData> getSnapshotBySystemKey(String systemkey) throws SnapshotServiceException {
		return getSnapshotBySystemKey(systemkey, true);
	}

	/**
	 * Returns OK with the summary, first document and unmarshalled data when a row exists. A null
	 * from the helper yields BUSINESS_ERROR with one not-found message, which saveOrUpdate treats
	 * as the signal to create. Unmarshalling or database failures are rethrown wrapped.
	 */
	@Override
	public ServiceResult<SnapshotData> getSnapshotBySystemKey(String systemkey, boolean marshalData)
			throws SnapshotServiceException {
		try {
			List<String> businessErros = new ArrayList<String>();

			DbSnapshotDto dbSnapshot = db.getSnapshotBySystemKey(systemkey);
			if (dbSnapshot != null) {
				SnapshotData snapshot = createSnapshotSummary(dbSnapshot);
				if (dbSnapshot.getOvzDocumentDto().size() > 0) {
					snapshot.setDocument(dbSnapshot.getOvzDocumentDto().get(0).getDocument());
				}
				for (OvzDataDto ovzDataDto : dbSnapshot.getOvzDataDto()) {
					if (ovzDataDto.getTypeOfData() == Integer.parseInt(constants.snapshotData())) {
						XmlSnapshotDataWrapper wrapper = (XmlSnapshotDataWrapper) Unmarshaller.unmarshal(
								XmlSnapshotDataWrapper.class, new StringReader(ovzDataDto.getData()));
						snapshot.setData(wrapper.getData());
					}
				}
				return new ServiceResult<SnapshotData>(ServiceStatus.OK, Collections.EMPTY_LIST, snapshot);
			} else {
				businessErros.add("Snapshot with systemkey " + systemkey + " not found.");
				return new ServiceResult<SnapshotData>(ServiceStatus.BUSINESS_ERROR, businessErros);
			}
		} catch (Exception e) {
			throw new SnapshotServiceException("cannot load snapshot with systemkey " + systemkey, e);
		}
	}

	/**
	 * Passes the helper's answer through without a try, so its exceptions propagate unchanged.
	 */
	@Override
	public ServiceResult<Boolean> isOldVehicleSnapshot(int id) throws SnapshotServiceException {
		return new ServiceResult<Boolean>(ServiceStatus.OK, Collections.EMPTY_LIST, db.isOldVehicleSnapshot(id));
	}

	/**
	 * Returns every snapshot for the policy with its data unmarshalled, attaching the first
	 * document only when that document's type starts with constants.singleBlob(). Failures are not
	 * thrown: they are logged, and the whole call returns BUSINESS_ERROR with an empty list. One
	 * row whose data cannot be unmarshalled therefore hides all the others.
	 */
	@Override
	public ServiceResult<List<SnapshotData>> getSnapshotByPolicy(String policyNumber) throws SnapshotServiceException {
		try {
			List<DbSnapshotDto> dbSnapshots = db.getSnapshotsByPolicy(policyNumber);
			List<SnapshotData> snapshots = new ArrayList<SnapshotData>(dbSnapshots.size());
			for (DbSnapshotDto dbSnapshot : dbSnapshots) {
				SnapshotData snapshot = createSnapshotSummary(dbSnapshot);

				// The null and empty checks run before get(0). A first document row whose type is
				// null throws here and ends in the catch below.
				snapshot.setDocument(dbSnapshot.getOvzDocumentDto() != null && !dbSnapshot.getOvzDocumentDto().isEmpty()
						&& dbSnapshot.getOvzDocumentDto().get(0).getTypeOfDocument().startsWith(constants.singleBlob())
								? dbSnapshot.getOvzDocumentDto().get(0).getDocument() : null);
				for (OvzDataDto ovzDataDto : dbSnapshot.getOvzDataDto()) {
					if (ovzDataDto.getTypeOfData() == Integer.parseInt(constants.snapshotData())) {
						XmlSnapshotDataWrapper wrapper = (XmlSnapshotDataWrapper) Unmarshaller.unmarshal(
								XmlSnapshotDataWrapper.class, new StringReader(ovzDataDto.getData()));
						snapshot.setData(wrapper.getData());
					}
				}
				snapshots.add(snapshot);
			}
			logger.info("Snapshot process : returned " + dbSnapshots.size() + " snapshots for " + policyNumber);
			return new ServiceResult<List<SnapshotData>>(ServiceStatus.OK, Collections.EMPTY_LIST, snapshots);
		} catch (Exception e) {
			logger.error("Snapshot process : error while retrieving snapshot", e);
			return new ServiceResult<List<SnapshotData>>(ServiceStatus.BUSINESS_ERROR, Collections.EMPTY_LIST,
					Collections.EMPTY_LIST);
		}
	}

	/**
	 * Returns summaries only, with no data or documents. As in getSnapshotByPolicy, a failure is
	 * logged and turned into BUSINESS_ERROR with an empty list instead of being thrown.
	 */
	@Override
	public ServiceResult<List<SnapshotData>> getSnapshotByStatusAndAgentId(List<String> statuses,
			List<String> prodNumbers) {
		try {
			List<DbSnapshotDto> dbSnapshots = db.getSnapshotByStatusAndAgentId(statuses, prodNumbers);
			List<SnapshotData> snapshots = new ArrayList<SnapshotData>(dbSnapshots.size());
			for (DbSnapshotDto dbSnapshot : dbSnapshots) {
				snapshots.add(createSnapshotSummary(dbSnapshot));
			}
			return new ServiceResult<List<SnapshotData>>(ServiceStatus.OK, Collections.EMPTY_LIST, snapshots);
		} catch (Exception e) {
			logger.error("Snapshot process : cannot load snapshots for agentIds " + Arrays.toString(prodNumbers.toArray())
					+ " and statusses " + Arrays.toString(statuses.toArray()), e);
			return new ServiceResult<List<SnapshotData>>(ServiceStatus.BUSINESS_ERROR, Collections.EMPTY_LIST,
					Collections.EMPTY_LIST);
		}
	}

	/**
	 * Changes only the status through the helper. Failures are logged and rethrown wrapped, which
	 * the signature need not declare because SnapshotServiceException is unchecked.
	 */
	@Override
	public ServiceResult<Void> updateSnapshotStatus(int id, String newStatus) {
		try {
			db.updateSnapshotStatus(id, newStatus);
			logger.info("Snapshot process : updated snapshotId " + id + " and status " + newStatus);
			return new ServiceResult<>(ServiceStatus.OK, Collections.EMPTY_LIST);
		} catch (Exception e) {
			logger.error("Snapshot process : updateSnapshotStatus", e);
			throw new SnapshotServiceException("updateSnapshotStatus", e);
		}
	}

	/**
	 * Follows the same pattern as updateSnapshotStatus, for the print value.
	 */
	@Override
	public ServiceResult<Void> updateSnapshotPrint(int id, String print) {
		try {
			db.updateSnapshotPrint(id, print);
			logger.info("Snapshot process : updated snapshotId " + id + " and print " + print);
			return new ServiceResult<>(ServiceStatus.OK, Collections.EMPTY_LIST);
		} catch (Exception e) {
			logger.error("Snapshot process : updateSnapshotPrint", e);
			throw new SnapshotServiceException("updateSnapshotPrint", e);
		}
	}

	/**
	 * Builds one document row per DocumentData of the set. When the print service knows the
	 * document, its print item's id and type are stored; otherwise the document's own id and
	 * constants.singleBlob() are used. Any failure, such as printService not being set, is logged,
	 * printed and rethrown wrapped, which ends the whole store.
	 */
	private List<OvzDocumentDto> createOvzDocumentDto(PrintDataSet printDataSet) {
		List<OvzDocumentDto> listOvzDocumentDto = new ArrayList<OvzDocumentDto>();
		try {
			for (DocumentData document : printDataSet.getDocuments()) {
				DocumentInfo documentInfo = printService.helpers().getDocumentInfo(printDataSet, document.getId());
				OvzDocumentDto ovzDocumentDto = new OvzDocumentDto();
				ovzDocumentDto.setPrint_item_data_id(documentInfo != null ? documentInfo.getPrintItem().getId() : document.getId());
				ovzDocumentDto.setTypeOfDocument(
						documentInfo != null ? documentInfo.getPrintItem().getType() : constants.singleBlob());
				ovzDocumentDto.setDocument(document.getData());
				listOvzDocumentDto.add(ovzDocumentDto);
			}
		} catch (Exception e) {
			logger.error("Snapshot process : createOvzDocumentDto", e);
			e.printStackTrace();
			throw new SnapshotServiceException("createOvzDocumentDto", e);
		}
		return listOvzDocumentDto;
	}

	/**
	 * Loads the named class and picks the first declared constructor with no parameters, but uses
	 * the new instance only for instanceof tests. It returns a fresh SnapshotData, PrintData or
	 * PrintDataSet, checked in that order, so a subclass name yields a base-class instance. An
	 * unknown class, no such constructor, an unrelated type or a failed instantiation all give
	 * null.
	 */
	@Deprecated
	private Object instanceOfClass(String className) {

		Class<?> clazz = null;
		try {
			clazz = Class.forName(className);
		} catch (ClassNotFoundException ce) {
			logger.error("Snapshot process : isInstanceOfClass error " + ce);
			return null;
		}

		Constructor<?>[] constructors = clazz.getDeclaredConstructors();
		Constructor<?> genericTypeConstructor = null;
		for (Constructor<?> constructor : constructors) {
			// getGenericParameterTypes().length is zero only for a constructor taking no
			// arguments.
			if (constructor.getGenericParameterTypes().length == 0) {
				genericTypeConstructor = constructor;
				break;
			}
		}

		if (genericTypeConstructor == null) {
			return null;
		} else {
			try {
				Object object = genericTypeConstructor.newInstance();
				if (object instanceof SnapshotData) {
					SnapshotData snapshotData = new SnapshotData();
					return snapshotData;
				}
				if (object instanceof PrintData) {
					PrintData printData = new PrintData();
					return printData;
				}
				if (object instanceof PrintDataSet) {
					PrintDataSet printDataSet = new PrintDataSet();
					return printDataSet;
				}
				return null;
			} catch (InstantiationException ie) {
				logger.error("Snapshot process : InstantiationException error " + ie);
				return null;
			} catch (IllegalAccessException ia) {
				logger.error("Snapshot process : IllegalAccessException error " + ia);
				return null;
			} catch (InvocationTargetException it) {
				logger.error("Snapshot process : InvocationTargetException error " + it);
				return null;
			}
		}
	}

	/**
	 * Returns two objects in fixed order: the snapshot summary with its data, then a PrintDataSet.
	 * The PrintDataSet holds the print data, if any row is tagged so, and all document rows.
	 * Unlike getSnapshot, the snapshot's document field is not set. Any failure is rethrown
	 * wrapped.
	 */
	@Override
	@Deprecated
	public ServiceResult<List<Object>> getSnapshotObjects(int id) {
		List<Object> snapshotObjects = new ArrayList<Object>();
		try {
			DbSnapshotDto dbSnapshot = db.getSnapshot(id);
			SnapshotData snapshot = createSnapshotSummary(dbSnapshot);
			PrintDataSet printDataSet = new PrintDataSet();
			for (OvzDataDto ovzDataDto : dbSnapshot.getOvzDataDto()) {
				if (ovzDataDto.getTypeOfData() == Integer.parseInt(constants.snapshotData())) {
					String data = ovzDataDto.getData();
					XmlSnapshotDataWrapper wrapper = (XmlSnapshotDataWrapper) Unmarshaller.unmarshal(
							XmlSnapshotDataWrapper.class, new StringReader(data));
					snapshot.setData(wrapper.getData());
				} else if (ovzDataDto.getTypeOfData() == Integer.parseInt(constants.printData())) {
					String data = ovzDataDto.getData();
					XmlSnapshotDataWrapper wrapper = (XmlSnapshotDataWrapper) Unmarshaller.unmarshal(
							XmlSnapshotDataWrapper.class, new StringReader(data));
					PrintData printData = (PrintData) wrapper.getData();
					printDataSet.setPrintData(printData);
				}
			}
			snapshotObjects.add(snapshot);
			List<DocumentData> documents = new ArrayList<DocumentData>();
			for (OvzDocumentDto ovzDocumentDto : dbSnapshot.getOvzDocumentDto()) {
				DocumentData document = new DocumentData();
				document.setId(ovzDocumentDto.getPrint_item_data_id());
				document.setData(ovzDocumentDto.getDocument());
				documents.add(document);
			}
			printDataSet.setDocuments(documents);
			snapshotObjects.add(printDataSet);
			logger.info("Snapshot process : loaded snapshotId " + snapshot.getId());
			return new ServiceResult<List<Object>>(ServiceStatus.OK, Collections.EMPTY_LIST, snapshotObjects);
		} catch (Exception e) {
			throw new SnapshotServiceException("cannot load snapshotId " + id, e);
		}
	}

	private String removeNonValidXMLChars(String str) {
		if (str == null) {
			return null;
		}
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < str.length(); i += Character.charCount(str.codePointAt(i))) {
			int c = str.codePointAt(i);
			if (c == 0x9 || c == 0xA || c == 0xD || c >= 0x20 && c <= 0xD7FF || c >= 0xE000 && c <= 0xFFFD
					|| c >= 0x10000 && c <= 0x10FFFF) {
				result.appendCodePoint(c);
			}
		}
		return result.toString();
	}

	/**
	 * Uses instanceOfClass only to choose which object to rebuild, then unmarshals the first
	 * matching data row. With no matching row, the freshly created empty object is returned; for a
	 * PrintDataSet the document rows are added too. A class name that yields no instance is logged
	 * and ends in a SnapshotServiceException.
	 */
	@Override
	@Deprecated
	public ServiceResult<Object> getSnapshotObject(int id, String className) throws SnapshotServiceException {

		Object snapshotObject = instanceOfClass(className);
		if (snapshotObject != null) {
			try {
				DbSnapshotDto dbSnapshot = db.getSnapshot(id);
				if (snapshotObject instanceof SnapshotData) {
					SnapshotData snapshotData = new SnapshotData();
					for (OvzDataDto ovzDataDto : dbSnapshot.getOvzDataDto()) {
						if (ovzDataDto.getTypeOfData() == Integer.parseInt(constants.snapshotData())) {
							String data = ovzDataDto.getData();
							XmlSnapshotDataWrapper wrapper = (XmlSnapshotDataWrapper) Unmarshaller.unmarshal(
									XmlSnapshotDataWrapper.class, new StringReader(data));
							// The snapshot comes only from the unmarshalled payload cast to
							// SnapshotData, so no master-row fields are copied. A payload of
							// another type fails this cast and is wrapped below.
							snapshotData = (SnapshotData) wrapper.getData();
							break;
						}
					}
					snapshotObject = snapshotData;
				} else if (snapshotObject instanceof PrintData) {
					PrintData printData = new PrintData();
					for (OvzDataDto ovzDataDto : dbSnapshot.getOvzDataDto()) {
						if (ovzDataDto.getTypeOfData() == Integer.parseInt(constants.printData())) {
							String data = ovzDataDto.getData();
							XmlSnapshotDataWrapper wrapper = (XmlSnapshotDataWrapper) Unmarshaller.unmarshal(
									XmlSnapshotDataWrapper.class, new StringReader(data));
							printData = (PrintData) wrapper.getData();
							break;
						}
					}
					snapshotObject = printData;
				} else if (snapshotObject instanceof PrintDataSet) {
					PrintDataSet printDataSet = new PrintDataSet();
					for (OvzDataDto ovzDataDto : dbSnapshot.getOvzDataDto()) {
						if (ovzDataDto.getTypeOfData() == Integer.parseInt(constants.printData())) {
							String data = ovzDataDto.getData();
							XmlSnapshotDataWrapper wrapper = (XmlSnapshotDataWrapper) Unmarshaller.unmarshal(
									XmlSnapshotDataWrapper.class, new StringReader(data));
							printDataSet.setPrintData((PrintData) wrapper.getData());
							break;
						}
					}
					List<DocumentData> documents = new ArrayList<DocumentData>();
					for (OvzDocumentDto ovzDocumentDto : dbSnapshot.getOvzDocumentDto()) {
						DocumentData document = new DocumentData();
						document.setId(ovzDocumentDto.getPrint_item_data_id());
						document.setData(ovzDocumentDto.getDocument());
						documents.add(document);
					}
					printDataSet.setDocuments(documents);
					snapshotObject = printDataSet;
				}
				logger.info("Snapshot process : loaded object " + snapshotObject + " for snapshotId "
						+ dbSnapshot.getOvzMasterDto().getId());
				return new ServiceResult<>(ServiceStatus.OK, Collections.EMPTY_LIST, snapshotObject);
			} catch (Exception e) {
				throw new SnapshotServiceException("cannot load object " + snapshotObject + " with id " + id, e);
			}
		}
		logger.error("Snapshot process : cannot load snapshotId" + id);
		throw new SnapshotServiceException("cannot load snapshotId " + id + " classInstantiation failed.");
	}

}
