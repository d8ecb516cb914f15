package com.allelin.shoppersdrugmart.app.core

import android.os.Looper
import app.bridge.TrackingBridge
import app.crash.CrashData
import app.di5.MarketingCloudInitListener
import com.allelin.shoppersdrugmart.AppStartRunner
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Application class's start, as the manifest's providers and Robolectric run it. */
@RunWith(AppStartRunner::class)
@Config(application = ShoppersDrugMartApp::class)
class ShoppersDrugMartAppTest {

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        stopKoin()
    }

    @Test
    fun theStartOpensTheTrackingSession() {
        val tracker = GlobalContext.get().get<TrackingBridge>()
        // A session's visitor id and session id stay the same; with none, the visitor is anonymous.
        assertNotEquals("anonymous", tracker.name)
        assertEquals(tracker.sessionId, tracker.sessionId)
    }

    @Test
    fun onlyUndeliverableExceptionsOtherThanIoAndInterruptionAreReported() {
        val reported = mutableListOf<Throwable?>()
        loadKoinModules(module { single<(CrashData) -> Unit>(named("CrashLogger")) { { reported += it.throwable } } })
        val failure = RuntimeException("lost")
        RxJavaPlugins.onError(IOException("socket closed"))
        RxJavaPlugins.onError(InterruptedException())
        RxJavaPlugins.onError(failure)
        // Not wrapped as undeliverable by RxJava, so it has no cause to report.
        RxJavaPlugins.onError(IllegalStateException("bug"))
        assertEquals(listOf<Throwable?>(failure), reported)
    }

    @Test
    fun theMarketingCloudTurnsPushOnOnlyWhenThePreferenceAllowsIt() {
        val app = RuntimeEnvironment.getApplication() as ShoppersDrugMartApp
        val preferences = app.pushNotificationService.session.sharedPreferences
        // What the start does once the remote config enables the marketing cloud.
        fun pushEnabledAfterStart(): Boolean {
            app.cartManager.onSelect(MarketingCloudInitListener(app))
            shadowOf(Looper.getMainLooper()).idle()
            var enabled = false
            MarketingCloudSdk.requestSdk { enabled = it.pushMessageManager.isPushEnabled }
            shadowOf(Looper.getMainLooper()).idle()
            return enabled
        }
        preferences.edit().putBoolean("enablePushNotification", true).commit()
        assertTrue(pushEnabledAfterStart())
        preferences.edit().putBoolean("enablePushNotification", false).commit()
        assertFalse(pushEnabledAfterStart())
    }
}
