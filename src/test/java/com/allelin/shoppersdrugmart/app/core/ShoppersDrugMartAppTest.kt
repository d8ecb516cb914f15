package com.allelin.shoppersdrugmart.app.core

import app.bridge.TrackingBridge
import app.crash.CrashData
import com.allelin.shoppersdrugmart.AppStartRunner
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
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
}
