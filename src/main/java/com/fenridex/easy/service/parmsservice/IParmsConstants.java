/*
 * Declares the constants that IParmsService.constants() returns; autoShowConditions yields one
 * String code.
 */
package com.fenridex.easy.service.parmsservice;

public interface IParmsConstants{
	public String autoShowConditions();
}
