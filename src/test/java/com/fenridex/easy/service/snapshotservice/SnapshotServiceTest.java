/*
 * Covers the snapshot service: creation; lookups by id, system key, policy, status and agent;
 * updates and deletes; and the stored print data set and objects. snapshot() derives office,
 * system key, policy and agent from one key, so calls with the same key hit the same rows.
 * payload() builds the GreenCardData stored as data, and the tests compare what comes back with a
 * fresh payload through equals. create() stores several objects as one snapshot and returns the id
 * the service set on the SnapshotData among them.
 */
package com.fenridex.easy.service.snapshotservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.printservice.DocumentData;
import com.fenridex.easy.service.printservice.GreenCardData;
import com.fenridex.easy.service.printservice.PrintContractData;
import com.fenridex.easy.service.printservice.PrintData;
import com.fenridex.easy.service.printservice.PrintDataSet;
import com.fenridex.easy.service.printservice.PrintGroupData;
import com.fenridex.easy.service.printservice.PrintItemData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Snapshot jobs on the in-memory database. The database is shared by every test in the JVM, so
 * each test uses its own office, system key and policy number.
 */
public class SnapshotServiceTest extends ServicesCommonJUnitObviaMock {

	@Autowired
	private ISnapshotService snapshotService;

	/**
	 * Prefixes each identifier with the key, so "sum" gives office-sum, key-sum, policy-sum and
	 * agent-sum; two snapshots built with one key share system key and office.
	 */
	private static SnapshotData snapshot(String key, String status) {
		SnapshotData snapshot = new SnapshotData();
		snapshot.setOfficeId("office-" + key);
		snapshot.setSystemkey("key-" + key);
		snapshot.setPolicyNumber("policy-" + key);
		snapshot.setAgentId("agent-" + key);
		snapshot.setLineOfBusiness("vehicle");
		snapshot.setEvent("newBusiness");
		snapshot.setStatus(status);
		snapshot.setData(payload(key));
		return snapshot;
	}

	/**
	 * Takes the bare key, not policy-<key>, as its policy number; document type D2 is fixed.
	 */
	private static GreenCardData payload(String policyNumber) {
		GreenCardData data = new GreenCardData();
		data.setPolicyNumber(policyNumber);
		data.setDocumentType("D2");
		return data;
	}

	/** A print data set whose first document is a print item of the set, the second is not. */
	private static PrintDataSet printDataSet() {
		PrintItemData item = new PrintItemData();
		item.setId("C1_D20");
		item.setType("D20");
		PrintGroupData group = new PrintGroupData();
		group.getDocuments().add(item);
		PrintContractData contract = new PrintContractData();
		contract.setPolicyNumber("P1");
		contract.setContract(group);
		PrintData printData = new PrintData();
		// The NA context is what testGetSnapshotObjects reads back.
		printData.setContext("NA");
		printData.setContracts(new ArrayList<PrintContractData>(Arrays.asList(contract)));
		PrintDataSet printDataSet = new PrintDataSet();
		printDataSet.setPrintData(printData);
		// The first document matches the print item's id C1_D20 and holds byte 1, the second,
		// C1_X, holds byte 2; getSnapshotDocument is expected to return the first.
		printDataSet.setDocuments(new ArrayList<DocumentData>(Arrays.asList(
				new DocumentData("C1_D20", new byte[] { 1 }), new DocumentData("C1_X", new byte[] { 2 }))));
		return printDataSet;
	}

	/** Creates a snapshot from the objects and returns the id it gave their SnapshotData. */
	private int create(Object... objects) {
		// The objects go in a modifiable list in the order given, and that order decides the order
		// of the stored documents and objects read back.
		Assert.assertTrue(snapshotService.createSnapshot(new ArrayList<Object>(Arrays.asList(objects))).getStatus()
				.isOk());
		for (Object object : objects) {
			if (object instanceof SnapshotData) {
				// The service sets the id on the SnapshotData it was given; the first such object
				// supplies the return value.
				return ((SnapshotData) object).getId();
			}
		}
		// -1 when no SnapshotData was passed.
		return -1;
	}

