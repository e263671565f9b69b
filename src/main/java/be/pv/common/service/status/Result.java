/*
 * Pairs a StatusBase status with a payload and an ordered message list. Status checks go to the
 * status object. Messages can be added as objects, plain text or backend prefix/return/reason
 * triples, and all of these go through addMessage(StatusMessageBase), which skips duplicates.
 * Readers get unmodifiable views, so messages change only through the add methods.
 */
package be.pv.common.service.status;

import com.fenridex.easy.service.Data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

public class Result<S extends StatusBase, T>
{
    private S status;
    private T data;
    private List<StatusMessageBase> messages;

    public Result(S status, T data)
    {
        this.status = status;
        this.messages = new ArrayList();
        // The payload stored is the value returned by Data.copy rather than the argument itself,
        // cast back to T without a check.
        this.data = (T) Data.copy(data);
    }

    public Result(S status, T data, StatusMessageBase message)
    {
        this(status, data);
        addMessage(message);
    }

    public Result(S status, T data, List<StatusMessageBase> messages)
    {
        this(status, data);
        addMessages(messages);
    }

    public Boolean isOk()
    {
        return Boolean.valueOf(this.status.isOk());
    }

    public Boolean isNOk()
    {
        return Boolean.valueOf(this.status.isNOk());
    }

    public T getData()
    {
        return this.data;
    }

    public S getStatus()
    {
        return this.status;
    }

    public void setStatus(S status)
    {
        // Unlike the constructors, setStatus rejects a null status with an assertion failure.
        Assert.assertNotNull(status);

        this.status = status;
    }

    public boolean hasMessages()
    {
        return !this.messages.isEmpty();
    }

    public StatusMessageBase getMessage()
    {
        // With no messages, returns a new StatusMessageText with empty text instead of null, so
        // callers can call getText without a check.
        return hasMessages() ? this.messages.get(0) : new StatusMessageText("");
    }

    public List<StatusMessageBase> getMessages()
    {
        return Collections.unmodifiableList(this.messages);
    }

    /**
     * Keeps insertion order; a backend message with prefix P, return R and reason X contributes
     * P.R.X.
     */
    public List<String> getAllMessageText()
    {
        ArrayList result = new ArrayList();

        for (StatusMessageBase message : this.messages) {
            result.add(message.getText());
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * Same walk using getCompatibleText, so that backend message contributes P.X.
     */
    public List<String> getAllMessagesCompatibleText()
    {
        ArrayList result = new ArrayList();

        for (StatusMessageBase message : this.messages) {
            result.add(message.getCompatibleText());
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * A null entry fails the assertion partway through, leaving the entries before it added;
     * duplicate texts are skipped.
     */
    public void addMessages(List<StatusMessageBase> messagesIn)
    {
        Assert.assertNotNull(messagesIn);

        for (StatusMessageBase messageIn : messagesIn)
            addMessage(messageIn);
    }

    public void addMessage(StatusMessageBase messageIn)
    {
        Assert.assertNotNull(messageIn);

        // A StatusMessageText "A.B.C" and a backend message with prefix A, return B and reason C
        // count as the same message.
        if (!contains(messageIn))
            this.messages.add(messageIn);
    }

    public void addMessage(String textIn)
    {
        Assert.assertNotNull(textIn);

        StatusMessageText newMessage = new StatusMessageText(textIn);

        addMessage(newMessage);
    }

    public void addMessage(String prefixIn, String returnCodeIn, String returnReasonIn)
    {
        Assert.assertNotNull(prefixIn);
        Assert.assertNotNull(returnCodeIn);
        Assert.assertNotNull(returnReasonIn);

        StatusMessageBackend newMessage = new StatusMessageBackend(prefixIn, returnCodeIn, returnReasonIn);

        addMessage(newMessage);
    }

    // Messages count as duplicates when their text is equal.
    private boolean contains(StatusMessageBase messageIn)
    {
        if (messageIn != null)
            for (StatusMessageBase message : this.messages) {
                if (message.getText().equals(messageIn.getText())) {
                    return true;
                }
            }
        return false;
    }
}
