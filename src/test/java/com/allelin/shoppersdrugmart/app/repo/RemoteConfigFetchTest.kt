package com.allelin.shoppersdrugmart.app.repo

import android.app.Application
import android.os.Looper
import com.allelin.shoppersdrugmart.AppUnderTest
import com.google.firebase.FirebaseApp
import errors.AppError
import failure.FailHandler
import io.reactivex.subjects.SingleSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The remote config's fetch, as the app's modules give it, when no back end answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigFetchTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aFailedFetchIsReportedAndActivatesNothing() {
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val koin = AppUnderTest.startKoin()
        val errors = mutableListOf<AppError>()
        val loaded = SingleSubject.create<Boolean>()

        koin.get<FirebaseConfigManager>().fetch(FailHandler { errors += it }, loaded)
        val deadline = System.currentTimeMillis() + 30_000
        while (errors.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf(ConfigFetchException::class.java), errors.map { it.cause.javaClass })
        assertFalse(loaded.hasValue())
    }
}
