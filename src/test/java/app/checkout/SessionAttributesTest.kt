package app.checkout

import android.app.Application
import app.checkout.flow.CheckoutFlow
import com.allelin.shoppersdrugmart.AppUnderTest
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The session attributes that the checkout flow reads for each tracked action, from the stored
 * sign-in, the member, the pharmacy user, the order history and the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionAttributesTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // The Application class loads the time-zone data the same way when it starts.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoin()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    private fun attributes() = koin.get<CheckoutFlow>().sessionAttributes().blockingGet() as Map<*, *>

    @Test
    fun aSignedInShopperIsReportedWithTheirId() {
        AppUnderTest.signIn(koin)

        val attributes = attributes()
        assertEquals("true", attributes["loginStatus"])
        assertEquals("pcid-0001", attributes["pcIdId"])
        assertEquals("no pharmacy account", attributes["registrationStatus"])
        assertEquals("empty", attributes["cartStatus"])
    }

    @Test
    fun aGuestIsReportedAsAGuest() {
        val attributes = attributes()
        assertEquals("false", attributes["loginStatus"])
        assertEquals("", attributes["pcIdId"])
        assertEquals("guest", attributes["registrationStatus"])
        assertEquals("unauthenticated", attributes["customerLoyalty"])
    }
}
