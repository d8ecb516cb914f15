package app.checkout

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import api.Environments
import app.checkout.flow.CheckoutFlow
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.moshi.Moshi
import core.coreModule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import marketing.marketingCloudModule
import marketing.marketingModule
import network.networkModule
import offers.offersModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule
import products.productsModule
import prompts.ExtendedSession
import search.searchModule
import standin.StandInServer
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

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
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            )
        }.koin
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
        val body = FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.martin@example.com").add("password", "Sunrise-2024").build()
        val request = Request.Builder().url(Environments.current().baseUrl() + "oauth2/v1/token").post(body).build()
        val json = OkHttpClient().newCall(request).execute().body!!.string()
        val tokens = Moshi.Builder().build().adapter(PCIDTokenResponse::class.java).fromJson(json)!!
        Thread { koin.get<SdmDatabase>().securityQuestionDao().insert(ExtendedSession(tokens.accessToken, tokens.refreshToken, "pcid-0001", "alex.martin@example.com", null)) }
            .apply { start(); join() }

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
