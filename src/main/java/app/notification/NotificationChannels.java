/*
 * Looks up and builds the fallback notification channel under one fixed id.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannels {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // The manager returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Uses default importance; only the visible name comes from the caller.
     */
    public static NotificationChannel createFallbackChannel(String channelName) {
        // The id must match getFallbackChannel's id.
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
