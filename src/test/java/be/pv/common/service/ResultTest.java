/*
 * Checks the Result container, which pairs a status with a Data payload and an ordered list of
 * status messages, by building instances and asserting on every accessor after each change. Tests
 * run under the Spring JUnit runner with the common services context loaded first. The OK test
 * covers the defaults when no message is given. The NOK test grows one Result step by step through
 * text and backend messages, re-adding each kind to show that duplicates are dropped, then builds
 * a second Result from a list and flips its status to OK.
 */
package be.pv.common.service;

import be.pv.common.service.internal.transactionservice.TransactionGatewayStatus;
import be.pv.common.service.status.Result;
import be.pv.common.service.status.StatusBase;
import be.pv.common.service.status.StatusMessageBackend;
import be.pv.common.service.status.StatusMessageBase;
import be.pv.common.service.status.StatusMessageText;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.internal.ServicesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The Spring runner loads the context named below before any test method runs. The classpath*
 * prefix makes it gather every resource of that name found on the classpath.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath*:services-common-base.xml" })
public class ResultTest extends ServicesJUnitBase {

	// Covers a Result built with the OK status and no message, checking the defaults each message
	// accessor returns when the list is empty.
	@Test
	public void testResultOK() {
		// LOG comes from the base class. The line records the test class and the running method
		// name, so each test's output can be told apart in the log.
		LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
		
	    // TransactionGatewayStatus.OK is the status that makes isOk() true below. Since no message
	    // is given, the OK/NOK state here comes from the status alone.
	    StatusBase       status = TransactionGatewayStatus.OK;
	    Data             data   = new Data();
	    // The two-argument constructor takes no message, so this Result starts with an empty
	    // message list.
	    Result<StatusBase, Data> r = new Result<StatusBase, Data>(status, data);
	    
	    // isOk() and isNOk() are always opposites in this test, so each check asserts one true and
	    // the other false.
	    assertTrue("Result.isOk() value is invalid !", r.isOk());
	    assertFalse("Result.isNOk() value is invalid !", r.isNOk());
	    // getStatus and getData must return values equal to those handed to the constructor.
	    assertEquals("Result.getStatus() value is invalid !", r.getStatus(), status);
	    assertEquals("Result.getData() value is invalid !", r.getData(), data);    
	    
	    // hasMessages() is false exactly when the message list is empty, as the isEmpty and size
	    // checks below confirm.
	    assertFalse("Result.hasMessages() value is invalid !", r.hasMessages());
	    // Even with no messages, getMessage() returns an object rather than null: a Text-format
	    // message whose text is the empty string. Callers can read its format and text without a
	    // null check.
	    assertEquals("Result.getMessage().getFormat() value is invalid !", r.getMessage().getFormat(), "Text");
	    assertEquals("Result.getMessage().getText() value is invalid !", r.getMessage().getText(), "");
	    // getMessages() returns an empty list, not null, so size() is 0 and iteration is safe.
	    assertTrue("Result.getMessages().isEmpty() value is invalid !", r.getMessages().isEmpty());
	    assertEquals("Result.getMessages().size() value is invalid !", r.getMessages().size(), 0);
	    
	    // Both flattened text lists are likewise empty rather than null when there are no
	    // messages.
	    assertTrue("Result.getAllMessageText().isEmpty() value is invalid !", r.getAllMessageText().isEmpty());
	    assertTrue("Result.getAllMessagesCompatibleText().isEmpty() value is invalid !", r.getAllMessagesCompatibleText().isEmpty());
	    
		return; 
	}

