/*
 * Creates a default-importance notification channel under a fixed id, sets a job's storage-not-low
 * constraint, and applies font variation settings to a Paint.
 */
package app.network;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.Paint;

public final class StorageChannelHelper {

    public static NotificationChannel createChannel(String channelName) {
        // Only the display name varies, so every channel returned here has the same id, and
        // registering it again updates that channel's name instead of adding a new one.
        return new NotificationChannel("com.salesforce.marketingcloud.DEFAULT_CHANNEL", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void placeholderOne() {
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void setFontVariation(Paint pack, String sequence) {
        pack.setFontVariationSettings(sequence);
    }

    public static void placeholderTwo() {
    }
}
