/*
 * Starts a non-persistent ActiveMQ broker inside the JVM once for the class, with
 * MainframeResponder replying to two request texts on EASY.GENERAL, and runs JmsMessageService and
 * MQMessageService against it. queues maps logical destinations to request and reply queue names
 * and a timeout. SILENT has no responder, so calls on it can only time out.
 * assertTransmitsSeenAndJournaled checks that listeners see every send and reply, while the H2
 * journal skips messages marked dbStore=false.
 */
package be.pv.common.service.internal.jmsmessageservice;

import be.fenridex.testing.MainframeResponder;
import be.pv.common.service.internal.AsyncDbMessageServiceListener;
import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.IMessageServiceListener;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.messageservice.MessageServiceTimeoutException;

import be.pvgroup.integration.dbjib.DbJib;

import com.fenridex.easy.component.jms.JmsGatewayDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.QueueConnection;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Request/reply through a broker started in the JVM, with the mainframe stand-in answering on EASY_GENERAL;
 * listeners and the message journal (AsyncDbMessageServiceListener on H2) see the traffic.
 */
public class JmsMessageServiceTest {

    private static final String FACTORY = "org.apache.activemq.jndi.ActiveMQInitialContextFactory";
    /**
     * create=false makes clients join the broker named local instead of creating one of their own,
     * so startBroker must run first.
     */
    private static final String URL = "vm://local?create=false";

    private static BrokerService broker;
    private static QueueConnection connection;
    private static Map<String, QueueConfig> queues;

    @BeforeClass
    public static void startBroker() throws Exception {
        broker = new BrokerService();
        broker.setBrokerName("local");
        // Nothing is kept on disk and no JMX is registered, so every run starts with empty queues.
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        queues = new HashMap<String, QueueConfig>();
        // EASY_GENERAL waits up to 5000 for a reply and SILENT only 200, which keeps the timeout
        // case short.
        queues.put("EASY_GENERAL", queue("EASY.GENERAL", 5000));
        queues.put("SILENT", queue("SILENT", 200));
        connection = new ActiveMQConnectionFactory(URL).createQueueConnection();
        Map<String, String> replies = new HashMap<String, String>();
        replies.put("GETX0001", "GETX0001OK");
        // This reply ends in a non-ASCII character, so the way the receive path handles it can be
        // seen.
        replies.put("GETX0002", "GETX0002OK\u00e9");
        // Listens on the physical queues that queue() names, without the dynamicQueues/ prefix.
        new MainframeResponder(connection, new ActiveMQQueue("EASY.GENERAL.REQUEST"), new ActiveMQQueue("EASY.GENERAL.REPLY"),
                replies).start();
    }

    @AfterClass
    public static void stopBroker() throws Exception {
        // The connection that the responder uses is closed before the broker stops.
        connection.close();
        broker.stop();
    }

    private static QueueConfig queue(String name, int timeout) {
        QueueConfig config = new QueueConfig();
        // With the ActiveMQ JNDI context, the dynamicQueues/ prefix creates the queue on lookup,
        // so the queues need no prior set-up.
        config.setSendQueueName("dynamicQueues/" + name + ".REQUEST");
        config.setReceiveQueueName("dynamicQueues/" + name + ".REPLY");
        config.setTimeout(timeout);
        return config;
    }

    private static Message message(String destination, String text) {
        Message message = new Message(destination);
        message.setText(text);
        return message;
    }

