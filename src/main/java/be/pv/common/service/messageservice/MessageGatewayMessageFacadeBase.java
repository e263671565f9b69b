/*
 * Wraps an IMessageService so callers can send a text payload by plain strings. Each send builds a
 * Message for the destination, sets a transactionId property and the text, then either waits for
 * the gateway's reply string or sends without a reply.
 */
package be.pv.common.service.messageservice;

public class MessageGatewayMessageFacadeBase
{
    private IMessageService messageGateway;

    public MessageGatewayMessageFacadeBase(IMessageService messageGateway)
    {
        this.messageGateway = messageGateway;
    }

    private Message createMessage(String transactionId, String destination)
    {
        Message message = new Message(destination);

        message.putProperty("transactionId", transactionId);

        return message;
    }

    public String sendMessage(String sndStr, String copybookPrefix, String destination)
            throws Exception
    {
        // The copybookPrefix argument is what gets stored as the transactionId property.
        Message message = createMessage(copybookPrefix, destination);

        message.setText(sndStr);

        return this.messageGateway.transmitMessage(message);
    }

    public void sendMessageNoReturn(String sndStr, String copybookPrefix, String destination)
            throws Exception
    {
        Message message = createMessage(copybookPrefix, destination);

        message.setText(sndStr);

        this.messageGateway.sendMessage(message);
    }
}
