package com.allelin.shoppersdrugmart.push.service

import app.callbacks.ActionListener
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.u_2
import androidx.core.app.z_2
import androidx.core.net.toUri
import branding.applyStoreBrand
import com.landalio.stats.a_2
import com.bumptech.glide.Glide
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
import preferences.PreferenceStore
import app.di5.RefillResourceSource

class PushNotificationService : FirebaseMessagingService() {
    private val featureFlags: ViewStore by inject()
    private val userRepository: RefillResourceSource by inject()
    val notificationManager: z_2 by inject()
    val session: PreferenceStore by inject()
    private val configStore: ConfigStore by inject()
    private val analytics: ActionListener by inject()

    /**
     * Lazy because resources are not usable until the service is attached to its context.
     */
    private val defaultChannelId by lazy { getString(R.string.notification_channel_default_id) }
    private val defaultChannelName by lazy { applicationContext.applyStoreBrand(getString(R.string.notification_channel_default_name)) }

    override fun onCreate() {
        super.onCreate()

        // Create the notification channel (Android 8.0+ requirement)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            z_2.b_2.a(
                notificationManager.b,
                a_2.c(
                    defaultChannelId,
                    defaultChannelName,
                ),
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        var hasSentNotification = false
        val notificationData =
            if (remoteMessage.j1()?.b != null || remoteMessage.i1()["alert"] != null) {
                NotificationData(
                    title =
                    remoteMessage.j1()?.a
                        ?: remoteMessage.i1()["title"] ?: remoteMessage.i1()["subtitle"],
                    body = remoteMessage.j1()?.b ?: remoteMessage.i1()["alert"],
                    imageUrl = remoteMessage.i1()["_mediaUrl"],
                    priority = remoteMessage.k1(),
                )
            } else {
                null
            }
        // Data-only messages open the app at the "_od" deep link, or at the shop when none is given
        val pendingIntent =
            if (remoteMessage.i1().isNotEmpty() && remoteMessage.j1() == null) {
                // A per-message request code keeps FLAG_UPDATE_CURRENT from overwriting the intent
                // of an earlier notification; toInt() wraps the millis but still varies.
                val requestCode = System.currentTimeMillis().toInt()
                val mainIntent =
                    Intent(this, MainActivity::class.java).apply {
                        data =
                            if (remoteMessage.i1()["_od"] == null) {
                                "com.allelin.shoppersdrugmart://app/shop".toUri()
                            } else {
                                remoteMessage.i1()["_od"]?.toUri()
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
            val builder: u_2 by inject { parametersOf(defaultChannelId, remoteMessage.k1()) }
            builder.e = u_2.b(notificationData.title)
            builder.f = u_2.b(notificationData.body)
            builder.o = resources.getColor(R.color.notification_icon, null)
            builder.t.icon = R.drawable.ic_logo
            builder.c(16, true)
            pendingIntent?.let {
                builder.g = it
            }
            val resolvedBuilder = builder
            // Falls back from "google.message_id" to "message_id"; both may be null.
            val messageId = remoteMessage.d.getString("google.message_id") ?: remoteMessage.d.getString("message_id")
            val imageUrl = notificationData.imageUrl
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
                // The id is the message id's hash, so a repeated id replaces its notification; a
                // null id hashes to 0, so all messages without an id share one slot.
                notificationManager.b(null, messageId.hashCode(), resolvedBuilder.a())
            }
            hasSentNotification = true
        }
        // Config is marked stale only for messages that showed no notification.
        if (!hasSentNotification) {
            configStore.setConfigStale(remoteMessage.i1())
        }
    }
}