    /**
     * Transmits one message left out of the journal (dbStore=false), then one journaled: the listeners
     * see both the sent and the received texts, the journal stores only the second one, reply included.
     */
    private static void assertTransmitsSeenAndJournaled(IMessageService service, String db) throws Exception {
        // Each caller passes its own database name, so the JMS and MQ tests never see each other's
        // journal rows.
        DriverManagerDataSource dataSource = new DriverManagerDataSource("org.h2.Driver",
                "jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
        SimpleJdbcTemplate jdbc = new SimpleJdbcTemplate(dataSource);
        AsyncDbMessageServiceListener journal = new AsyncDbMessageServiceListener(10, new DbJib(dataSource));
        final List<String> seen = new ArrayList<String>();
        service.addListener(journal);
        service.addListener(new IMessageServiceListener() {
            public void messageSent(JmsGatewayDto message) {
                seen.add("sent " + message.getText());
            }
            public void messageReceived(JmsGatewayDto message) {
                seen.add("received " + message.getText());
            }
        });
        Message unjournaled = message("EASY_GENERAL", "GETX0001");
        // dbStore=false keeps this message out of the journal, but not away from the listeners.
        unjournaled.putProperty("dbStore", "false");
        Assert.assertEquals("GETX0001OK", service.transmitMessage(unjournaled));
        Message journaled = message("EASY_GENERAL", "GETX0001");
        journaled.putProperty("transactionId", "getX");
        Assert.assertEquals("GETX0001OK", service.transmitMessage(journaled));
        Assert.assertEquals(Arrays.asList("sent GETX0001", "received GETX0001OK", "sent GETX0001", "received GETX0001OK"), seen);
        // The wait polls every 20 ms, at most 250 times, or about five seconds, until a reply has
        // been stored.
        journal.shutdown();
        // the journal writes on its own thread, in order: once the reply is stored, all is written
        for (int i = 0; i < 250 && jdbc.queryForInt("SELECT COUNT(*) FROM jib_data WHERE receive_msg IS NOT NULL") == 0; i++) {
            Thread.sleep(20);
        }
        Map<String, Object> row = jdbc.queryForMap("SELECT m.name, m.send_summary, m.receive_summary, d.send_msg, d.receive_msg"
                + " FROM jib_master m JOIN jib_data d ON d.master_id = m.id");
        // queryForMap throws unless there is exactly one row, which also shows that the
        // unjournaled message was left out. Its values keep the select's column order.
        Assert.assertEquals(Arrays.asList("getX", "GETX0001", "GETX0001OK", "GETX0001", "GETX0001OK"), new ArrayList<Object>(row.values()));
    }

    @Test
    public void jmsServiceTransmitsSendsAndReceives() throws Exception {
        ConnectionConfig config = new ConnectionConfig();
        config.setInitialContext(FACTORY);
        config.setUrl(URL);
        config.setFactoryName("QueueConnectionFactory");
        JmsMessageService service = new JmsMessageService("T", config, queues);
        try {
            // the service connects on its own thread; open() is synchronized on the service
            while (service.getSendReceiveDefinition("SILENT") == null) {
                Thread.sleep(10);
            }
            synchronized (service) {
                // waits until open() has finished
            }
            assertTransmitsSeenAndJournaled(service, "jmsjournal");
            try {
                // SILENT has no responder, so transmit gives up after that queue's timeout of 200.
                service.transmitMessage(message("SILENT", "GETX0001"));
                Assert.fail("nobody answers on SILENT");
            } catch (MessageServiceTimeoutException e) {
                // expected
            }
            Message request = message("EASY_GENERAL", "GETX0002");
            // The caller sets the correlation id that pairs sendMessage with the later
            // receiveMessage.
            request.setCorrelationId("T-SEND-RECEIVE");
            service.sendMessage(request);
            Message reply = new Message("EASY_GENERAL");
            reply.setCorrelationId("T-SEND-RECEIVE");
            // a trailing non-ASCII character is dropped
            Assert.assertEquals("GETX0002OK", service.receiveMessage(reply));
        } finally {
            service.shutdown();
        }
    }

    private static MQMessageService startMqService() {
        MQConnectionConfig config = new MQConnectionConfig();
        config.setInitialContextFactory(FACTORY);
        config.setUrl(URL);
        config.setFactoryName("QueueConnectionFactory");
        MQMessageService service = new MQMessageService(config, queues);
        // MQMessageService needs start() before use; the JMS service connects on its own.
        service.start();
        return service;
    }

    @Test
    public void mqTransmitCorrelatesByMessageId() throws Exception {
        MQMessageService service = startMqService();
        try {
            Message request = message("EASY_GENERAL", "GETX0001");
            Assert.assertEquals("GETX0001OK", service.transmitMessage(request));
            // After transmit, the request carries a correlation id starting with ID:, the form of
            // a JMS message id.
            Assert.assertTrue(request.getCorrelationId().startsWith("ID:"));
            assertTransmitsSeenAndJournaled(service, "mqjournal");
        } finally {
            service.shutdown();
        }
    }

    /**
     * Two requests sent before either reply is read: each reply is received by the correlation id
     * that sendMessage handed back on its request, in the other order.
     */
    @Test
    public void mqReceivesEachReplyByItsCorrelationId() throws Exception {
        MQMessageService service = startMqService();
        try {
            Message first = message("EASY_GENERAL", "GETX0001");
            Message second = message("EASY_GENERAL", "GETX0002");
            service.sendMessage(first);
            // Both replies are waiting before either is read.
            service.sendMessage(second);
            Message reply = new Message("EASY_GENERAL");
            reply.setCorrelationId(second.getCorrelationId());
            // Reading the second reply first shows that replies are picked by correlation id, not
            // by queue order.
            Assert.assertEquals("GETX0002OK", service.receiveMessage(reply));
            reply.setCorrelationId(first.getCorrelationId());
            Assert.assertEquals("GETX0001OK", service.receiveMessage(reply));
        } finally {
            service.shutdown();
        }
    }
}
