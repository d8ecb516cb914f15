package app.productlist

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import api.Environments
import app.productlist.model.PcoListItem
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import core.coreModule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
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
 * Redeeming PC Optimum points in the bag of a signed-in member, through the redeem-tiers view
 * model of checkoutModule: the tiers that the member's points reach, one applied, one refused, and
 * the redemption taken back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointsRedemptionTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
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
        Thread { koin.get<SdmDatabase>().securityQuestionDao().insert(ExtendedSession(tokens.accessToken, tokens.refreshToken, "pcid-0002", "jordan.lee@example.com", null)) }
            .apply { start(); join() }
    }

    private fun selection(tiers: List<PcoListItem>) =
        tiers.filterIsInstance<PcoListItem.PCOTierCellType>().map { it.tierId to it.isSelected }

    @Test
    fun aTierIsRedeemedARefusedOneIsNotAndTheRedemptionIsTakenBack() {
        signIn()
        val cart = koin.get<AuthenticatedRepo>()
        cart.addToCart("P1004", 1, false).blockingGet()
        cart.fetchCart().timeout(5, TimeUnit.SECONDS).blockingGet()
        val viewModel = koin.get<ProductTierViewModel>()
        val tiers = viewModel.observables.value.tiers.test()
        val applied = viewModel.observables.value.showTiers.test()
        val refused = viewModel.observables.value.hideTiers.test()
        // 12,750 points reach the $10 tier alone.
        assertEquals(listOf("NONE" to true, "10" to false), selection(tiers.values().last()))

        viewModel.tierHolder.value.tierSelected.accept("10")
        applied.awaitCount(1)
        cart.fetchCart().timeout(5, TimeUnit.SECONDS).blockingGet()
        assertEquals(listOf("NONE" to false, "10" to true), selection(tiers.values().last()))

        viewModel.tierHolder.value.tierSelected.accept("20")
        refused.awaitCount(1)

        viewModel.tierHolder.value.tierSelected.accept("NONE")
        applied.awaitCount(2)
        cart.fetchCart().timeout(5, TimeUnit.SECONDS).blockingGet()
        assertEquals(listOf("NONE" to true, "10" to false), selection(tiers.values().last()))
    }
}