	@Test
	public void testCreateSnapshot() {
		SnapshotData snapshot = snapshot("create", "saved");
		snapshot.setDocument(new byte[] { 7, 8 });
		ServiceResult<SnapshotData> result = snapshotService.createSnapshot(snapshot);
		Assert.assertTrue(result.getStatus().isOk());
		// createSnapshot writes the new positive id into the object passed in and returns it in
		// the result too.
		Assert.assertTrue(snapshot.getId() > 0);
		Assert.assertEquals(snapshot.getId(), result.getResult().getId());

		SnapshotData stored = snapshotService.getSnapshot(snapshot.getId()).getResult();
		Assert.assertEquals("key-create", stored.getSystemkey());
		// An unset name is stored and read back as an empty string, not null.
		Assert.assertEquals("", stored.getName());
		Assert.assertEquals(payload("create"), stored.getData());
		// Byte arrays have no value equals, so Arrays.equals compares them.
		Assert.assertTrue(Arrays.equals(new byte[] { 7, 8 }, stored.getDocument()));
	}

	@Test
	public void testCreateSnapshotList() {
		// A document given before the print data set is kept beside the set's documents.
		int id = create(new byte[] { 9 }, snapshot("list", "saved"), printDataSet());
		Assert.assertTrue(id > 0);

		List<DocumentData> documents = snapshotService.getPrintDataSet(id).getResult().getDocuments();
		// One loose document plus the set's two: 1 + 2 = 3, with the loose one first.
		Assert.assertEquals(3, documents.size());
		Assert.assertTrue(Arrays.equals(new byte[] { 9 }, documents.get(0).getData()));
		Assert.assertEquals("C1_D20", documents.get(1).getId());
	}

	@Test
	public void testGetSnapshot() {
		SnapshotData snapshot = snapshot("get", "saved");
		snapshotService.createSnapshot(snapshot);
		SnapshotData stored = snapshotService.getSnapshot(snapshot.getId()).getResult();
		Assert.assertEquals(snapshot.getId(), stored.getId());
		Assert.assertEquals("policy-get", stored.getPolicyNumber());
		Assert.assertEquals(payload("get"), stored.getData());
		// No document was set, so none comes back.
		Assert.assertNull(stored.getDocument());
		try {
			// An unknown id throws SnapshotServiceException instead of returning a business error.
			snapshotService.getSnapshot(-5);
			Assert.fail("no snapshot -5");
		} catch (SnapshotServiceException e) {
			// expected
		}
	}

	@Test
	public void testGetSnapshotSummaries() {
		SnapshotData saved = snapshot("sum", "saved");
		SnapshotData sent = snapshot("sum", "sent");
		snapshotService.createSnapshot(saved);
		snapshotService.createSnapshot(snapshot("sum", "abandoned"));
		snapshotService.createSnapshot(sent);
		List<SnapshotData> summaries = snapshotService.getSnapshotSummaries("office-sum",
				new SnapshotsFilter().addStatus("saved").addStatus("sent")).getResult();
		// The abandoned snapshot is filtered out; the other two come back in creation order.
		Assert.assertEquals(2, summaries.size());
		Assert.assertEquals(saved.getId(), summaries.get(0).getId());
		Assert.assertEquals("sent", summaries.get(1).getStatus());
		// Summaries carry no data.
		Assert.assertNull(summaries.get(1).getData());
	}

	@Test
	public void testGetSnapshotBySystemKey() {
		// A snapshot without a document comes back with its data.
		snapshotService.createSnapshot(snapshot("bykey", "saved"));
		ServiceResult<SnapshotData> result = snapshotService.getSnapshotBySystemKey("key-bykey");
		Assert.assertTrue(result.getStatus().isOk());
		Assert.assertEquals(payload("bykey"), result.getResult().getData());

		// An unknown system key is a business error, unlike getSnapshot's exception.
		Assert.assertTrue(snapshotService.getSnapshotBySystemKey("key-none").getStatus().isBusinessError());
	}

	@Test
	public void testGetSnapshotByPolicy() {
		SnapshotData withDocument = snapshot("policy", "saved");
		withDocument.setDocument(new byte[] { 3 });
		snapshotService.createSnapshot(withDocument);
		snapshotService.createSnapshot(snapshot("policy", "sent"));
		ServiceResult<List<SnapshotData>> result = snapshotService.getSnapshotByPolicy("policy-policy");
		Assert.assertTrue(result.getStatus().isOk());
		// Both snapshots of the policy come back, the first with its document, the second with its
		// data.
		Assert.assertEquals(2, result.getResult().size());
		Assert.assertTrue(Arrays.equals(new byte[] { 3 }, result.getResult().get(0).getDocument()));
		Assert.assertEquals(payload("policy"), result.getResult().get(1).getData());
	}

