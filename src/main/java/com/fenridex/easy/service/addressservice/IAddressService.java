package com.fenridex.easy.service.addressservice;

public interface IAddressService {

	/**
	 * Lists the addresses matching the given address data.
	 * 
	 * @param addressData
	 * @return a serviceresult with a status, messages explaining a status
	 *         that is not ok, the list of matching addresses and a match type
	 */
	public ListAddressesServiceResult listAddresses(AddressData addressData)
			throws AddressServiceException;

	/**
	 * Returned next to the status, not instead of it. An unknown street still gives an ok status
	 * with NONE.
	 */
	public enum AddressMatchType {
		NONE, PROPOSITIONS, WRONG_SYNTAX, OK;
	}

}
