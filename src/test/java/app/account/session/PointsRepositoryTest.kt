package app.account.session

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import api.Environments
import app.di5.Option
import app.model.Result
import app.points.PointsStore
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import com.google.firebase.FirebaseApp
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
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
import org.junit.Assert.assertTrue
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

/** The member's PC Optimum points: the member is looked up with the stored sign-in, then the household's points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointsRepositoryTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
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

    private fun signIn() {
        val body = FormBody.Builder().add("grant_type", "password")
            .add("username", "jordan.lee@example.com").add("password", "Harbour-77").build()
        val request = Request.Builder().url(Environments.current().baseUrl() + "oauth2/v1/token").post(body).build()
        val json = OkHttpClient().newCall(request).execute().body!!.string()
        val tokens = Moshi.Builder().build().adapter(PCIDTokenResponse::class.java).fromJson(json)!!
        // Room refuses the main thread, as sign-in's own store does its writes off it.
        Thread { koin.get<SdmDatabase>().securityQuestionDao().insert(ExtendedSession(tokens.accessToken, tokens.refreshToken, "pcid-0002", "jordan.lee@example.com", null)) }
            .apply { start(); join() }
    }

    @Test
    fun signedInMemberIsLoadedThenTheHouseholdPoints() {
        signIn()
        val points = koin.get<PointsRepository>()

        val member = points.fetchMemberPoints("610000000022").blockingGet()
        assertEquals(70002, (member as Result.Success).data.householdId)
        assertEquals(member.data, koin.get<PointsStore>().pointsFlow.value!!.getOrNull())

        val household = HouseholdPoints(12750, 12, 10)
        assertEquals(household, points.getPoints().blockingFirst().getOrNull())
        assertEquals(household, points.householdPoints.blockingFirst().getOrNull())
    }

    @Test
    fun withoutSignInNoMemberIsLookedUpOrPublished() {
        val member = koin.get<PointsRepository>().fetchMemberPoints("610000000022").blockingGet()

        assertTrue(member is Result.Failure)
        assertEquals(Option.None, koin.get<PointsStore>().pointsFlow.value)
    }
}
