package com.allelin.shoppersdrugmart.push.service

import android.app.Notification
import android.app.NotificationManager
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import config.ConfigStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** A push message that Firebase hands to the app's messaging service, after the app's start. */
@RunWith(AppStartRunner::class)
class PushNotificationServiceTest {

    @Before
    fun consent() = AppUnderTest.giveConsent()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aPushMessageIsShownAsANotificationWhoseTapOpensItsLink() {
        StandInServer.start().use {
            StartApp.launch()
            val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-1")
                .addData("title", "Double points").addData("alert", "This weekend only")
                .addData("_od", "com.allelin.shoppersdrugmart://app/offers").build()
            Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(message)

            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            val notification = shadowOf(manager).allNotifications.single()
            assertEquals("Double points", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            assertEquals("This weekend only", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

            // Its tap opens the main screen with the message's link, which opens the offers tab.
            val tap = shadowOf(notification.contentIntent).savedIntent
            val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get() as FragmentActivity
            AppUnderTest.waitFor("the offers tab") { runCatching { shownTab(activity) is OffersFragment }.getOrDefault(false) }
        }
    }

    @Test
    fun aMessageWithoutTextPostsNothingAndMarksTheConfigStale() {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").addData("configVersion", "42").build()
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertTrue(getKoin().get<ConfigStore>().isConfigStale)
    }
}
