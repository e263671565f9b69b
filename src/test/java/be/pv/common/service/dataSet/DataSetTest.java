/*
 * Exercises DataSet: loading a schema, indexes and rows from a delimited text file, by resource
 * pattern or by file path; keeping indexes in step with added and removed rows; and raising
 * DataSetException on misuse or on a file without a schema. find fills an index key column by
 * column and resolves it through the same index. assertCodes holds the expectations that both
 * loaders must meet.
 */
package be.pv.common.service.dataSet;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class DataSetTest {

	/**
	 * Resource pattern for loadFromResource; the first test also reads the same file by path for
	 * loadFromFile.
	 */
	private static final String CODES = "classpath:dataSet/codes.txt";

	/**
	 * Uses the key object handed out by the index itself, then sets every given column on it.
	 * Columns and values are paired by position, so both arrays must be equally long.
	 */
	private static DataRow find(DataSet set, String indexName, String[] columns, String[] values) {
		DataIndexKey key = set.getIndexes().getItem(indexName).getKey();
		for (int i = 0; i < columns.length; i++) key.setValue(columns[i], values[i]);
		return set.getIndexes().getItem(indexName).getRow(key);
	}

	private static void assertCodes(DataSet set) {
		assertArrayEquals(new String[] { "code", "label", "lang" }, set.getColumns().getNames());
		assertEquals(3, set.getRows().getCount());
		// index columns follow the order numbers of the ~INDEX~ line, not the schema order
		assertArrayEquals(new String[] { "lang", "label" }, set.getIndexes().getItem("byLangLabel").getColumns().getNames());
		// quotes are stripped; missing trailing cells read as ""
		assertEquals("Alpha", find(set, "byCode", new String[] { "code" }, new String[] { "A" }).getValue("label"));
		// Both key values empty find the row whose lang and label cells were left out, code C.
		assertEquals("C", find(set, "byLangLabel", new String[] { "lang", "label" }, new String[] { "", "" }).getValue("code"));
		assertEquals("B", find(set, "byLangLabel", new String[] { "lang", "label" }, new String[] { "NL", "Beta" }).getValue("code"));
		// A key with no matching row gives null, not an exception.
		assertNull(find(set, "byCode", new String[] { "code" }, new String[] { "Z" }));
	}

	@Test
	public void loadsSchemaIndexesAndDataFromResourceAndFile() throws Exception {
		DataSet fromResource = new DataSet("codes");
		fromResource.loadFromResource(CODES, ";");
		assertCodes(fromResource);

		DataSet fromFile = new DataSet("codes");
		// getResource gives a URL; going through its URI and File turns it into a plain path for
		// the file loader.
		fromFile.loadFromFile(new File(getClass().getResource("/dataSet/codes.txt").toURI()).getPath(), ";");
		assertCodes(fromFile);
	}

	@Test
	public void indexesFollowAddedAndRemovedRows() {
		DataSet set = new DataSet("t", new String[] { "id", "name" });
		DataRow one = set.addRow(new Object[] { "1", "one" });
		// an index built later takes in the rows already there, and every row added after
		DataIndex byId = set.addIndex("byId", set.getColumns().getItems(new String[] { "id" }));
		DataRow two = set.addRow(new Object[] { "2", "two" });
		DataIndexKey key = byId.getKey();
		key.setValue("id", "1");
		assertSame(one, byId.getRow(key));
		key.setValue("id", "2");
		assertSame(two, byId.getRow(key));

		// removeRow by position returns false for a position beyond the rows, here 5 with two
		// rows. After removing position 0 the remaining row moves up to 0.
		assertFalse(set.removeRow(5));
		assertTrue(set.removeRow(0));
		assertSame(two, set.getRows().getItem(0));
		key.setValue("id", "1");
		// Removing a row also drops it from byId, so its old key finds nothing.
		assertNull(byId.getRow(key));

		DataRows rows = new DataRows();
		rows.add(two);
		assertTrue(set.removeRows(rows));
		assertEquals(0, set.getRows().getCount());
		key.setValue("id", "2");
		assertNull(byId.getRow(key));
		// A row no longer in the set cannot be removed again, so this gives false.
		assertFalse(set.removeRow(two));
	}

	@Test
	public void misuseAndBadFilesRaiseDataSetException() throws Exception {
		final DataSet set = new DataSet("t", new String[] { "id" });
		File noSchema = File.createTempFile("noSchema", ".txt");
		noSchema.deleteOnExit();
		FileWriter writer = new FileWriter(noSchema);
		// The file has only a ~DATA~ section and no schema, so loading it must fail.
		writer.write("~DATA~\n1;2\n");
		writer.close();
		// The cases, in order: an Integer cell, an unknown column on a row, an index over a column
		// outside the set, an unknown column on an index key, an empty column name, a missing file
		// and a file without a schema.
		Runnable[] misuses = {
			new Runnable() { public void run() { set.addRow(new Object[] { Integer.valueOf(1) }); } },
			new Runnable() { public void run() { set.addRow(new Object[] { "1" }).setValue("nope", "x"); } },
			new Runnable() { public void run() { DataColumns c = new DataColumns(); c.add("nope"); set.addIndex("bad", c); } },
			new Runnable() { public void run() { set.addIndex("byId", set.getColumns()).getKey().setValue("nope", "x"); } },
			new Runnable() { public void run() { new DataColumn(""); } },
			new Runnable() { public void run() { new DataSet("f").loadFromFile("/nonexistent/codes.txt", ";"); } },
			new Runnable() { public void run() { new DataSet("f").loadFromFile(noSchema.getPath(), ";"); } },
		};
		for (int i = 0; i < misuses.length; i++) {
			try {
				misuses[i].run();
				fail("case " + i + " should throw");
			} catch (DataSetException e) {
				// expected
			}
		}
		// The failed addIndex leaves no index named bad behind.
		assertFalse(set.getIndexes().contains("bad"));
		// through a resource pattern the failure comes wrapped in an IllegalArgumentException
		try {
			new DataSet("f").loadFromResource("file:" + noSchema.getPath(), ";");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getCause() instanceof DataSetException);
		}
	}
}
