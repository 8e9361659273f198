/*
 * Builds one shared NotificationChannel when the class initializes, using the app package name as
 * both id and name. The app context must therefore be set before first use.
 */
package app.support;

import android.app.NotificationChannel;

public final class NotificationChannelHolder {
    public static final NotificationChannelHolder INSTANCE;
    public NotificationChannel channel;

    static {
        String packageName = AppContextHolder.getContext().getPackageName();
        String channelName = AppContextHolder.getContext().getPackageName();
        NotificationChannelHolder holder = new NotificationChannelHolder();
        holder.channel = new NotificationChannel(packageName, channelName, 3);
        INSTANCE = holder;
    }
}
