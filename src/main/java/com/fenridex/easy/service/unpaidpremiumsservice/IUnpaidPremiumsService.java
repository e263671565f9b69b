package com.fenridex.easy.service.unpaidpremiumsservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.internal.unpaidpremium.UnpaidPremiumsDocumentData;

public interface IUnpaidPremiumsService
{
	/**
	 * Returns the document data for the given agent number, wrapped in a ServiceResult.
	 */
	public ServiceResult<UnpaidPremiumsDocumentData> lookupDocument(String agentNumber);
}
