package app.account

import android.app.Application
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.SeedUser
import com.google.firebase.FirebaseApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** The employee discount: its status read from the user profile, and turning it on and off, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmployeeDiscountTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoin()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    private fun signIn() {
        AppUnderTest.signIn(koin, SeedUser.JORDAN)
    }

    @Test
    fun aColleagueTurnsTheDiscountOnAndOff() {
        signIn()
        val discount = koin.get<NotificationSettingsViewModel2>()

        assertFalse(discount.cdpStatus.blockingFirst())
        assertTrue(discount.cdpEnabledStatus.blockingFirst())
        assertTrue(discount.cdpStatus.blockingFirst())
        assertTrue(discount.cdpDisabledStatus.blockingFirst())
        assertFalse(discount.cdpStatus.blockingFirst())
    }
}
