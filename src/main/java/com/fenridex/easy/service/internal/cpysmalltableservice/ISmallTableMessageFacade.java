/*
 * Sends a serialized getTableValues request and returns the raw reply text.
 */
package com.fenridex.easy.service.internal.cpysmalltableservice;

public interface ISmallTableMessageFacade {
    String sendGetTableValues(String msg) throws Exception;
}
