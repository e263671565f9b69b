package com.fenridex.easy.service.smalltableservice;

import com.fenridex.easy.service.ServiceResult;

import java.util.List;

/**
 * Service for reading small code tables; only tables that have the given portal are returned.
 */
public interface ISmallTableService {
	/**
	 * get the smalltables that have the required portal
	 * 	@param portal The name of the portal that is required for the smalltable
	 * 	@return List with smalltables that have the required portal
	 */
	ServiceResult <List <SmallTableData>> getSmallTables (String portal);
}
