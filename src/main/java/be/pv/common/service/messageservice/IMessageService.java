/*
 * Contract for a message gateway: transmitMessage returns a reply string or throws, sendMessage
 * returns nothing, and listeners can be added and removed.
 */
package be.pv.common.service.messageservice;

public abstract interface IMessageService
{
    public abstract String transmitMessage(Message message)
            throws MessageServiceException;

    public abstract void sendMessage(Message message);

    public abstract String receiveMessage(Message message);

    public abstract void addListener(IMessageServiceListener listener);

    public abstract void removeListener(IMessageServiceListener listener);
}
