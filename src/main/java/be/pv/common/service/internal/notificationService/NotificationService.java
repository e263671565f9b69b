/*
 * Receives messages from the message service, maps each fixed-format record into a bean through
 * the copybook mapper, and hands it to every listener registered for its type code. The setters
 * and setActive must be called before init, which schedules the first task on the Timer at today's
 * start time. In active mode NotificationTask handles one message and then resubmits itself to the
 * executor, until active is cleared or isTooLate reports the end of the window. Otherwise a single
 * built-in test record is processed once. Registration calls and worker threads share the listener
 * map, guarded by locking the map.
 */
package be.pv.common.service.internal.notificationService;

import be.pv.common.service.internal.notificationService.NotificationConstants.NotificationType;
import be.pv.common.service.internal.notificationService.cpy.CompanyAnalysisStatusUpdateCpy;
import be.pv.common.service.internal.notificationService.cpy.NotificationCpy;
import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.notificationService.INotificationConstants;
import be.pv.common.service.notificationService.INotificationService;

import com.fenridex.jib.CpyBeanAMapper;
import com.fenridex.jib.ICopybookRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class NotificationService implements INotificationService {

	private Logger logger = Logger.getLogger(getClass());
	private ICopybookRepository repository;
	private IMessageService messageService;
	private Executor taskExecutor;
	/**
	 * Volatile because task threads read it in their finally blocks while shutdown or setActive
	 * may clear it from another thread; init also reads it to choose the mode.
	 */
	private volatile boolean active;
	private Timer timer;
	private int startHour;
	private int startMinutes;
	private int endHour;
	private int endMinutes;

	private INotificationConstants constants;
	/**
	 * Maps a type code, as returned by getHandledNotificationType, to its distinct listeners.
	 * removeListener drops a list once it is empty, so a missing key means there are no handlers.
	 */
	private Map<String, List<INotificationListener>> listeners;
	private CpyBeanAMapper mapper;

	/**
	 * Registers the initial listeners through addListener, so duplicates are skipped and logged.
	 * The Timer and its background thread are created here, but nothing is scheduled until init
	 * runs.
	 */
	public NotificationService(INotificationConstants notificationConstants, ICopybookRepository copyBookRepository, IMessageService messageService, List<INotificationListener> notificationListeners) {
		constants = notificationConstants;
		this.repository = copyBookRepository;
		this.messageService = messageService;
		mapper = new CpyBeanAMapper();
		listeners = new HashMap<String, List<INotificationListener>>();
		timer = new Timer();
		for (INotificationListener listener : notificationListeners) {
			addListener(listener);
		}
	}

	public synchronized void init() {
		// Only hour and minute are replaced, so startTime is today at the configured time with the
		// current seconds and milliseconds. If that moment has passed, Timer.schedule runs the
		// task at once: with a start of 07:00 and init called at 10:15, the first receive begins
		// immediately.
		Calendar cal = Calendar.getInstance();
    	cal.set(Calendar.HOUR_OF_DAY, startHour);
    	cal.set(Calendar.MINUTE, startMinutes);
    	Date startTime = cal.getTime();
    	if (active) {
    		logger.info(new StringBuilder("Notification process").append(" : ").append("starting to wait for notifications for the timespan ").
    				append(startHour).append(":").append(startMinutes).append(" to ").append(endHour).append(":").append(endMinutes).toString());
    		// In active mode nothing is scheduled once the window has closed: with an end of
    		// 19:30, an init call at 20:00 leaves the timer idle.
    		if (!this.isTooLate()) {
    			timer.schedule(new NotificationTask(), startTime);
    		}
    	} else {
    		logger.info(new StringBuilder("Notification process").append(" : ").append("processing a single test message.").toString());
    		// The test task is scheduled whatever the time, because isTooLate is not checked on
    		// this branch.
    		timer.schedule(new NotificationSingleTask(), startTime);
    	}
    }

	/**
	 * Worker pool for the receive loop. shutdown casts it to ExecutorService, so the supplied
	 * executor has to implement that interface.
	 */
	@Required
	public void setTaskExecutor(Executor taskExecutor) {
		this.taskExecutor = taskExecutor;
	}


	public int getStartHour() {
		return startHour;
	}

	@Required
	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}

	public int getStartMinutes() {
		return startMinutes;
	}

	@Required
	public void setStartMinutes(int startMinutes) {
		this.startMinutes = startMinutes;
	}

	public int getEndHour() {
		return endHour;
	}

	@Required
	public void setEndHour(int endHour) {
		this.endHour = endHour;
	}

	public int getEndMinutes() {
		return endMinutes;
	}

	@Required
	public void setEndMinutes(int endMinutes) {
		this.endMinutes = endMinutes;
	}

	@Override
	public INotificationConstants constants() {
		return constants;
	}

	/**
	 * Read by init to pick the mode. Clearing it while the loop runs ends the loop after the
	 * message in progress, because NotificationTask only resubmits itself while it is true.
	 */
	public void setActive(boolean value) {
		active = value;
	}

	public boolean getActive() {
		return active;
	}

	@Override
	public void addListener(INotificationListener newListener) {
		synchronized (listeners) {
			String notificationType = newListener.getHandledNotificationType();
			logger.info(new StringBuilder("Notification process").append(" : ").append("trying to register a new handler ").
					append("for notifications of type '").append(notificationType).append("'").toString());
			// This local list shadows the field of the same name. contains relies on equals, so a
			// listener equal to one already registered is not added twice.
			List<INotificationListener> listeners = this.listeners.get(notificationType);
			if (listeners == null) {
				listeners = new ArrayList<INotificationListener>();
				this.listeners.put(notificationType, listeners);
			}
			if (!listeners.contains(newListener)) {
				listeners.add(newListener);
				logger.info(new StringBuilder("Notification process").append(" : ").append("has registered a new handler ").
						append("for notifications of type '").append(notificationType).append("'").toString());
			} else {
				logger.info(new StringBuilder("Notification process").append(" : ").append("has not registered a new handler ").
						append("for notifications of type '").append(notificationType).
						append("' : handler was already registered").toString());
			}
		}
	}

	@Override
	public void removeListener(INotificationListener listener) {
		synchronized (listeners) {
			String notificationType = listener.getHandledNotificationType();
			logger.info(new StringBuilder("Notification process").append(" : ").append("trying to unregister a handler ").
					append("for notifications of type '").append(notificationType).append("'").toString());
			// An empty list is dropped from the map, which keeps processNotification's null check
			// the only test needed for a type without handlers.
			List<INotificationListener> listeners = this.listeners.get(notificationType);
			if (listeners != null) {
				if (listeners.contains(listener)) {
					listeners.remove(listener);
				}
				if (listeners.isEmpty()) {
					this.listeners.remove(notificationType);
					logger.info(new StringBuilder("Notification process").append(" : ").append("has unregistered a handler ").
							append("for notifications of type '").append(notificationType).append("'").toString());
				} else {
					logger.info(new StringBuilder("Notification process").append(" : ").append("could not unregister handler ").
							append("for notifications of type '").append(notificationType).
							append("' : no handlers are currently registered").toString());
				}
			} else {
				logger.info(new StringBuilder("Notification process").append(" : ").append("could not unregister handler ").
						append("for notifications of type '").append(notificationType).
						append("' : no handlers are currently registered").toString());
			}
		}
	}

	private void processNotification(String notificationStr) {
		// The first pass uses Unknown and so the generic notificationOut layout, which fills only
		// the type code needed for the listener lookup.
		NotificationCpy notificationCpy = this.mapNotificationCpy(NotificationType.Unknown, notificationStr);
		// The lock is held while handlers run, so addListener and removeListener on other threads
		// wait until every handler for this message returns.
		synchronized (listeners) {
			List<INotificationListener> listeners = this.listeners.get(notificationCpy.getNotificationType());
			// The full mapping happens only when someone listens. A code that getEnum resolves to
			// CompanyAnalysisStatusUpdate yields a CompanyAnalysisStatusUpdateCpy, while one it
			// resolves to Unknown is parsed with the generic layout again.
			if (listeners != null && listeners.size() > 0) {
				// remap to extract all notification fields
				notificationCpy = this.mapNotificationCpy(NotificationType.getEnum(notificationCpy.getNotificationType()), notificationStr);
				for (INotificationListener listener : listeners) {
					logger.info(new StringBuilder("Notification process").append(" : ").append("call registered handler for notifications ").
							append("type = '").append(notificationCpy.getNotificationType()).append("'").toString());
					// Every listener gets the same bean instance, in registration order, so
					// changes one listener makes are visible to the next.
					listener.handleNotification(notificationCpy);
				}
			} else {
				logger.info(new StringBuilder("Notification process").append(" : ").append("no handler registered ").
						append("for notification type '").append(notificationCpy.getNotificationType()).append("'").toString());
			}
		}
	}

    /**
     * Every resubmission passes through here. Once the window has closed the task is dropped with
     * a log line, and the loop stays stopped until init is called again.
     */
    private void execute(Runnable task) {
    	if (!this.isTooLate()) {
    		taskExecutor.execute(task);
    	} else {
    		logger.info("Notification process : too late to handle messages. We stop processing messages because of the possible risk that the mainframe will not respond (timeouts).");
    	}
    }

	/**
	 * Clearing active first makes a task in flight skip resubmission. timer.cancel drops a start
	 * that has not fired yet, and the executor shutdown lets submitted work finish while refusing
	 * new tasks.
	 */
	public void shutdown() {
		setActive(false);
		timer.cancel();
    	((ExecutorService)taskExecutor).shutdown();
	}

	/**
	 * One run handles one message. The same instance is then handed to the executor as a Runnable,
	 * so a single TimerTask object keeps the loop going across threads.
	 */
	private class NotificationTask extends TimerTask {
		@Override
		public void run() {
			try {
				// Request passed to receiveMessage: type NOTIFICATION, no correlation id and
				// dbStore set to false. The returned String is the raw record given to
				// processNotification.
				Message message = new Message("NOTIFICATION");
				message.setCorrelationId(null);
				message.putProperty("dbStore", "false");
				logger.info("Notification process : starting receiving notification");

				String notificationStr = messageService.receiveMessage(message);
				processNotification(notificationStr);
			} catch (Exception e) {
				logger.error("Notification process : Exception occurred while handling notification", e);
				try {
					// After a failure the thread waits 300000 ms, five minutes, before the finally
					// block resubmits, so a failing message service is not polled in a tight loop.
					// An interrupt only cuts the wait short and is logged.
					Thread.sleep(300000);
				} catch (InterruptedException e1) {
					logger.error("Notification process : Exception occurred while handling notification", e1);
				}
			} finally {
				// process another request, but on another thread, so we're not necessarily holding up the processing queue
				if (getActive()) {
					execute(this);
				}
			}
		}
	}

	/**
	 * Runs when active is false: it processes one hard-coded record and never resubmits itself. An
	 * exception is logged and the task ends.
	 */
	private class NotificationSingleTask extends TimerTask {
		@Override
		public void run() {
			try {
				Message message = new Message("NOTIFICATION");
				message.setCorrelationId(null);
				// test message here
				String policyNumber = "600296335      ";
				String proposalNumber = "10007129       ";
				String notificationStr = new StringBuilder("ANACPSTUP 88022     0000000065000")
						.append(policyNumber)
						.append("0000000104490")
						.append(proposalNumber)
						.append("C                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ").toString();

				processNotification(notificationStr);

			} catch (Exception e) {
				logger.error("Notification process : Exception occurred while handling notification", e);
			}
		}
	}

	/**
	 * Picks the copybook layout by type. CompanyAnalysisStatusUpdate uses
	 * productionContractStatusOut and fills the subclass; Unknown and any other constant use
	 * notificationOut and fill the base bean. Each call returns a new bean.
	 */
	private NotificationCpy mapNotificationCpy(NotificationType notificationType, String inStr) {

		switch (notificationType) {
			case CompanyAnalysisStatusUpdate: {
				CompanyAnalysisStatusUpdateCpy outCpy = new CompanyAnalysisStatusUpdateCpy();
				mapper.cpy2Bean(inStr, outCpy, repository.get("productionContractStatusOut"));
				return outCpy;
			}
			default: {
				NotificationCpy outCpy = new NotificationCpy();
				mapper.cpy2Bean(inStr, outCpy, repository.get("notificationOut"));
				return outCpy;
			}
		}
	}

	/**
	 * Compares only the current hour and minute, in the default time zone, with the end of the
	 * window; the start is not considered. With an end of 18:30, 18:30 still returns false, 18:31
	 * and 19:00 return true, and 00:10 returns false again.
	 */
	public boolean isTooLate() {
		Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minutes = cal.get(Calendar.MINUTE);
		if (hour > getEndHour() || (hour == getEndHour() && minutes > getEndMinutes())) {
			// we reach the end of the processing window : we stop processing messages because of the possible risk that
			// the mainframe will not respond (timeouts).
			return true;
		}
		return false;
	}

}
