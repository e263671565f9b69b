package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * One sub-code of a transaction in the user role reply.
 */
public class SubCodeCpy {

	@CpyMap(path = ".scode")
	private String code;

	public String getCode() {
		return code;
	}
}
