/*
 * Answers sendListAddresses with the inherited getValue lookup on the request XML, using the map
 * handed to the superclass constructor.
 */
package com.fenridex.easy.service.addressservice;

import com.fenridex.easy.service.internal.easyaddressservice.IMessageFacade;

import java.util.Map;

public class MessageFacadeMock extends be.fenridex.testing.MessageFacadeMock
		implements IMessageFacade {

	public MessageFacadeMock(Map<String, String> data) {
		super(data);
	}

	@Override
	public String sendListAddresses(String xml) throws Exception {
		return this.getValue(xml);
	}

}
