/*
 * Starts an in-JVM ActiveMQ broker, connects a JmsMessageService whose NOTIFICATION definition
 * sends to and receives from the same queue, and pushes one fixed-width status record there. A
 * NotificationService built over copybooks from the classpath receives it, maps it to a
 * CompanyAnalysisStatusUpdateCpy and hands it to the listener of matching type, ANACPSTUP rather
 * than OTHER. Order matters: the message service needs its definition and an open connection
 * before the send, and the record is queued before service.init() starts receiving. Both listeners
 * write into one queue that the test drains to see which ran.
 */
package be.pv.common.service.internal.notificationService;

import be.pv.common.service.internal.jmsmessageservice.ConnectionConfig;
import be.pv.common.service.internal.jmsmessageservice.JmsMessageService;
import be.pv.common.service.internal.jmsmessageservice.QueueConfig;
import be.pv.common.service.internal.notificationService.cpy.CompanyAnalysisStatusUpdateCpy;
import be.pv.common.service.internal.notificationService.cpy.NotificationCpy;
import be.pv.common.service.messageservice.Message;

import com.fenridex.easy.service.internal.cpy.ResourceCopybookRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.activemq.broker.BrokerService;
import org.junit.Assert;
import org.junit.Test;

/**
 * Notifications pushed on NOTIFICATION of a broker started in the JVM reach the listeners of their type.
 */
public class NotificationServiceTest {

    /**
     * The left-justified %-2585s format pads the record with trailing spaces to 2585 characters,
     * and the fields the test asserts sit at its start.
     */
    private static final String RECORD = String.format("%-2585s",
            "ANACPSTUP 88022     0000000065000600296335      000000010449010007129       C");

    /**
     * Stores each call as a pair of its own type and the received bean, so one shared queue shows
     * both which listener ran and with what data.
     */
    private static class Listener implements INotificationListener {
        private final String type;
        private final BlockingQueue<Object[]> handled;

        Listener(String type, BlockingQueue<Object[]> handled) {
            this.type = type;
            this.handled = handled;
        }

        public String getHandledNotificationType() {
            return type;
        }

        public void handleNotification(NotificationCpy notificationData) {
            handled.add(new Object[] {type, notificationData});
        }
    }

    @Test
    public void statusRecordReachesTheListenerOfItsType() throws Exception {
        BrokerService broker = new BrokerService();
        broker.setBrokerName("notify");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        ConnectionConfig config = new ConnectionConfig();
        config.setInitialContext("org.apache.activemq.jndi.ActiveMQInitialContextFactory");
        // create=false makes the vm transport join the broker started above rather than start an
        // embedded one of its own.
        config.setUrl("vm://notify?create=false");
        config.setFactoryName("QueueConnectionFactory");
        // the test pushes on the queue the service receives from
        QueueConfig queue = new QueueConfig();
        // The dynamicQueues/ prefix lets the ActiveMQ JNDI context resolve the queue by name
        // without declaring it anywhere.
        queue.setSendQueueName("dynamicQueues/NOTIFICATION");
        queue.setReceiveQueueName("dynamicQueues/NOTIFICATION");
        queue.setTimeout(200);
        JmsMessageService messageService = new JmsMessageService("N", config, Collections.singletonMap("NOTIFICATION", queue));
        ResourceCopybookRepository repository = new ResourceCopybookRepository(Collections.singletonList("classpath*:copybook/*.cpy"));
        repository.init();
        BlockingQueue<Object[]> handled = new LinkedBlockingQueue<Object[]>();
        NotificationService service = new NotificationService(new NotificationConstants(), repository, messageService,
                Arrays.<INotificationListener>asList(new Listener("OTHER", handled), new Listener("ANACPSTUP", handled)));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        service.setTaskExecutor(executor);
        service.setActive(true);
        service.setStartHour(0);
        service.setStartMinutes(0);
        service.setEndHour(23);
        service.setEndMinutes(59);
        try {
            // Polls every 10 ms, with no upper bound, until the service has registered the
            // NOTIFICATION definition.
            while (messageService.getSendReceiveDefinition("NOTIFICATION") == null) {
                Thread.sleep(10);
            }
            synchronized (messageService) {
                // waits until the connection is open
            }
            Message push = new Message("NOTIFICATION");
            push.setText(RECORD);
            // Sent before init(), so the record is already waiting when the service's first
            // receive runs.
            messageService.sendMessage(push);
            service.init();
            // Waits up to 10 seconds; if no listener was called, call is null and the next line
            // fails with a NullPointerException.
            Object[] call = handled.poll(10, TimeUnit.SECONDS);
            Assert.assertEquals("ANACPSTUP", call[0]);
            CompanyAnalysisStatusUpdateCpy status = (CompanyAnalysisStatusUpdateCpy) call[1];
            Assert.assertEquals(Arrays.asList("ANACPSTUP", "88022", "0000000065000", "600296335", "00000", "001", "04490", "10007129", "C"),
                    Arrays.asList(status.getNotificationType(), status.getOfficeId(), status.getAgentId(), status.getPolicyNumber(),
                            status.getEndorsementNumber(), status.getLineOfBusiness(), status.getProductType(),
                            status.getProposalNumber(), status.getPolicyStatus()));
            // A non-blocking check that the record produced no second call, so the OTHER listener
            // was not invoked.
            Assert.assertNull(handled.poll());
        } finally {
            // The service stops first, then its executor, the message service and last the broker
            // the others depend on.
            service.shutdown();
            // ends the next receive and the service's 5 minutes pause after its timeout
            executor.shutdownNow();
            messageService.shutdown();
            broker.stop();
        }
    }
}
