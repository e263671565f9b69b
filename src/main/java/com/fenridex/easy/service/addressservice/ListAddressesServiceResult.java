package com.fenridex.easy.service.addressservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;

import java.util.List;

/**
 * a serviceResult with a property : match type, giving your more indication as
 * to success or failure of the service
 * 
 */
public class ListAddressesServiceResult extends
		ServiceResult<List<AddressData>> {

	/**
	 * Set only by the constructor, and there is no setter. It is read through getMatchType.
	 */
	private IAddressService.AddressMatchType matchMode;

	public ListAddressesServiceResult(ServiceStatus status,
			List<String> messages, List<AddressData> result, IAddressService.AddressMatchType matchMode) {
		super(status, messages, result);
		this.matchMode = matchMode;
	}

	public IAddressService.AddressMatchType getMatchType() {
		return matchMode;
	}

}
