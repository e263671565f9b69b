/*
 * Notification service contract: exposes its INotificationConstants and lets INotificationListener
 * instances be added and removed.
 */
package be.pv.common.service.notificationService;

import be.pv.common.service.internal.notificationService.INotificationListener;

public abstract interface INotificationService
{
    public abstract INotificationConstants constants();

    public abstract void addListener(INotificationListener listener);

    public abstract void removeListener(INotificationListener listener);
}
