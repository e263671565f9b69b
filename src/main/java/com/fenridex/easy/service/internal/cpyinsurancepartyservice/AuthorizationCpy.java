package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * One authorization row of an agent: a transaction code and whether it is allowed ("Y").
 */
public class AuthorizationCpy {

	@CpyMap(path = ".codtrn")
	private String code;

	@CpyMap(path = ".autor")
	private String allowed;

	public String getCode() {
		return code;
	}

	public String getAllowed() {
		return allowed;
	}
}
