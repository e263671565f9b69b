/*
 * Runs GatewayService against copybook definitions loaded from the classpath and a stubbed host
 * that answers two fixed requests. It checks how each outcome of a transaction maps to a status
 * and to message keys, and covers the request/reply, one-way and plain bean/record mapping paths.
 * Every call uses the same TransactionKey, whose content itemList shows up in the error text for
 * an unknown copybook.
 */
package be.pv.common.service.internal.gatewayService;

import be.pv.common.service.gatewayService.IGatewayConstants.TransactionStatus;
import be.pv.common.service.gatewayService.TransactionKey;
import be.pv.common.service.internal.jmsmessageservice.JmsMessageServiceMock;
import be.pv.common.service.internal.transactionservice.LookupItemsCpy;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.messageservice.MessageServiceTimeoutException;

import com.fenridex.easy.service.internal.cpy.ResourceCopybookRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * GatewayService over copybooks read by ResourceCopybookRepository and a host replayed by
 * JmsMessageServiceMock (test transaction "lookupItems").
 */
public class GatewayServiceTest {

    /**
     * A new instance per test; setUp sets its content before every test.
     */
    private final TransactionKey key = new TransactionKey("01", "lookup", "test", "items");
    private ResourceCopybookRepository repository;
    private GatewayService service;

    @Before
    public void setUp() {
        // The pattern takes every .cpy file in any copybook folder on the classpath. The
        // repository is initialised before the service gets it.
        repository = new ResourceCopybookRepository(Arrays.asList("classpath*:copybook/*.cpy"));
        repository.init();
        // Keyed by exact request text: only REQUEST_OK and REQUEST_SHORT get a reply.
        Map<String, String> host = new HashMap<String, String>();
        host.put(LookupItemsCpy.REQUEST_OK, LookupItemsCpy.REPLY_OK);
        host.put(LookupItemsCpy.REQUEST_SHORT, LookupItemsCpy.REPLY_SHORT);
        service = new GatewayService(repository, new JmsMessageServiceMock(host), "EASY_GENERAL");
        key.setContent("itemList");
    }

    @Test
    public void testSendTransaction() {
        LookupItemsCpy rcv = new LookupItemsCpy();
        GatewayServiceResult result = service.sendTransaction(key, "lookupItems", "items",
                new LookupItemsCpy("OK", "5"), rcv);
        Assert.assertEquals(TransactionStatus.OK, result.getStatus());
        Assert.assertSame(rcv, result.getResult());
        // An OK status can still carry message keys, here items.PARTIAL.
        Assert.assertEquals(Arrays.asList("items.PARTIAL"), result.getMessages());
        Assert.assertEquals(2, rcv.getItems().size());
        // The second item's amount must arrive as 340.
        Assert.assertEquals(340, rcv.getItems().get(1).getAmount());

        result = service.sendTransaction(key, "lookupItems", "items", new LookupItemsCpy("SHORT", "5"),
                new LookupItemsCpy());
        // A reply too short for the copybook becomes the MappingError status with
        // error.mappingError, not an exception.
        Assert.assertEquals(TransactionStatus.MappingError, result.getStatus());
        Assert.assertEquals(Arrays.asList("error.mappingError"), result.getMessages());
        // A request the host has no reply for also ends as a mapping error.
        Assert.assertTrue(service.sendTransaction(key, "lookupItems", "items", new LookupItemsCpy("UNKNOWN", "5"),
                new LookupItemsCpy()).mappingError());

        // A host whose transmit always times out, to check the TimeOut status and its message key.
        GatewayService silent = new GatewayService(repository,
                new JmsMessageServiceMock(Collections.<String, String>emptyMap()) {
                    @Override
                    public String transmitMessage(Message message) {
                        throw new MessageServiceTimeoutException("no reply");
                    }
                }, "EASY_GENERAL");
        result = silent.sendTransaction(key, "lookupItems", "items", new LookupItemsCpy("OK", "5"),
                new LookupItemsCpy());
        Assert.assertEquals(TransactionStatus.TimeOut, result.getStatus());
        Assert.assertEquals(Arrays.asList("error.backendTimeout"), result.getMessages());

        try {
            service.sendTransaction(key, "noSuchTransaction", "items", new LookupItemsCpy("OK", "5"),
                    new LookupItemsCpy());
            Assert.fail("unknown copybook accepted");
        } catch (GatewayServiceException e) {
            // An unknown copybook name throws rather than giving a status, and the message ends
            // with the key's content.
            Assert.assertTrue(e.getMessage(), e.getMessage().endsWith("content 'itemList'"));
        }
    }

    @Test
    public void testSendTransactionOneWay() {
        // The one-way form takes no receive bean, so the result is null.
        GatewayServiceResult result = service.sendTransaction(key, "lookupItems", new LookupItemsCpy("OK", "5"));
        Assert.assertTrue(result.ok());
        Assert.assertNull(result.getResult());
        // Changing 5 to x5 turns an OK send into a mapping error.
        Assert.assertTrue(service.sendTransaction(key, "lookupItems", new LookupItemsCpy("OK", "x5")).mappingError());
    }

    @Test
    public void testMapBeanToCpyAndBack() {
        // Mapping the OK bean through lookupItemsIn gives exactly the request text the host stub
        // is keyed on.
        Assert.assertEquals(LookupItemsCpy.REQUEST_OK,
                service.mapBeanToCpy(key, new LookupItemsCpy("OK", "5"), "lookupItemsIn"));

        LookupItemsCpy rcv = new LookupItemsCpy();
        // mapCpyToBean fills and returns the very bean passed in.
        Assert.assertSame(rcv, service.mapCpyToBean(key, LookupItemsCpy.REPLY_OK, rcv, "lookupItemsOut"));
        Assert.assertEquals("OWNER1", rcv.getOwner());
        Assert.assertEquals("A1", rcv.getItems().get(0).getCode());

        try {
            service.mapCpyToBean(key, LookupItemsCpy.REPLY_SHORT, new LookupItemsCpy(), "lookupItemsOut");
            Assert.fail("short record mapped");
        } catch (GatewayServiceException e) {
            // Called directly, the short record throws with a MapperException as cause.
            // sendTransaction turns the same failure into a status instead.
            Assert.assertTrue(e.getCause() instanceof com.fenridex.jib.MapperException);
        }
    }
}
