package be.pv.common.service.internal.jmsmessageservice;

import be.fenridex.testing.MainframeResponder;
import be.pv.common.service.messageservice.IMessageServiceListener;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.messageservice.MessageServiceTimeoutException;

import com.fenridex.easy.component.jms.JmsGatewayDto;

import java.util.ArrayList;
import java.util.Collections;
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

/**
 * Request/reply through a broker started in the JVM, with the mainframe stand-in answering on EASY_GENERAL.
 */
public class JmsMessageServiceTest {

    private static final String FACTORY = "org.apache.activemq.jndi.ActiveMQInitialContextFactory";
    private static final String URL = "vm://local?create=false";

    private static BrokerService broker;
    private static QueueConnection connection;
    private static Map<String, QueueConfig> queues;

    @BeforeClass
    public static void startBroker() throws Exception {
        broker = new BrokerService();
        broker.setBrokerName("local");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        queues = new HashMap<String, QueueConfig>();
        queues.put("EASY_GENERAL", queue("EASY.GENERAL", 5000));
        queues.put("SILENT", queue("SILENT", 200));
        connection = new ActiveMQConnectionFactory(URL).createQueueConnection();
        new MainframeResponder(connection, new ActiveMQQueue("EASY.GENERAL.REQUEST"), new ActiveMQQueue("EASY.GENERAL.REPLY"),
                Collections.singletonMap("GETX0001", "GETX0001OK")).start();
    }

    @AfterClass
    public static void stopBroker() throws Exception {
        connection.close();
        broker.stop();
    }

    private static QueueConfig queue(String name, int timeout) {
        QueueConfig config = new QueueConfig();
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

    @Test
    public void transmitGetsReplyOrTimesOut() throws Exception {
        ConnectionConfig config = new ConnectionConfig();
        config.setInitialContext(FACTORY);
        config.setUrl(URL);
        config.setFactoryName("QueueConnectionFactory");
        JmsMessageService service = new JmsMessageService("T", config, queues);
        final List<String> received = new ArrayList<String>();
        service.addListener(new IMessageServiceListener() {
            public void messageSent(JmsGatewayDto message) {
            }
            public void messageReceived(JmsGatewayDto message) {
                received.add(message.getText());
            }
        });
        try {
            // the service connects on its own thread; open() is synchronized on the service
            while (service.getSendReceiveDefinition("SILENT") == null) {
                Thread.sleep(10);
            }
            synchronized (service) {
                // waits until open() has finished
            }
            Assert.assertEquals("GETX0001OK", service.transmitMessage(message("EASY_GENERAL", "GETX0001")));
            Assert.assertEquals(Collections.singletonList("GETX0001OK"), received);
            try {
                service.transmitMessage(message("SILENT", "GETX0001"));
                Assert.fail("nobody answers on SILENT");
            } catch (MessageServiceTimeoutException e) {
                // expected
            }
        } finally {
            service.shutdown();
        }
    }

    @Test
    public void mqTransmitCorrelatesByMessageId() {
        MQConnectionConfig config = new MQConnectionConfig();
        config.setInitialContextFactory(FACTORY);
        config.setUrl(URL);
        config.setFactoryName("QueueConnectionFactory");
        MQMessageService service = new MQMessageService(config, queues);
        service.start();
        try {
            Message request = message("EASY_GENERAL", "GETX0001");
            Assert.assertEquals("GETX0001OK", service.transmitMessage(request));
            Assert.assertTrue(request.getCorrelationId().startsWith("ID:"));
        } finally {
            service.shutdown();
        }
    }
}