	@Test
	public void testGetSnapshotByStatusAndAgentId() {
		SnapshotData wait = snapshot("agent", "wait");
		snapshotService.createSnapshot(wait);
		snapshotService.createSnapshot(snapshot("agent", "saved"));
		List<SnapshotData> found = snapshotService.getSnapshotByStatusAndAgentId(Arrays.asList("wait", "sent"),
				Arrays.asList("agent-agent", "agent-other")).getResult();
		// Status and agent must both match: the saved one fails on status, and agent-other has no
		// rows.
		Assert.assertEquals(1, found.size());
		Assert.assertEquals(wait.getId(), found.get(0).getId());
	}

	@Test
	public void testSaveOrUpdateNew() {
		Assert.assertTrue(snapshotService.saveOrUpdate(snapshot("savenew", "saved")).getStatus().isOk());
		// With nothing stored under key-savenew, saveOrUpdate creates a snapshot.
		Assert.assertEquals("saved", snapshotService.getSnapshotBySystemKey("key-savenew").getResult().getStatus());
	}

	@Test
	public void testSaveOrUpdateExisting() {
		// The caller's object has no id (-1): the snapshot found by its system key is updated.
		snapshotService.createSnapshot(snapshot("saveold", "saved"));
		Assert.assertTrue(snapshotService.saveOrUpdate(snapshot("saveold", "sent")).getStatus().isOk());
		List<SnapshotData> all = snapshotService.getSnapshotSummaries("office-saveold", new SnapshotsFilter())
				.getResult();
		// Still one row for the office, now sent: the update replaced the row instead of adding
		// one.
		Assert.assertEquals(1, all.size());
		Assert.assertEquals("sent", all.get(0).getStatus());
	}

	@Test
	public void testUpdateSnapshot() {
		SnapshotData snapshot = snapshot("update", "saved");
		snapshotService.createSnapshot(snapshot);
		snapshot.setStatus("sent");
		snapshot.setData(payload("update2"));
		// The one-argument update writes both the new status and the new data.
		Assert.assertTrue(snapshotService.updateSnapshot(snapshot).getStatus().isOk());
		SnapshotData stored = snapshotService.getSnapshot(snapshot.getId()).getResult();
		Assert.assertEquals("sent", stored.getStatus());
		Assert.assertEquals(payload("update2"), stored.getData());

		// Without force only the master fields are written; the stored data stays.
		snapshot.setStatus("close");
		snapshot.setData(payload("update3"));
		Assert.assertTrue(snapshotService.updateSnapshot(snapshot, false).getStatus().isOk());
		stored = snapshotService.getSnapshot(snapshot.getId()).getResult();
		Assert.assertEquals("close", stored.getStatus());
		// Status changed, data kept from the previous update.
		Assert.assertEquals(payload("update2"), stored.getData());
	}

	@Test
	public void testUpdateSnapshotStatus() {
		SnapshotData snapshot = snapshot("status", "saved");
		snapshotService.createSnapshot(snapshot);
		Assert.assertTrue(snapshotService.updateSnapshotStatus(snapshot.getId(), "accepted").getStatus().isOk());
		// Only the status changes, looked up by id.
		Assert.assertEquals("accepted", snapshotService.getSnapshot(snapshot.getId()).getResult().getStatus());
	}

	@Test
	public void testUpdateSnapshotPrint() {
		SnapshotData snapshot = snapshot("print", "saved");
		snapshotService.createSnapshot(snapshot);
		Assert.assertTrue(snapshotService.updateSnapshotPrint(snapshot.getId(), "true").getStatus().isOk());
		// The string "true" reads back as a true print flag.
		Assert.assertTrue(snapshotService.getSnapshot(snapshot.getId()).getResult().isPrint());
	}

