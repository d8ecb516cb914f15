/*
 * Static wrappers around Android notification-channel, autofill and job-scheduling calls, each
 * passing its arguments to one platform method together with fixed ids or flags.
 */
package app.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.view.autofill.AutofillManager;

public final class ChannelHelper {

    public static NotificationChannel createDefaultChannel() {
        // One string is both the channel id and the name users see, and high importance lets
        // notifications on this channel make sound and appear as heads-up alerts.
        return new NotificationChannel("Medallia Digital", "Medallia Digital", NotificationManager.IMPORTANCE_HIGH);
    }

    public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
        // An unchecked cast: null passes through, but any other object that is not an
        // AutofillCallback throws ClassCastException here.
        return (AutofillManager.AutofillCallback) callback;
    }

    public static void placeholder() {
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // The caller picks the importance; this id must match the one
        // NotificationHelper.getOfflineChannel looks up.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void disableLockscreen(NotificationChannel channel) {
        // Secret visibility keeps the notification off a secure lock screen entirely.
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
    }
}
