/*
 * Runs an address lookup end to end: a broker with a TCP connector, a MainframeResponder answering
 * requests from a replay file, and the Spring backend context pointed at that broker through the
 * jms.url system property. Once listAddresses returns one address, the test waits for the journal
 * row the call leaves in jib_master. The message service must have its EASY_GENERAL definition and
 * an open connection before the address service is called. The system properties are set before
 * the context loads and cleared afterwards.
 */
package com.fenridex.easy.service.addressservice;

import be.fenridex.testing.MainframeResponder;
import be.pv.common.service.internal.jmsmessageservice.JmsMessageService;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.jms.QueueConnection;
import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.Assert;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;

/**
 * Address lookup through the backend context (root + backend + backend-obvia) on a broker started here
 * on a free port, the mainframe stand-in replaying mock/replay/address.xml on EASY_GENERAL.
 */
public class ListAddressesBackendTest {

    @Test
    public void lookupReachesTheMainframeAndIsJournaled() throws Exception {
        BrokerService broker = new BrokerService();
        broker.setBrokerName("backend");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        // Port 0 lets the operating system pick a free port, which is read back from the connector
        // below.
        broker.addConnector("tcp://127.0.0.1:0");
        broker.start();
        Properties replay = new Properties();
        InputStream in = getClass().getResourceAsStream("/mock/replay/address.xml");
        // The replay file is a Properties XML file whose keys are request texts and whose values
        // are the replies to send.
        replay.loadFromXML(in);
        Map<String, String> replies = new HashMap<String, String>();
        for (String request : replay.stringPropertyNames()) {
            replies.put(request, replay.getProperty(request));
        }
        // The responder joins the same broker in-JVM by name, and create=false stops the vm
        // transport from starting a second broker.
        QueueConnection connection = new ActiveMQConnectionFactory("vm://backend?create=false").createQueueConnection();
        new MainframeResponder(connection, new ActiveMQQueue("EASY.GENERAL.REQUEST"), new ActiveMQQueue("EASY.GENERAL.REPLY"),
                replies).start();
        ClassPathXmlApplicationContext context = null;
        try {
            // the port the broker really bound
            String url = broker.getTransportConnectors().get(0).getConnectUri().toString();
            System.setProperty("jms.url", url);
            // Both properties are in place before the context loads and are cleared in finally, so
            // later tests in the JVM do not see them.
            System.setProperty("notification.active", "false");
            context = new ClassPathXmlApplicationContext(new String[] {"services-common-root.xml",
                    "services-common-backend.xml", "services-common-backend-obvia.xml"});
            JmsMessageService messageService = (JmsMessageService) context.getBean("messageService");
            // the system property overrides services-common.properties
            Assert.assertEquals(url, messageService.toString());
            // Polls every 10 ms, with no upper bound, until EASY_GENERAL is registered.
            while (messageService.getSendReceiveDefinition("EASY_GENERAL") == null) {
                Thread.sleep(10);
            }
            synchronized (messageService) {
                // waits until the connection is open
            }
            AddressData address = new AddressData();
            address.setCity("ANTWERPEN");
            address.setCountry("BE");
            address.setStreetName("MEIR");
            address.setStreetNumber("1");
            address.setZip("2000");
            ListAddressesServiceResult result = ((IAddressService) context.getBean("addressService")).listAddresses(address);
            Assert.assertTrue(result.getStatus().isOk());
            Assert.assertEquals(1, result.getResult().size());
            AddressData found = result.getResult().get(0);
            Assert.assertEquals("MEIR 2000 ANTWERPEN", found.getStreetName() + " " + found.getZip() + " " + found.getCity());
            SimpleJdbcTemplate jdbc = new SimpleJdbcTemplate((DataSource) context.getBean("dataSource"));
            String sql = "SELECT COUNT(*) FROM jib_master WHERE name = 'getAddresses' AND receive_summary IS NOT NULL";
            // The journal row can appear after listAddresses returns, so this polls up to 250
            // times at 20 ms, about 5 seconds.
            for (int i = 0; i < 250 && jdbc.queryForInt(sql) == 0; i++) {
                Thread.sleep(20);
            }
            Assert.assertEquals(1, jdbc.queryForInt(sql));
        } finally {
            System.clearProperty("jms.url");
            System.clearProperty("notification.active");
            // The context closes before the responder's connection and the broker both use.
            if (context != null) {
                context.close();
            }
            connection.close();
            broker.stop();
        }
    }
}
