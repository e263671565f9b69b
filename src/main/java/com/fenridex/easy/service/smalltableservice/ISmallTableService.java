package com.fenridex.easy.service.smalltableservice;

import com.fenridex.easy.service.ServiceResult;

import java.util.List;

/**
 * Service for reading small code tables; the table to read is selected by its name.
 */
public interface ISmallTableService {
	/**
	 * get the entries of the smalltable with the given name
	 * 	@param smallTableName The name of the smalltable to read
	 * 	@return List with the entries of that smalltable
	 */
	ServiceResult <List <SmallTableData>> getSmallTables (String smallTableName);
}
