/*
 * Supplies fixed code strings for notification types and for policy and endorsement statuses. It
 * also holds an enum that maps a received type code to a constant. The enum reads its codes from a
 * shared instance of this class, so NotificationType.CompanyAnalysisStatusUpdate carries the same
 * code that the instance method returns.
 */
package be.pv.common.service.internal.notificationService;

import be.pv.common.service.internal.EnumHelpers;
import be.pv.common.service.notificationService.INotificationConstants;

public class NotificationConstants implements INotificationConstants {

	public enum NotificationType {
		Unknown(""),
		CompanyAnalysisStatusUpdate(constants.CompanyAnalysisStatusUpdate());

		private final String xmlValue;

		private NotificationType(String xml) {
			xmlValue = xml;
		}

		public String getXmlValue() {
			return xmlValue;
		}

		/**
		 * Turns a received type code back into a constant. When the helper returns no name, the
		 * result is Unknown, so valueOf is never called with null.
		 */
		public static NotificationType getEnum(String xmlValue) {
			String valueName = EnumHelpers.xmlToEnum(xmlValue, NotificationType.class);
			return valueName != null ? NotificationType.valueOf(valueName) : Unknown;
		}

	}

	private static NotificationConstants constants = new NotificationConstants();

	@Override
	public String CompanyAnalysisStatusUpdate() {
		return "ANACPSTUP";
	}

	@Override
	public String policyStatusAccepted() {
		return "C";
	}

	@Override
	public String policyStatusAbandoned() {
		return "F";
	}

	@Override
	public String policyStatusRefused() {
		return "D";
	}

	@Override
	public String endorsementStatusAccepted() {
		return "S";
	}


}
