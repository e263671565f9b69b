/*
 * Base bean carrying only the type code from the w-oper-id element. The first mapping pass fills
 * just this field so NotificationService can look up listeners.
 */
package be.pv.common.service.internal.notificationService.cpy;

import com.fenridex.jib.CpyBeanAMapper;

public class NotificationCpy {
	@CpyBeanAMapper.CpyMap(path=".w-oper-id")
	private String notificationType;

	public NotificationCpy(String notificationType) {
		this.notificationType = notificationType;
	}

	public NotificationCpy() {
	}

	public String getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

}
