/*
 * Records gateway messages in a database through DbJib without blocking the messaging thread.
 * messageSent and messageReceived wrap insertSend or updateReceive in a DbAction and hand it to a
 * single-worker executor with a bounded queue. Writes therefore run one at a time in submission
 * order, so a send's insert runs before its receive update whenever messageSent is called first.
 * shutdown stops intake and waits briefly for the backlog.
 */
package be.pv.common.service.internal;

import be.pv.common.service.messageservice.IMessageServiceListener;
import be.pvgroup.integration.dbjib.DbJib;
import be.pvgroup.integration.dbjib.JibDataDto;
import be.pvgroup.integration.dbjib.JibDto;
import be.pvgroup.integration.dbjib.JibMasterDto;

import com.fenridex.easy.component.jms.JmsGatewayDto;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class AsyncDbMessageServiceListener implements IMessageServiceListener {
	private Logger logger = Logger.getLogger(getClass());
	private ExecutorService executor;
	private DbJib dbJib;
	/**
	 * Failure count that decides how much is logged; only the single worker thread changes it.
	 */
	private int exceptionsReported;
	/**
	 * Optional; when it is null the stored user and session ids are empty strings.
	 */
	private IInformationResolver informationResolver;
	private ArrayBlockingQueue<Runnable> workQueue;

	public AsyncDbMessageServiceListener(int concurrentInstancesLimit, DbJib dbJib) {
        // The limit bounds how many actions may wait, not how many run; it must be positive or
        // ArrayBlockingQueue rejects it.
        this.workQueue =  new ArrayBlockingQueue<Runnable>(concurrentInstancesLimit);
		// One worker thread; with the default abort policy, execute throws
		// RejectedExecutionException back to the caller once the queue is full.
		executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, workQueue);
		this.dbJib = dbJib;
	}

	public void setInformationResolver(IInformationResolver informationResolver) {
		this.informationResolver = informationResolver;
	}

	@Override
	public void messageSent(JmsGatewayDto gatewayDto) {
		// If the code is told explicitly to not store (discard): DO NOT.
		if (!"false".equals(gatewayDto.getProperty("dbStore"))) {
			// Resolved on the calling thread at send time, before the action is queued.
			final String userid = (informationResolver == null) ? "" : informationResolver.getUserid();
			final String sessionid = (informationResolver == null)  ? "" : informationResolver.getSessionid();
			attemptAction(new DbAction() {
				@Override
				public void update() {
					insertSend(gatewayDto, userid, sessionid);
				}
			});
		}
	}

	@Override
	public void messageReceived(JmsGatewayDto gatewayDto) {
		// If the code is told explicitly to not store (discard): DO NOT.
		if (!"false".equals(gatewayDto.getProperty("dbStore"))) {
			attemptAction(new DbAction() {
				@Override
				public void update() {
					updateReceive(gatewayDto);
				}
			});
		}
	}

	private void attemptAction(final DbAction action) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					action.update();
				} catch (Exception e) {
					// The first 16 failures are logged with their stack trace, later ones with the message only.
					if (exceptionsReported++ < 16) logger.error("error executing action "+action,e);
					else logger.error("error executing action "+action+": "+e.getMessage());
				}
			}
		});
		// Warn when the work queue is getting close to full.
		if (workQueue.remainingCapacity() < 100) {
            // Example: with capacity 500 and 401 actions waiting, remaining capacity is 99 and
            // this warns; a capacity below 100 warns on every submission.
            logger.warn("number of waiting dbJib in queue "+workQueue.size());
        }
	}

	public void shutdown() {
		executor.shutdown();
		try {
			// Queued actions keep running after this returns if they need more than 200 ms.
			executor.awaitTermination(200, TimeUnit.MILLISECONDS);
		} catch (InterruptedException ex) {
		}
	}

	private void insertSend(JmsGatewayDto gatewayDto, String userid, String sessionid) {
		String sendCpy = gatewayDto.getText();
		int length = sendCpy.length();
		JibMasterDto jibMasterDto = new JibMasterDto();
		JibDataDto jibDataDto = new JibDataDto();

		jibMasterDto.setCorrid(gatewayDto.getCorrelationId());
		jibMasterDto.setUserid(userid);
		jibMasterDto.setSessionid(sessionid);
		jibMasterDto.setSendTimestamp(gatewayDto.getTimestamp());
		jibMasterDto.setName(gatewayDto.getProperty("transactionId"));
		// The summary is at most the first 20 characters: a 50-character message gives characters
		// 0 to 19, and a 15-character one is kept whole.
		jibMasterDto.setSendSummary((length < 20) ? sendCpy : sendCpy.substring(0, 20));
		
		jibDataDto.setSendMsg(sendCpy);

		JibDto jibDto = new JibDto();
		jibDto.setJibMasterDto(jibMasterDto);
		jibDto.setJibDataDto(jibDataDto);

		dbJib.insertSend(jibDto);
	}

	private void updateReceive(JmsGatewayDto gatewayDto) {
		String receiveCpy = gatewayDto.getText();
		int length = receiveCpy.length();
		JibMasterDto jibMasterDto = new JibMasterDto();
		JibDataDto jibDataDto = new JibDataDto();

		jibMasterDto.setCorrid(gatewayDto.getCorrelationId());
		jibMasterDto.setReceiveTimestamp(gatewayDto.getTimestamp());
		// Same truncation as the send summary, but to 12 characters.
		jibMasterDto.setReceiveSummary((length < 12) ? receiveCpy : receiveCpy.substring(0, 12));
		
		jibDataDto.setReceiveMsg(receiveCpy);

		JibDto jibDto = new JibDto();
		jibDto.setJibMasterDto(jibMasterDto);
		jibDto.setJibDataDto(jibDataDto);

		// Only the correlation id links this update to the row created by insertSend.
		dbJib.updateSendWithReceive(jibDto);
	}

	public static interface IInformationResolver {
		String getUserid();
		String getSessionid();
	}

	public static interface DbAction {
		void update();
	}

}