	// Covers a Result with a failure status through several changes: adding text messages,
	// re-adding duplicates, adding backend messages, building from a list, and switching the
	// status.
	@Test
	public void testResultNOK() {
		LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
		
	    // statusOK is used only at the end, to flip r2 through setStatus. statusNOK is what makes
	    // isOk() false for both r1 and r2.
	    StatusBase            statusOK          = TransactionGatewayStatus.OK;
	    StatusBase            statusNOK         = TransactionGatewayStatus.UNEXPECTED_ERROR;
	    Data                  data              = new Data();
	    
	    // Plain texts for the Text-format messages. Each text renders unchanged in both flattened
	    // lists.
	    String messageText1    = "Message text #1";
	    String messageText2    = "Message text #2";
	    String messageText3    = "Message text #3";
	    // The three parts of a backend message: prefix, return code and reason codes. The reason
	    // code is what differs between the three backend messages.
	    String messageBRCode   = "prefix";
	    String messageReturnC  = "returnCode";
	    String messageReasonC1 = "reasonCode #1";
	    String messageReasonC2 = "reasonCode #2";
	    String messageReasonC3 = "reasonCode #3";
	    
	    // Expected full text of a backend message: the three parts joined with dots. For reason #1
	    // this gives "prefix.returnCode.reasonCode #1".
	    String messageBRTxt1    = messageBRCode + "." + messageReturnC + "." + messageReasonC1;
	    // Expected compatible text leaves out the return code. For reason #1 this gives
	    // "prefix.reasonCode #1".
	    String messageBRTxt1Cmp = messageBRCode + "." + messageReasonC1;
	    String messageBRTxt2    = messageBRCode + "." + messageReturnC + "." + messageReasonC2;
	    String messageBRTxt2Cmp = messageBRCode + "." + messageReasonC2;
	    String messageBRTxt3    = messageBRCode + "." + messageReturnC + "." + messageReasonC3;
	    String messageBRTxt3Cmp = messageBRCode + "." + messageReasonC3;
	    
	    // Text messages are built from their text alone and report the format "Text".
	    StatusMessageText     messageTxt1       = new StatusMessageText(messageText1);
	    StatusMessageText     messageTxt2       = new StatusMessageText(messageText2);
	    StatusMessageText     messageTxt3       = new StatusMessageText(messageText3);
	    // Backend messages are built from prefix, return code and reason code and report the
	    // format "Backend".
	    StatusMessageBackend  messageBackend1   = new StatusMessageBackend(messageBRCode, messageReturnC, messageReasonC1);
	    StatusMessageBackend  messageBackend2   = new StatusMessageBackend(messageBRCode, messageReturnC, messageReasonC2);
	    StatusMessageBackend  messageBackend3   = new StatusMessageBackend(messageBRCode, messageReturnC, messageReasonC3);
	    // Seed for r2: one text message, then one backend message. This order is the order r2
	    // reports them in.
	    StatusMessageBase[]   messagesList      = { messageTxt1, messageBackend1 };
	    // Copying the Arrays.asList view into an ArrayList gives a resizable list. The view alone
	    // is fixed-size and rejects add.
	    List<StatusMessageBase> messages        = new ArrayList<StatusMessageBase>(Arrays.asList(messagesList));
	    
	    // Create basic object.
	    Result<StatusBase, Data> r1 = new Result<StatusBase, Data>(statusNOK, data, messageTxt1);
	    
	    // r1 is built with statusNOK and one message, so it reports not OK. Messages do not
	    // influence the status.
	    assertFalse("Result.isOk() value is invalid !", r1.isOk());
	    assertTrue("Result.isNOk() value is invalid !", r1.isNOk());
	    assertEquals("Result.getStatus() value is invalid !", r1.getStatus(), statusNOK);
	    assertEquals("Result.getData() value is invalid !", r1.getData(), data);    
	    
	    // The message given to the constructor becomes the single entry, so hasMessages() is true
	    // and the size is 1.
	    assertTrue("Result.hasMessages() value is invalid !", r1.hasMessages());
	    assertEquals("Result.getMessages().size() value is invalid !", r1.getMessages().size(), 1);
	    // getMessage() returns the first entry, here the constructor's text message.
	    assertEquals("Result.getMessage().getFormat() value is invalid !", r1.getMessage().getFormat(), "Text");
	    assertEquals("Result.getMessage().getText value is invalid !", r1.getMessage().getText(), messageText1);
	    assertFalse("Result.getMessages().isEmpty() value is invalid !", r1.getMessages().isEmpty());
	    assertEquals("Result.getMessages().size() value is invalid !", r1.getMessages().size(), 1);
	    // The stored entry must equal the object passed in, not merely carry the same text.
	    assertEquals("Result.getMessages().get(0) value is invalid !", r1.getMessages().get(0), messageTxt1);
	    assertEquals("Result.getMessages().get(0).getFormat() value is invalid !", r1.getMessages().get(0).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(0).getText() value is invalid !", r1.getMessages().get(0).getText(), messageText1);
	    
	    // With one text message, both flattened lists hold just its raw text, "Message text #1".
	    assertFalse("Result.getAllMessageText().isEmpty() value is invalid !", r1.getAllMessageText().isEmpty());
	    assertEquals("Result.getAllMessageText().size() value is invalid !", r1.getAllMessageText().size(), 1);
	    assertEquals("Result.getAllMessageText().get(0) value is invalid !", r1.getAllMessageText().get(0), messageText1);
	    assertFalse("Result.getAllMessagesCompatibleText().isEmpty() value is invalid !", r1.getAllMessagesCompatibleText().isEmpty());
	    assertEquals("Result.getAllMessagesCompatibleText().size() value is invalid !", r1.getAllMessagesCompatibleText().size(), 1);
	    assertEquals("Result.getAllMessagesCompatibleText().get(0) value is invalid !", r1.getAllMessagesCompatibleText().get(0), messageText1);
	    
	    // Add more text message.
	    r1.addMessage(messageText2);
	    // The String overload, used on the line above, wraps a plain text into a Text message,
	    // while this overload appends the given message object. Both add at the end of the list.
	    r1.addMessage(messageTxt3);
	    assertFalse("Result.isOk() value is invalid !", r1.isOk());
	    assertTrue("Result.isNOk() value is invalid !", r1.isNOk());
	    assertEquals("Result.getStatus() value is invalid !", r1.getStatus(), statusNOK);
	    assertEquals("Result.getData() value is invalid !", r1.getData(), data);    
	    
	    assertTrue("Result.hasMessages() value is invalid !", r1.hasMessages());
	    // getMessage() still returns entry 0, so adding messages later never changes which message
	    // it gives.
	    assertEquals("Result.getMessage().getFormat() value is invalid !", r1.getMessage().getFormat(), "Text");
	    assertEquals("Result.getMessage().getText value is invalid !", r1.getMessage().getText(), messageText1);
	    assertFalse("Result.getMessages().isEmpty() value is invalid !", r1.getMessages().isEmpty());
	    // Three entries now, in insertion order: the constructor message, then the String-built
	    // one, then messageTxt3.
	    assertEquals("Result.getMessages().size() value is invalid !", r1.getMessages().size(), 3);
	    assertEquals("Result.getMessages().get(0) value is invalid !", r1.getMessages().get(0), messageTxt1);
	    assertEquals("Result.getMessages().get(0).getFormat() value is invalid !", r1.getMessages().get(0).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(0).getText() value is invalid !", r1.getMessages().get(0).getText(), messageText1);
	    // Entry 1 was created inside Result from a String. The test has no reference to compare it
	    // with, so it checks only the format and text.
	    assertEquals("Result.getMessages().get(1).getFormat() value is invalid !", r1.getMessages().get(1).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(1).getText() value is invalid !", r1.getMessages().get(1).getText(), messageText2);
	    // Entry 2 was passed in as an object, so it is compared against that object as well as by
	    // its format and text.
	    assertEquals("Result.getMessages().get(2) value is invalid !", r1.getMessages().get(2), messageTxt3);
	    assertEquals("Result.getMessages().get(2).getFormat() value is invalid !", r1.getMessages().get(2).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(2).getText() value is invalid !", r1.getMessages().get(2).getText(), messageText3);
	    
	    assertFalse("Result.getAllMessageText().isEmpty() value is invalid !", r1.getAllMessageText().isEmpty());
	    // The full-text list has one string per message, in the same order as getMessages().
	    assertEquals("Result.getAllMessageText().size() value is invalid !", r1.getAllMessageText().size(), 3);
	    assertEquals("Result.getAllMessageText().get(0) value is invalid !", r1.getAllMessageText().get(0), messageText1);
	    assertEquals("Result.getAllMessageText().get(1) value is invalid !", r1.getAllMessageText().get(1), messageText2);
	    assertEquals("Result.getAllMessageText().get(2) value is invalid !", r1.getAllMessageText().get(2), messageText3);
	    assertFalse("Result.getAllMessagesCompatibleText().isEmpty() value is invalid !", r1.getAllMessagesCompatibleText().isEmpty());
	    // For text-only content the compatible list matches the full list element by element,
	    // since only backend messages are shortened.
	    assertEquals("Result.getAllMessagesCompatibleText().size() value is invalid !", r1.getAllMessagesCompatibleText().size(), 3);
	    assertEquals("Result.getAllMessagesCompatibleText().get(0) value is invalid !", r1.getAllMessagesCompatibleText().get(0), messageText1);
	    assertEquals("Result.getAllMessagesCompatibleText().get(1) value is invalid !", r1.getAllMessagesCompatibleText().get(1), messageText2);
	    assertEquals("Result.getAllMessagesCompatibleText().get(2) value is invalid !", r1.getAllMessagesCompatibleText().get(2), messageText3);
	    
	    // Add more text message again to check the "duplicate removed".
	    r1.addMessage(messageText2);
	    // Re-adding the same text through the String overload and the same object through this
	    // overload must leave the list unchanged. A repeated plain String is rejected, even though
	    // the test passes no message object for it.
	    r1.addMessage(messageTxt3);
	    assertFalse("Result.isOk() value is invalid !", r1.isOk());
	    assertTrue("Result.isNOk() value is invalid !", r1.isNOk());
	    assertEquals("Result.getStatus() value is invalid !", r1.getStatus(), statusNOK);
	    assertEquals("Result.getData() value is invalid !", r1.getData(), data);    
	    
	    // hasMessages() and getMessage() are unaffected by the rejected duplicates.
	    assertTrue("Result.hasMessages() value is invalid !", r1.hasMessages());
	    assertEquals("Result.getMessage().getFormat() value is invalid !", r1.getMessage().getFormat(), "Text");
	    assertEquals("Result.getMessage().getText value is invalid !", r1.getMessage().getText(), messageText1);
	    assertFalse("Result.getMessages().isEmpty() value is invalid !", r1.getMessages().isEmpty());
	    // The size is still 3: both re-adds were dropped, and the existing entries keep their
	    // positions and content.
	    assertEquals("Result.getMessages().size() value is invalid !", r1.getMessages().size(), 3);
	    assertEquals("Result.getMessages().get(0) value is invalid !", r1.getMessages().get(0), messageTxt1);
	    assertEquals("Result.getMessages().get(0).getFormat() value is invalid !", r1.getMessages().get(0).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(0).getText() value is invalid !", r1.getMessages().get(0).getText(), messageText1);
	    assertEquals("Result.getMessages().get(1).getFormat() value is invalid !", r1.getMessages().get(1).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(1).getText() value is invalid !", r1.getMessages().get(1).getText(), messageText2);
	    assertEquals("Result.getMessages().get(2) value is invalid !", r1.getMessages().get(2), messageTxt3);
	    assertEquals("Result.getMessages().get(2).getFormat() value is invalid !", r1.getMessages().get(2).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(2).getText() value is invalid !", r1.getMessages().get(2).getText(), messageText3);
	    
	    assertFalse("Result.getAllMessageText().isEmpty() value is invalid !", r1.getAllMessageText().isEmpty());
	    // The flattened lists are built from the message list, so they also stay at 3 with no
	    // repeated text.
	    assertEquals("Result.getAllMessageText().size() value is invalid !", r1.getAllMessageText().size(), 3);
	    assertEquals("Result.getAllMessageText().get(0) value is invalid !", r1.getAllMessageText().get(0), messageText1);
	    assertEquals("Result.getAllMessageText().get(1) value is invalid !", r1.getAllMessageText().get(1), messageText2);
	    assertEquals("Result.getAllMessageText().get(2) value is invalid !", r1.getAllMessageText().get(2), messageText3);
	    assertFalse("Result.getAllMessagesCompatibleText().isEmpty() value is invalid !", r1.getAllMessagesCompatibleText().isEmpty());
	    // The compatible list shows the same suppression: still three distinct texts.
	    assertEquals("Result.getAllMessagesCompatibleText().size() value is invalid !", r1.getAllMessagesCompatibleText().size(), 3);
	    assertEquals("Result.getAllMessagesCompatibleText().get(0) value is invalid !", r1.getAllMessagesCompatibleText().get(0), messageText1);
	    assertEquals("Result.getAllMessagesCompatibleText().get(1) value is invalid !", r1.getAllMessagesCompatibleText().get(1), messageText2);
	    assertEquals("Result.getAllMessagesCompatibleText().get(2) value is invalid !", r1.getAllMessagesCompatibleText().get(2), messageText3);
	    
	    // Add backend message
	    r1.addMessage(messageBackend1);
	    // The three-part overload builds a Backend message from prefix, return code and reason
	    // code. The line above appends messageBackend1 as the object itself.
	    r1.addMessage(messageBRCode, messageReturnC, messageReasonC2);
	    assertFalse("Result.isOk() value is invalid !", r1.isOk());
	    assertTrue("Result.isNOk() value is invalid !", r1.isNOk());
	    assertEquals("Result.getStatus() value is invalid !", r1.getStatus(), statusNOK);
	    assertEquals("Result.getData() value is invalid !", r1.getData(), data);    
	    
	    assertTrue("Result.hasMessages() value is invalid !", r1.hasMessages());
	    // The first entry is still the text message from the constructor, so getMessage() keeps
	    // reporting format "Text".
	    assertEquals("Result.getMessage().getFormat() value is invalid !", r1.getMessage().getFormat(), "Text");
	    assertEquals("Result.getMessage().getText value is invalid !", r1.getMessage().getText(), messageText1);
	    assertFalse("Result.getMessages().isEmpty() value is invalid !", r1.getMessages().isEmpty());
	    // Five entries: the three text messages, then the two backend ones in the order added.
	    // Backend messages are not moved ahead of text ones.
	    assertEquals("Result.getMessages().size() value is invalid !", r1.getMessages().size(), 5);
	    assertEquals("Result.getMessages().get(0) value is invalid !", r1.getMessages().get(0), messageTxt1);
	    assertEquals("Result.getMessages().get(0).getFormat() value is invalid !", r1.getMessages().get(0).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(0).getText() value is invalid !", r1.getMessages().get(0).getText(), messageText1);
	    assertEquals("Result.getMessages().get(1).getFormat() value is invalid !", r1.getMessages().get(1).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(1).getText() value is invalid !", r1.getMessages().get(1).getText(), messageText2);
	    assertEquals("Result.getMessages().get(2) value is invalid !", r1.getMessages().get(2), messageTxt3);
	    assertEquals("Result.getMessages().get(2).getFormat() value is invalid !", r1.getMessages().get(2).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(2).getText() value is invalid !", r1.getMessages().get(2).getText(), messageText3);
	    // Entry 3 must equal the passed backend object, and its text is the dotted three-part form
	    // "prefix.returnCode.reasonCode #1".
	    assertEquals("Result.getMessages().get(3) value is invalid !", r1.getMessages().get(3), messageBackend1);
	    assertEquals("Result.getMessages().get(3).getFormat() value is invalid !", r1.getMessages().get(3).getFormat(), "Backend");
	    assertEquals("Result.getMessages().get(3).getText() value is invalid !", r1.getMessages().get(3).getText(), messageBRTxt1);
	    // Entry 4 was built from its parts inside Result, so only its format and its text
	    // "prefix.returnCode.reasonCode #2" are checked.
	    assertEquals("Result.getMessages().get(4).getFormat() value is invalid !", r1.getMessages().get(4).getFormat(), "Backend");
	    assertEquals("Result.getMessages().get(4).getText() value is invalid !", r1.getMessages().get(4).getText(), messageBRTxt2);
	    
	    assertFalse("Result.getAllMessageText().isEmpty() value is invalid !", r1.getAllMessageText().isEmpty());
	    assertEquals("Result.getAllMessageText().size() value is invalid !", r1.getAllMessageText().size(), 5);
	    assertEquals("Result.getAllMessageText().get(0) value is invalid !", r1.getAllMessageText().get(0), messageText1);
	    assertEquals("Result.getAllMessageText().get(1) value is invalid !", r1.getAllMessageText().get(1), messageText2);
	    assertEquals("Result.getAllMessageText().get(2) value is invalid !", r1.getAllMessageText().get(2), messageText3);
	    // getAllMessageText gives each message's full text in list order, so the backend entries
	    // include the return code.
	    assertEquals("Result.getAllMessageText().get(3) value is invalid !", r1.getAllMessageText().get(3), messageBRTxt1);
	    assertEquals("Result.getAllMessageText().get(4) value is invalid !", r1.getAllMessageText().get(4), messageBRTxt2);
	    assertFalse("Result.getAllMessagesCompatibleText().isEmpty() value is invalid !", r1.getAllMessagesCompatibleText().isEmpty());
	    assertEquals("Result.getAllMessagesCompatibleText().size() value is invalid !", r1.getAllMessagesCompatibleText().size(), 5);
	    assertEquals("Result.getAllMessagesCompatibleText().get(0) value is invalid !", r1.getAllMessagesCompatibleText().get(0), messageText1);
	    assertEquals("Result.getAllMessagesCompatibleText().get(1) value is invalid !", r1.getAllMessagesCompatibleText().get(1), messageText2);
	    assertEquals("Result.getAllMessagesCompatibleText().get(2) value is invalid !", r1.getAllMessagesCompatibleText().get(2), messageText3);
	    // The compatible list drops the return code for backend entries only. Entry 3 becomes
	    // "prefix.reasonCode #1" and entry 4 becomes "prefix.reasonCode #2", while entries 0 to 2
	    // match the full list.
	    assertEquals("Result.getAllMessagesCompatibleText().get(3) value is invalid !", r1.getAllMessagesCompatibleText().get(3), messageBRTxt1Cmp);
	    assertEquals("Result.getAllMessagesCompatibleText().get(4) value is invalid !", r1.getAllMessagesCompatibleText().get(4), messageBRTxt2Cmp);
	    
	    // Add backend message again to check the "duplicate removed".
	    r1.addMessage(messageBackend1);
	    // Re-adding the backend object and rebuilding the second backend message from the same
	    // parts must both be dropped, as with the text messages. A backend message built anew from
	    // identical parts counts as a duplicate.
	    r1.addMessage(messageBRCode, messageReturnC, messageReasonC2);
	    assertFalse("Result.isOk() value is invalid !", r1.isOk());
	    assertTrue("Result.isNOk() value is invalid !", r1.isNOk());
	    assertEquals("Result.getStatus() value is invalid !", r1.getStatus(), statusNOK);
	    assertEquals("Result.getData() value is invalid !", r1.getData(), data);    
	    
	    assertTrue("Result.hasMessages() value is invalid !", r1.hasMessages());
	    assertEquals("Result.getMessage().getFormat() value is invalid !", r1.getMessage().getFormat(), "Text");
	    assertEquals("Result.getMessage().getText value is invalid !", r1.getMessage().getText(), messageText1);
	    assertFalse("Result.getMessages().isEmpty() value is invalid !", r1.getMessages().isEmpty());
	    // Still 5 after the repeated backend adds, with every entry in its earlier position.
	    assertEquals("Result.getMessages().size() value is invalid !", r1.getMessages().size(), 5);
	    assertEquals("Result.getMessages().get(0) value is invalid !", r1.getMessages().get(0), messageTxt1);
	    assertEquals("Result.getMessages().get(0).getFormat() value is invalid !", r1.getMessages().get(0).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(0).getText() value is invalid !", r1.getMessages().get(0).getText(), messageText1);
	    assertEquals("Result.getMessages().get(1).getFormat() value is invalid !", r1.getMessages().get(1).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(1).getText() value is invalid !", r1.getMessages().get(1).getText(), messageText2);
	    assertEquals("Result.getMessages().get(2) value is invalid !", r1.getMessages().get(2), messageTxt3);
	    assertEquals("Result.getMessages().get(2).getFormat() value is invalid !", r1.getMessages().get(2).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(2).getText() value is invalid !", r1.getMessages().get(2).getText(), messageText3);
	    // Entry 3 is still the original backend object rather than a later copy, so duplicates do
	    // not replace what is stored.
	    assertEquals("Result.getMessages().get(3) value is invalid !", r1.getMessages().get(3), messageBackend1);
	    assertEquals("Result.getMessages().get(3).getFormat() value is invalid !", r1.getMessages().get(3).getFormat(), "Backend");
	    assertEquals("Result.getMessages().get(3).getText() value is invalid !", r1.getMessages().get(3).getText(), messageBRTxt1);
	    assertEquals("Result.getMessages().get(4).getFormat() value is invalid !", r1.getMessages().get(4).getFormat(), "Backend");
	    assertEquals("Result.getMessages().get(4).getText() value is invalid !", r1.getMessages().get(4).getText(), messageBRTxt2);
	    
	    assertFalse("Result.getAllMessageText().isEmpty() value is invalid !", r1.getAllMessageText().isEmpty());
	    // Both flattened lists stay at five strings with unchanged order and content after the
	    // rejected duplicates.
	    assertEquals("Result.getAllMessageText().size() value is invalid !", r1.getAllMessageText().size(), 5);
	    assertEquals("Result.getAllMessageText().get(0) value is invalid !", r1.getAllMessageText().get(0), messageText1);
	    assertEquals("Result.getAllMessageText().get(1) value is invalid !", r1.getAllMessageText().get(1), messageText2);
	    assertEquals("Result.getAllMessageText().get(2) value is invalid !", r1.getAllMessageText().get(2), messageText3);
	    assertEquals("Result.getAllMessageText().get(3) value is invalid !", r1.getAllMessageText().get(3), messageBRTxt1);
	    assertEquals("Result.getAllMessageText().get(4) value is invalid !", r1.getAllMessageText().get(4), messageBRTxt2);
	    assertFalse("Result.getAllMessagesCompatibleText().isEmpty() value is invalid !", r1.getAllMessagesCompatibleText().isEmpty());
	    assertEquals("Result.getAllMessagesCompatibleText().size() value is invalid !", r1.getAllMessagesCompatibleText().size(), 5);
	    assertEquals("Result.getAllMessagesCompatibleText().get(0) value is invalid !", r1.getAllMessagesCompatibleText().get(0), messageText1);
	    assertEquals("Result.getAllMessagesCompatibleText().get(1) value is invalid !", r1.getAllMessagesCompatibleText().get(1), messageText2);
	    assertEquals("Result.getAllMessagesCompatibleText().get(2) value is invalid !", r1.getAllMessagesCompatibleText().get(2), messageText3);
	    // Compatible texts for the backend entries are unchanged, still without the return code.
	    assertEquals("Result.getAllMessagesCompatibleText().get(3) value is invalid !", r1.getAllMessagesCompatibleText().get(3), messageBRTxt1Cmp);
	    assertEquals("Result.getAllMessagesCompatibleText().get(4) value is invalid !", r1.getAllMessagesCompatibleText().get(4), messageBRTxt2Cmp);
	    
	    // Use the List<StatusMessageBase> constructor.
	    Result<StatusBase, Data> r2 = new Result<StatusBase, Data>(statusNOK, data, messages);
	    
	    // r2 is separate from r1. It holds only the two seeded messages and none of those added to
	    // r1, though both share the same Data instance.
	    assertFalse("Result.isOk() value is invalid !", r2.isOk());
	    assertTrue("Result.isNOk() value is invalid !", r2.isNOk());
	    assertEquals("Result.getStatus() value is invalid !", r2.getStatus(), statusNOK);
	    assertEquals("Result.getData() value is invalid !", r2.getData(), data);    
	    
	    assertTrue("Result.hasMessages() value is invalid !", r2.hasMessages());
	    // The list constructor keeps the given count and order: 2 entries, with the text message
	    // first.
	    assertEquals("Result.getMessages().size() value is invalid !", r2.getMessages().size(), 2);
	    // getMessage() returns the first element of the supplied list, here the text message.
	    assertEquals("Result.getMessage().getFormat() value is invalid !", r2.getMessage().getFormat(), "Text");
	    assertEquals("Result.getMessage().getText value is invalid !", r2.getMessage().getText(), messageText1);
	    assertFalse("Result.getMessages().isEmpty() value is invalid !", r2.getMessages().isEmpty());
	    assertEquals("Result.getMessages().size() value is invalid !", r2.getMessages().size(), 2);
	    assertEquals("Result.getMessages().get(0) value is invalid !", r2.getMessages().get(0), messageTxt1);
	    assertEquals("Result.getMessages().get(0).getFormat() value is invalid !", r2.getMessages().get(0).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(0).getText() value is invalid !", r2.getMessages().get(0).getText(), messageText1);
	    // Entry 1 must equal messageBackend1, the second element of the seed list.
	    assertEquals("Result.getMessages().get(1) value is invalid !", r2.getMessages().get(1), messageBackend1);
	    assertEquals("Result.getMessages().get(1).getFormat() value is invalid !", r2.getMessages().get(1).getFormat(), "Backend");
	    assertEquals("Result.getMessages().get(1).getText() value is invalid !", r2.getMessages().get(1).getText(), messageBRTxt1);
	    
	    assertFalse("Result.getAllMessageText().isEmpty() value is invalid !", r2.getAllMessageText().isEmpty());
	    assertEquals("Result.getAllMessageText().size() value is invalid !", r2.getAllMessageText().size(), 2);
	    assertEquals("Result.getAllMessageText().get(0) value is invalid !", r2.getAllMessageText().get(0), messageText1);
	    // The full text of the seeded backend message includes the return code:
	    // "prefix.returnCode.reasonCode #1".
	    assertEquals("Result.getAllMessageText().get(1) value is invalid !", r2.getAllMessageText().get(1), messageBRTxt1);
	    assertFalse("Result.getAllMessagesCompatibleText().isEmpty() value is invalid !", r2.getAllMessagesCompatibleText().isEmpty());
	    assertEquals("Result.getAllMessagesCompatibleText().size() value is invalid !", r2.getAllMessagesCompatibleText().size(), 2);
	    assertEquals("Result.getAllMessagesCompatibleText().get(0) value is invalid !", r2.getAllMessagesCompatibleText().get(0), messageText1);
	    // Its compatible text omits the return code: "prefix.reasonCode #1".
	    assertEquals("Result.getAllMessagesCompatibleText().get(1) value is invalid !", r2.getAllMessagesCompatibleText().get(1), messageBRTxt1Cmp);
	    
	    // Status update.
	    r2.setStatus(statusOK);
	    
	    // setStatus alone flips isOk() and isNOk(). The checks that follow show the messages and
	    // data are untouched, so a Result can still carry messages while OK.
	    assertTrue("Result.isOk() value is invalid !", r2.isOk());
	    assertFalse("Result.isNOk() value is invalid !", r2.isNOk());
	    // getStatus() now reports the new status, which means the constructor's status was
	    // replaced rather than kept alongside.
	    assertEquals("Result.getStatus() value is invalid !", r2.getStatus(), statusOK);
	    assertEquals("Result.getData() value is invalid !", r2.getData(), data);    
	    
	    assertTrue("Result.hasMessages() value is invalid !", r2.hasMessages());
	    // The message count stays at 2, so changing the status neither clears nor adds messages.
	    assertEquals("Result.getMessages().size() value is invalid !", r2.getMessages().size(), 2);
	    assertEquals("Result.getMessage().getFormat() value is invalid !", r2.getMessage().getFormat(), "Text");
	    assertEquals("Result.getMessage().getText value is invalid !", r2.getMessage().getText(), messageText1);
	    assertFalse("Result.getMessages().isEmpty() value is invalid !", r2.getMessages().isEmpty());
	    assertEquals("Result.getMessages().size() value is invalid !", r2.getMessages().size(), 2);
	    assertEquals("Result.getMessages().get(0) value is invalid !", r2.getMessages().get(0), messageTxt1);
	    assertEquals("Result.getMessages().get(0).getFormat() value is invalid !", r2.getMessages().get(0).getFormat(), "Text");
	    assertEquals("Result.getMessages().get(0).getText() value is invalid !", r2.getMessages().get(0).getText(), messageText1);
	    assertEquals("Result.getMessages().get(1) value is invalid !", r2.getMessages().get(1), messageBackend1);
	    assertEquals("Result.getMessages().get(1).getFormat() value is invalid !", r2.getMessages().get(1).getFormat(), "Backend");
	    assertEquals("Result.getMessages().get(1).getText() value is invalid !", r2.getMessages().get(1).getText(), messageBRTxt1);
	    
	    assertFalse("Result.getAllMessageText().isEmpty() value is invalid !", r2.getAllMessageText().isEmpty());
	    // The flattened lists still render both messages after the status change: the full texts
	    // here and the shortened backend text below.
	    assertEquals("Result.getAllMessageText().size() value is invalid !", r2.getAllMessageText().size(), 2);
	    assertEquals("Result.getAllMessageText().get(0) value is invalid !", r2.getAllMessageText().get(0), messageText1);
	    assertEquals("Result.getAllMessageText().get(1) value is invalid !", r2.getAllMessageText().get(1), messageBRTxt1);
	    assertFalse("Result.getAllMessagesCompatibleText().isEmpty() value is invalid !", r2.getAllMessagesCompatibleText().isEmpty());
	    assertEquals("Result.getAllMessagesCompatibleText().size() value is invalid !", r2.getAllMessagesCompatibleText().size(), 2);
	    assertEquals("Result.getAllMessagesCompatibleText().get(0) value is invalid !", r2.getAllMessagesCompatibleText().get(0), messageText1);
	    // Even with an OK status, the backend entry's compatible text stays "prefix.reasonCode
	    // #1", so the rendering does not depend on the status.
	    assertEquals("Result.getAllMessagesCompatibleText().get(1) value is invalid !", r2.getAllMessagesCompatibleText().get(1), messageBRTxt1Cmp);
	    
	    return; 
	}
}
