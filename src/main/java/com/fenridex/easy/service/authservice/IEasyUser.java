/*
 * Pairs a user's authentication data with that user's broker data.
 */
package com.fenridex.easy.service.authservice;

import com.fenridex.easy.service.insurancepartyservice.BrokerData;

public interface IEasyUser
{
    public IAuthData getUser();
    public BrokerData getBroker();
}
