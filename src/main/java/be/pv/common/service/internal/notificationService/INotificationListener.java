/*
 * A listener names one notification type code and receives every mapped notification whose code
 * matches it.
 */
package be.pv.common.service.internal.notificationService;

import be.pv.common.service.internal.notificationService.cpy.NotificationCpy;

public interface INotificationListener {

	String getHandledNotificationType();

	void handleNotification(NotificationCpy notificationData);
}
