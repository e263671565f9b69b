/*
 * Each test sends LookupItemsCpy beans through a TransactionGateway whose message service is a
 * JmsMessageServiceMock holding a map from request text to reply text. A request whose text is a
 * key gets that reply. The tests check which TransactionGatewayStatus each case yields, from a
 * fully mapped reply down to an unknown transaction and a timeout.
 */
package be.pv.common.service.internal.transactionservice;

import be.pv.common.service.internal.jmsmessageservice.JmsMessageServiceMock;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.messageservice.MessageServiceTimeoutException;

import com.fenridex.easy.service.internal.cpy.ResourceCopybookRepository;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * TransactionGateway over copybooks read by ResourceCopybookRepository and a host replayed by
 * JmsMessageServiceMock.
 */
public class TransactionGatewayTest {

    private ResourceCopybookRepository repository;
    private TransactionGateway gateway;

    @Before
    public void setUp() {
        repository = new ResourceCopybookRepository(Arrays.asList("classpath*:copybook/*.cpy"));
        repository.init();
        // Keys must match the request text the gateway builds from the copybook exactly, so a
        // request with any other owner finds no reply.
        Map<String, String> host = new HashMap<String, String>();
        host.put(LookupItemsCpy.REQUEST_OK, LookupItemsCpy.REPLY_OK);
        host.put(LookupItemsCpy.REQUEST_METHOD, LookupItemsCpy.REPLY_METHOD);
        host.put(LookupItemsCpy.REQUEST_SHORT, LookupItemsCpy.REPLY_SHORT);
        gateway = new TransactionGateway(repository, new JmsMessageServiceMock(host), "EASY_GENERAL");
    }

    @Test
    public void testSendTransactionOk() {
        LookupItemsCpy rcv = new LookupItemsCpy();
        TransactionGatewayResult result = gateway.sendTransaction("lookupItems", "items",
                new LookupItemsCpy("OK", "5"), rcv);

        // The gateway fills the receive bean passed in and returns that same instance as the
        // result's data.
        Assert.assertEquals(TransactionGatewayStatus.OK, result.getStatus());
        Assert.assertSame(rcv, result.getData());
        Assert.assertEquals("0000", rcv.getCpyReturn());
        Assert.assertEquals("PARTIAL", rcv.getCpyReason());
        Assert.assertEquals("OWNER1", rcv.getOwner());
        // NBRE says 2 of the 3 occurrences are filled.
        Assert.assertEquals(2, rcv.getItems().size());
        Assert.assertEquals("A1", rcv.getItems().get(0).getCode());
        // Amounts are parsed from the zero-padded reply text, 00012 giving 12 and 00340 giving
        // 340.
        Assert.assertEquals(12, rcv.getItems().get(0).getAmount());
        Assert.assertEquals("B2", rcv.getItems().get(1).getCode());
        Assert.assertEquals(340, rcv.getItems().get(1).getAmount());
    }

    @Test
    public void testSendTransactionErrors() {
        // REPLY_METHOD carries 9100 where REPLY_OK carries 0000, and the gateway reports it as a
        // method error.
        Assert.assertEquals(TransactionGatewayStatus.METHOD_ERROR, gateway.sendTransaction("lookupItems",
                "items", new LookupItemsCpy("METHOD", "5"), new LookupItemsCpy()).getStatus());

        // A reply shorter than lookupItemsOut, and no reply at all, cannot be mapped.
        TransactionGatewayResult result = gateway.sendTransaction("lookupItems", "items",
                new LookupItemsCpy("SHORT", "5"), new LookupItemsCpy());
        Assert.assertEquals(TransactionGatewayStatus.MAPPING_ERROR, result.getStatus());
        Assert.assertEquals(TransactionGateway.MAPPING_ERROR, result.getMessage().getText());
        // No key matches the UNKNOWN request, so the mock gives no reply and this ends as a
        // mapping error as well.
        Assert.assertEquals(TransactionGatewayStatus.MAPPING_ERROR, gateway.sendTransaction("lookupItems",
                "items", new LookupItemsCpy("UNKNOWN", "5"), new LookupItemsCpy()).getStatus());

        // A request that does not fit its copybook is a mapping error too.
        Assert.assertEquals(TransactionGatewayStatus.MAPPING_ERROR, gateway.sendTransaction("lookupItems",
                "items", new LookupItemsCpy("OK", "x5"), new LookupItemsCpy()).getStatus());

        // A transaction name with no copybook ends as an unexpected error.
        Assert.assertEquals(TransactionGatewayStatus.UNEXPECTED_ERROR, gateway.sendTransaction("noSuchTransaction",
                "items", new LookupItemsCpy("OK", "5"), new LookupItemsCpy()).getStatus());

        // Overriding transmitMessage to throw MessageServiceTimeoutException shows that a timeout
        // from the message service becomes TIMEOUT_ERROR instead of escaping the gateway.
        TransactionGateway silent = new TransactionGateway(repository,
                new JmsMessageServiceMock(new HashMap<String, String>()) {
                    @Override
                    public String transmitMessage(Message message) {
                        throw new MessageServiceTimeoutException("no reply");
                    }
                }, "EASY_GENERAL");
        Assert.assertEquals(TransactionGatewayStatus.TIMEOUT_ERROR, silent.sendTransaction("lookupItems", "items",
                new LookupItemsCpy("OK", "5"), new LookupItemsCpy()).getStatus());
    }

    @Test
    public void testSendTransactionOneWay() {
        // The two-argument form sends with no receive bean: status OK with null data, while a
        // request that does not fit its copybook still fails as a mapping error.
        TransactionGatewayResult result = gateway.sendTransaction("lookupItems", new LookupItemsCpy("OK", "5"));
        Assert.assertEquals(TransactionGatewayStatus.OK, result.getStatus());
        Assert.assertNull(result.getData());
        Assert.assertEquals(TransactionGatewayStatus.MAPPING_ERROR,
                gateway.sendTransaction("lookupItems", new LookupItemsCpy("OK", "x5")).getStatus());
    }
}
