package com.fenridex.easy.service.debitmandateservice;

/**
 * Declares no members, so nothing can be read through the object that constants() returns.
 */
public interface IDebitMandateConstants
{
}
