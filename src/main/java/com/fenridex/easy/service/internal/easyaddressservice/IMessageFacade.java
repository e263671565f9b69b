package com.fenridex.easy.service.internal.easyaddressservice;

/**
 * A MessageServiceTimeoutException thrown here becomes a business error, not an
 * AddressServiceException.
 */
public interface IMessageFacade {
    /**
     * Send 'getAddresses' property with a copybook message
     * 
     * @param getaddressesMsg
     *            the content of the message
     * @return the answer of the message
     * @throws Exception
     *             timeout
     */
    String sendListAddresses(String getaddressesMsg) throws Exception;
}
