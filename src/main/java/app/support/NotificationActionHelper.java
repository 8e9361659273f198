/*
 * Static wrapper that returns a notification action's Icon through Notification.Action.getIcon.
 */
package app.support;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationActionHelper {
    public static Icon getIcon(Notification.Action action) {
        return action.getIcon();
    }
}
