/*
 * Receives Firebase push messages and turns them into system notifications on the app's default
 * channel. onCreate registers that channel before any message is handled. onMessageReceived builds
 * the text from the notification payload or data keys, adds a tap intent for data-only messages,
 * then posts at once or hands the builder to a Glide image target when an image URL is present.
 * Messages that yield no notification go to the config store instead. Other methods save the push
 * preference, start or stop the analytics listener, and delete the messaging token.
 */
package com.allelin.shoppersdrugmart.push.service

import app.callbacks.ActionListener
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import app.ui2.applyStoreBrand
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import config.ConfigStore
import app.checkout.flow.ViewStore
import notification.ImageTarget
import notification.NotificationData
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.preferences.PreferenceStore
import app.di5.RefillResourceSource

class PushNotificationService : FirebaseMessagingService() {
    private val featureFlags: ViewStore by inject()
    private val userRepository: RefillResourceSource by inject()
    private val notificationManager: NotificationManagerCompat by inject()
    val session: PreferenceStore by inject()
    private val configStore: ConfigStore by inject()
    private val analytics: ActionListener by inject()

    /**
     * Lazy because resources are only reachable once the service has its context, which is after
     * construction but before onCreate.
     */
    private val defaultChannelId by lazy { getString(R.string.notification_channel_default_id) }
    private val defaultChannelName by lazy { applyStoreBrand(applicationContext, getString(R.string.notification_channel_default_name)) }

    override fun onCreate() {
        super.onCreate()

        // Create the notification channel (Android 8.0+ requirement)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel with an existing id keeps the one channel and only updates its
            // name, so running this on every service start does not duplicate it.
            notificationManager.createNotificationChannel(
                NotificationChannelCompat.Builder(defaultChannelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(defaultChannelName)
                    .build(),
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Stays false when no body text is found, which routes the payload to the config store at
        // the end.
        var hasSentNotification = false
        val notificationData =
            if (remoteMessage.notification?.body != null || remoteMessage.data["alert"] != null) {
                NotificationData(
                    title =
                    remoteMessage.notification?.title
                        ?: remoteMessage.data["title"] ?: remoteMessage.data["subtitle"],
                    body = remoteMessage.notification?.body ?: remoteMessage.data["alert"],
                    imageUrl = remoteMessage.data["_mediaUrl"],
                    priority = remoteMessage.priority,
                )
            } else {
                null
            }
        // Data-only messages open the app at the "_od" deep link, or at the shop when none is given
        val pendingIntent =
            if (remoteMessage.data.isNotEmpty() && remoteMessage.notification == null) {
                // The millisecond clock truncated to Int gives each message its own request code,
                // so FLAG_UPDATE_CURRENT does not overwrite an earlier notification's deep link.
                val requestCode = System.currentTimeMillis().toInt()
                val mainIntent =
                    Intent(this, MainActivity::class.java).apply {
                        data =
                            if (remoteMessage.data["_od"] == null) {
                                "com.allelin.shoppersdrugmart://app/shop".toUri()
                            } else {
                                remoteMessage.data["_od"]?.toUri()
                            }
                    }
                PendingIntent.getActivity(
                    this,
                    requestCode,
                    mainIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
            } else {
                null
            }
        if (notificationData != null) {
            // Koin resolves the builder on first access, passing the channel id and message
            // priority as parameters.
            val builder: NotificationCompat.Builder by inject { parametersOf(defaultChannelId, remoteMessage.priority) }
            builder.setContentTitle(notificationData.title)
            builder.setContentText(notificationData.body)
            builder.color = resources.getColor(R.color.notification_icon, null)
            builder.setSmallIcon(R.drawable.ic_logo)
            builder.setAutoCancel(true)
            // Only data-only messages have an intent, so notifications from a notification payload
            // get no tap action here.
            pendingIntent?.let {
                builder.setContentIntent(it)
            }
            val resolvedBuilder = builder
            val messageId = remoteMessage.messageId
            val imageUrl = notificationData.imageUrl
            // With an image, posting is left to ImageTarget, which gets the builder and message
            // id; the direct notify runs only without an image.
            if (!imageUrl.isNullOrEmpty()) {
                Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(
                        ImageTarget(
                            builder = resolvedBuilder,
                            context = this,
                            messageId = messageId,
                        ),
                    )
            } else {
                // The id is the message id's hash with no tag, so a repeat of the same message id
                // replaces the earlier notification; a null messageId hashes to 0.
                notificationManager.notify(null, messageId.hashCode(), resolvedBuilder.build())
            }
            // Set even while the image is still loading, since posting is then up to the image
            // target.
            hasSentNotification = true
        }
        if (!hasSentNotification) {
            // Messages that produced no notification, such as data-only ones without "alert", hand
            // their whole data map to the config store.
            configStore.setConfigStale(remoteMessage.data)
        }
    }

    /** Turns push on: stores the choice and lets the marketing SDK send pushes. */
    fun enablePushNotifications() {
        // apply writes the preference asynchronously, so the call returns before the value reaches
        // disk.
        session.sharedPreferences.edit().putBoolean("enablePushNotification", true).apply()
        analytics.onStart()
    }

    /** Turns push off: stores the choice, stops the marketing SDK's pushes and drops the token. */
    fun disablePushNotifications() {
        session.sharedPreferences.edit().putBoolean("enablePushNotification", false).apply()
        analytics.onFinish()
        // Runs after the preference and listener are updated, so the stored choice is off even if
        // token deletion fails.
        deleteToken()
    }

    /** Drops the messaging token, so the back end can no longer reach this install. */
    fun deleteToken() {
        // The returned task is not observed, so a failed deletion is not reported to the caller.
        FirebaseMessaging.getInstance().deleteToken()
    }
}
