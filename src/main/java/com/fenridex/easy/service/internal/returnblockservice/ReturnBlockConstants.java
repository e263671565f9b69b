/*
 * Provides the return block service's context request code, a fixed value returned by
 * contextRequest.
 */
package com.fenridex.easy.service.internal.returnblockservice;

import com.fenridex.easy.service.returnblockservice.IReturnBlockConstants;

/**
 * Return block service constants.
 */
public class ReturnBlockConstants implements IReturnBlockConstants
{
	@Override
	public String contextRequest()
	{
		return "RBR";
	}
}
