package app.offers

import android.app.Application
import api.Environments
import app.offers.models.Offer
import app.offers.models.OfferText
import app.offers.models.Reward
import com.allelin.shoppersdrugmart.app.network.models.PcoOffersResponse
import com.squareup.moshi.Moshi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import pco.offers.utils.Logger
import pco.offers.utils.stringReplacement.TextFormatter
import standin.StandInServer

/** The member's loyalty offers as the app reads them into its offer model, and loading one to the card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersTest {

    private lateinit var server: StandInServer
    private val http = OkHttpClient()
    private val moshi = Moshi.Builder().build()
    private val memberId = "610000000011"

    @Before
    fun startServer() {
        // As the app's start does: the offer dates' parser logs through it.
        Logger.init(RuntimeEnvironment.getApplication().applicationInfo)
        server = StandInServer.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun token(): String {
        val form = FormBody.Builder().add("grant_type", "password").add("client_id", "app")
            .add("username", "alex.martin@example.com").add("password", "Sunrise-2024").build()
        val body = http.newCall(Request.Builder().url(Environments.current().baseUrl() + "oauth2/v1/token").post(form).build())
            .execute().body!!.string()
        return moshi.adapter(Map::class.java).fromJson(body)!!["access_token"] as String
    }

    private fun offers(token: String): List<Offer> {
        val request = Request.Builder().url(Environments.current().baseUrl() + "loyalty/v1/members/$memberId/offers")
            .header("Authorization", "Bearer $token").build()
        return moshi.adapter(PcoOffersResponse::class.java).fromJson(http.newCall(request).execute().body!!.string())!!.offers
    }

    @Test
    fun offersReadIntoTheOfferModelAndALoadedOfferIsOnTheCard() {
        val token = token()
        val spend = offers(token).single { it.id == "OF-301" }
        assertEquals(Reward.Units.POINTS, spend.reward.units)
        assertEquals(5000, spend.reward.value)
        // The $40 spend threshold is in cents.
        assertEquals(4000, spend.offerText!!.qualificationThreshold)
        assertEquals(OfferText.Units.DOLLARS, spend.offerText!!.qualificationThresholdUnits)
        assertTrue(spend.startDate.before(spend.endDate))
        assertFalse(spend.isInMyList)

        val load = Request.Builder().url(Environments.current().baseUrl() + "loyalty/offers-api/v1/member/$memberId/offers/OF-301")
            .header("Authorization", "Bearer $token").post(ByteArray(0).toRequestBody()).build()
        assertEquals(200, http.newCall(load).execute().code)

        assertTrue(offers(token).single { it.id == "OF-301" }.isInMyList)
    }

    @Test
    fun anOfferDateWithItsHourAndMinuteKeepsThem() {
        val start = TextFormatter.parseApiDate("2026-12-01T09:30")
        assertEquals("2026-12-01 09:30", SimpleDateFormat("yyyy-MM-dd HH:mm").format(start))
    }
}
