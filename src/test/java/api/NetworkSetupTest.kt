package api

import android.app.Application
import app.crash.CrashData
import com.allelin.shoppersdrugmart.AppUnderTest
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsRequest
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsResponse
import com.squareup.moshi.Moshi
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/** A call of the app's back end through its client's interceptors, to the base URL that its environment setting gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkSetupTest {

    private lateinit var server: StandInServer
    private val sent = mutableListOf<Request>()
    private val reported = mutableListOf<CrashData>()

    @Before
    fun startServer() {
        server = StandInServer.start()
    }

    @After
    fun stopServer() {
        stopKoin()
        server.close()
    }

    /** The GraphQL client as networkModule builds it, its failures reported here; a last interceptor sees what goes out. */
    private fun client(more: OkHttpClient.Builder.() -> Unit = {}) =
        AppUnderTest.startKoin(module { single<(CrashData) -> Unit>(named("CrashLogger")) { { reported += it } } })
            .get<OkHttpClient>(named("apolloHttpClient")).newBuilder().apply(more)
            .addNetworkInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }
            .build()

    @Test
    fun storeDetailsCallReachesTheStandInServerWithTheRequestId() {
        val moshi = Moshi.Builder().build()
        val body = moshi.adapter(StoreDetailsRequest::class.java).toJson(StoreDetailsRequest(43.65, -79.38, "P1001", null, false))
        val request = Request.Builder()
            .url(Environments.current().baseUrl() + "beauty/v2/acmestore/store-locator/store-details")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()

        val response = client().newCall(request).execute()

        assertEquals(200, response.code)
        val details = moshi.adapter(StoreDetailsResponse::class.java).fromJson(response.body!!.string())!!
        assertEquals("P1001", details.id)
        assertEquals(details.count, details.storeInventory.size)
        assertTrue(details.storeInventory.isNotEmpty())
        val sentRequest = sent.single()
        assertEquals(server.port(), sentRequest.url.port)
        assertTrue(sentRequest.header("requestid")!!.startsWith("ANDROID-"))
        assertTrue(reported.isEmpty())
    }

    @Test
    fun unknownHostIsReportedAndAnsweredAs500() {
        val noHost = object : Dns {
            override fun lookup(hostname: String): List<InetAddress> = throw UnknownHostException(hostname)
        }
        val client = client { dns(noHost) }
        val call = client.newCall(Request.Builder().url("http://service.invalid/x").build())

        val response = call.execute()

        assertEquals(500, response.code)
        assertTrue(reported.single().throwable is UnknownHostException)
        assertTrue(sent.isEmpty())
    }
}
