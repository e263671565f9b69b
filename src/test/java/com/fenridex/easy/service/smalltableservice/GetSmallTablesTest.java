/*
 * Checks the small-table lookup for an answer spread over two pages, for an unknown table and for
 * an empty one.
 */
package com.fenridex.easy.service.smalltableservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class GetSmallTablesTest extends ServicesCommonJUnitObviaMock {

	@Test
	public void testGetSmallTablesOverTwoPages() {
		// A full first page, then a short second page asked for with the last code of the first.
		List<SmallTableData> values = servicesCommon.doGetSmallTables("LANGUE");
		// Four values in all, taken from both pages together.
		Assert.assertEquals(4, values.size());
		Assert.assertEquals("1", values.get(0).getCode());
		Assert.assertEquals("Neerlandais", values.get(1).getTextFr());
		Assert.assertEquals("Engels", values.get(3).getTextNl());
		Assert.assertEquals("EN", values.get(3).getTextShortFr());
	}

	@Test
	public void testGetSmallTablesUnknownTable() {
		ServiceResult<List<SmallTableData>> result = servicesCommon.smallTableService.getSmallTables("INCONNU");
		Assert.assertTrue(result.getStatus().isBusinessError());
		Assert.assertNull(result.getResult());
		// An unknown table yields a business error and no list at all.
		Assert.assertEquals("[sts.TABLE]", result.getMessages().toString());
	}

	@Test
	public void testGetSmallTablesEmptyTable() {
		ServiceResult<List<SmallTableData>> result = servicesCommon.smallTableService.getSmallTables("VIDE");
		Assert.assertTrue(result.getStatus().isOk());
		// A known table without rows is OK with an empty list, unlike the unknown table's null.
		Assert.assertTrue(result.getResult().isEmpty());
	}
}