	@Test
	public void testDeleteSnapshotById() {
		SnapshotData snapshot = snapshot("delid", "saved");
		snapshotService.createSnapshot(snapshot);
		Assert.assertTrue(snapshotService.deleteSnapshot(snapshot.getId()).getStatus().isOk());
		// No rows are left for the office.
		Assert.assertTrue(snapshotService.getSnapshotSummaries("office-delid", new SnapshotsFilter()).getResult()
				.isEmpty());
	}

	@Test
	public void testDeleteSnapshotBySystemKey() {
		snapshotService.createSnapshot(snapshot("delkey", "saved"));
		Assert.assertTrue(snapshotService.deleteSnapshot("key-delkey").getStatus().isOk());
		// A second delete of the same key finds nothing and is a business error.
		Assert.assertTrue(snapshotService.deleteSnapshot("key-delkey").getStatus().isBusinessError());
	}

	@Test
	public void testGetPrintDataSet() {
		int id = create(snapshot("printset", "saved"), printDataSet());
		PrintDataSet printDataSet = snapshotService.getPrintDataSet(id).getResult();
		// The stored print data equals a freshly built one through equals.
		Assert.assertEquals(printDataSet().getPrintData(), printDataSet.getPrintData());
		Assert.assertEquals(2, printDataSet.getDocuments().size());
		// Both documents come back in stored order, with their bytes.
		Assert.assertEquals("C1_X", printDataSet.getDocuments().get(1).getId());
		Assert.assertTrue(Arrays.equals(new byte[] { 2 }, printDataSet.getDocuments().get(1).getData()));
	}

	@Test
	public void testGetSnapshotDocument() {
		int id = create(snapshot("document", "saved"), printDataSet());
		// Returns the bytes of the document whose id matches the print item, not the other one.
		Assert.assertTrue(Arrays.equals(new byte[] { 1 }, snapshotService.getSnapshotDocument(id).getResult()));
		// A snapshot stored without a print data set has no document and gives a business error.
		Assert.assertTrue(snapshotService.getSnapshotDocument(create(snapshot("nodocument", "saved"))).getStatus()
				.isBusinessError());
	}

	@Test
	public void testIsOldVehicleSnapshot() {
		SnapshotData car = snapshot("oldcar", "saved");
		car.setLineOfBusiness("car");
		snapshotService.createSnapshot(car);
		SnapshotData vehicle = snapshot("newcar", "saved");
		snapshotService.createSnapshot(vehicle);
		// Line of business car counts as an old vehicle snapshot; vehicle does not.
		Assert.assertTrue(snapshotService.isOldVehicleSnapshot(car.getId()).getResult());
		Assert.assertFalse(snapshotService.isOldVehicleSnapshot(vehicle.getId()).getResult());
	}

	@Test
	public void testGetSnapshotObjects() {
		int id = create(snapshot("objects", "saved"), printDataSet());
		List<Object> objects = snapshotService.getSnapshotObjects(id).getResult();
		// Two objects come back, the SnapshotData then the print data set, in the order they were
		// stored.
		Assert.assertEquals(2, objects.size());
		Assert.assertEquals(payload("objects"), ((SnapshotData) objects.get(0)).getData());
		PrintDataSet printDataSet = (PrintDataSet) objects.get(1);
		Assert.assertEquals("NA", printDataSet.getPrintData().getContext());
		Assert.assertEquals(2, printDataSet.getDocuments().size());
	}

	@Test
	public void testGetSnapshotObject() {
		int id = create(snapshot("object", "saved"), printDataSet());
		// Looks up one stored object by class name; the PrintData comes from the stored print data
		// set.
		PrintData printData = (PrintData) snapshotService.getSnapshotObject(id, PrintData.class.getName())
				.getResult();
		Assert.assertEquals("P1", printData.getContracts().get(0).getPolicyNumber());
		PrintDataSet printDataSet = (PrintDataSet) snapshotService.getSnapshotObject(id,
				PrintDataSet.class.getName()).getResult();
		Assert.assertEquals("C1_D20", printDataSet.getDocuments().get(0).getId());
		try {
			// A class name with no stored object of that type throws SnapshotServiceException.
			snapshotService.getSnapshotObject(id, String.class.getName());
			Assert.fail("String is no snapshot type");
		} catch (SnapshotServiceException e) {
			// expected
		}
	}
}
