package app.checkout

import android.app.Application
import app.checkout.flow.CheckoutFlow
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.StandInKoinTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The session attributes that the checkout flow reads for each tracked action, from the stored
 * sign-in, the member, the pharmacy user, the order history and the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionAttributesTest : StandInKoinTest(mainOnTrampoline = true, roomService = true) {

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
