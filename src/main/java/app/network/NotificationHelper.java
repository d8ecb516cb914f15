/*
 * Creates notification builders and RGB color spaces, looks up a notification channel by id, and
 * turns on channel badges.
 */
package app.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.MutableContextWrapper;
import android.graphics.ColorSpace;

public final class NotificationHelper {

    public static Notification.Builder createNotificationBuilder(MutableContextWrapper baseContext) {
        // The builder uses the channel id that ChannelHelper.createDefaultChannel creates, so
        // notifications built here post to that channel once it is registered.
        return new Notification.Builder(baseContext, "Medallia Digital");
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        // Returns null until a channel with this id, such as the one from
        // ChannelHelper.createOfflineChannel, has been created on the manager.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint,
                                                     app.graphics.WhitePoint colorSpace, app.graphics.TransferParameters transferParameters,
                                                     float min, float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, colorSpace, transferParameters, min, max);
    }

    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
