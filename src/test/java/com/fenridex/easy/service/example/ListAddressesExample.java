package com.fenridex.easy.service.example;

import be.fenridex.testing.MainframeResponder;
import be.pv.common.service.internal.jmsmessageservice.JmsMessageService;

import com.fenridex.easy.service.ServiceContextInitializer;
import com.fenridex.easy.service.addressservice.AddressData;
import com.fenridex.easy.service.addressservice.IAddressService;
import com.fenridex.easy.service.addressservice.ListAddressesServiceResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.jms.QueueConnection;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Lists the addresses for STREET NUMBER ZIP CITY through the obvia backend context, built the way its web
 * application builds it (ServiceContextInitializer over the stand-in web folder stubs/web/obvia-web). Started here:
 * an ActiveMQ broker in this JVM (vm://example) and the mainframe stand-in replaying mock/replay/address.xml
 * on the EASY_GENERAL queues. The database is H2 in memory; FTP and mail are only reached by other jobs.
 */
public class ListAddressesExample {

    private static final String BROKER_URL = "vm://example?create=false";

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: ListAddressesExample STREET NUMBER ZIP CITY");
            System.exit(2);
        }
        BrokerService broker = new BrokerService();
        broker.setBrokerName("example");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        Properties replay = new Properties();
        replay.loadFromXML(ListAddressesExample.class.getResourceAsStream("/mock/replay/address.xml"));
        Map<String, String> replies = new HashMap<String, String>();
        for (String request : replay.stringPropertyNames()) {
            replies.put(request, replay.getProperty(request));
        }
        QueueConnection connection = new ActiveMQConnectionFactory(BROKER_URL).createQueueConnection();
        MainframeResponder mainframe = new MainframeResponder(connection, new ActiveMQQueue("EASY.GENERAL.REQUEST"),
                new ActiveMQQueue("EASY.GENERAL.REPLY"), replies);
        mainframe.start();

        // system properties override services-common.properties
        System.setProperty("jms.url", BROKER_URL);
        System.setProperty("notification.active", "false");
        // the stand-in answers only recorded requests: others time out
        System.setProperty("jms.general.timeout", "5000");
        // the context is read from <path>/../obvia-web/WebContent/WEB-INF/config/ (run from the project root)
        ServiceContextInitializer.path = new File("stubs/web/obvia-web").getAbsolutePath();
        ConfigurableApplicationContext context = (ConfigurableApplicationContext) ServiceContextInitializer.getFenridexApplicationContext();
        try {
            // the message service opens its connection on a thread of its own
            JmsMessageService messageService = (JmsMessageService) context.getBean("messageService");
            for (int i = 0; i < 100 && messageService.getSendReceiveDefinition("EASY_GENERAL") == null; i++) {
                Thread.sleep(100);
            }
            synchronized (messageService) {
                // open() has returned
            }
            AddressData address = new AddressData();
            address.setStreetName(args[0]);
            address.setStreetNumber(args[1]);
            address.setZip(args[2]);
            address.setCity(args[3]);
            ListAddressesServiceResult result = ((IAddressService) context.getBean("addressService")).listAddresses(address);
            System.out.println("status: " + result.getStatus() + ", match type: " + result.getMatchType()
                    + ", messages: " + result.getMessages());
            if (result.getResult() != null) {
                for (AddressData found : result.getResult()) {
                    System.out.println(found.getStreetName() + " " + found.getZip() + " " + found.getCity());
                }
            }
        } finally {
            context.close();
            mainframe.stop();
            connection.close();
            broker.stop();
        }
        // NotificationService's shutdown leaves its Timer thread (not a daemon) running
        System.exit(0);
    }
}
