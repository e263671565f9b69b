/*
 * Callback contract that receives a JmsGatewayDto when a message is sent and when one is received.
 */
package be.pv.common.service.messageservice;

import com.fenridex.easy.component.jms.JmsGatewayDto;

public abstract interface IMessageServiceListener
{
    public abstract void messageSent(JmsGatewayDto message);

    public abstract void messageReceived(JmsGatewayDto message);
}
