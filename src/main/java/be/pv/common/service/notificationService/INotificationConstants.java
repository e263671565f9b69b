/*
 * Contract supplying notification name strings for a company analysis update and policy and
 * endorsement status events, plus an OK/NOK/UnknownNotification enum.
 */
package be.pv.common.service.notificationService;

public abstract interface INotificationConstants
{
    public static enum NotificationStatus
    {
        OK, NOK, UnknownNotification;
    }

    public abstract String CompanyAnalysisStatusUpdate();

    public abstract String policyStatusAccepted();

    public abstract String policyStatusAbandoned();

    public abstract String policyStatusRefused();

    public abstract String endorsementStatusAccepted();
}
