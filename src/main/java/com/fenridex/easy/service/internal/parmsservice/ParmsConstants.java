/*
 * Supplies the parameter name "AutoShowConditions" through the parms constants interface.
 */
package com.fenridex.easy.service.internal.parmsservice;

import com.fenridex.easy.service.parmsservice.IParmsConstants;

public class ParmsConstants implements IParmsConstants {
	@Override public String autoShowConditions() { return "AutoShowConditions"; }
}
