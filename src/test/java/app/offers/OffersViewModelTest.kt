package app.offers

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import api.Environments
import app.account.session.PointsRepository
import app.listitems.ExpandableItem
import app.listitems.OffersListItem
import app.listitems.PcoOfferItem
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.google.firebase.FirebaseApp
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
import pco.offers.utils.Logger2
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
 * The offers list of a signed-in member through OffersViewModel as offersModule builds it: the
 * offers of the supported stores, the expand row, and the member's other offers while expanded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersViewModelTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        Logger2.init(RuntimeEnvironment.getApplication().applicationInfo)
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
            .add("username", "alex.martin@example.com").add("password", "Sunrise-2024").build()
        val request = Request.Builder().url(Environments.current().baseUrl() + "oauth2/v1/token").post(body).build()
        val json = OkHttpClient().newCall(request).execute().body!!.string()
        val tokens = Moshi.Builder().build().adapter(PCIDTokenResponse::class.java).fromJson(json)!!
        Thread { koin.get<SdmDatabase>().securityQuestionDao().insert(ExtendedSession(tokens.accessToken, tokens.refreshToken, "pcid-0001", "alex.martin@example.com", null)) }
            .apply { start(); join() }
        // The member lookup publishes the PC Optimum member that the offers are fetched for.
        koin.get<PointsRepository>().fetchMemberPoints("610000000011").blockingGet()
    }

    private fun ids(items: List<OffersListItem>): List<String> =
        items.map { if (it is PcoOfferItem) it.pcoOffer.id else "expand:" + (it as ExpandableItem).isExpanded }

    @Test
    fun storeOffersThenTheExpandRowThenTheOtherOffersUntilCollapsed() {
        signIn()
        val viewModel = koin.get<OffersViewModel>()
        val items = viewModel.outputs.value.items.map { it.getOrThrow() }.test()

        items.awaitCount(1, {}, 10_000)
        // The Vitamin D3 offer counts only at other stores.
        assertEquals(listOf("OF-301", "OF-302", "OF-304", "OF-305", "OF-306", "expand:true", "OF-303"), ids(items.values()[0]))

        viewModel.inputs.value.otherOffersClicked.accept(false)
        items.awaitCount(2, {}, 10_000)
        assertEquals(listOf("OF-301", "OF-302", "OF-304", "OF-305", "OF-306", "expand:false"), ids(items.values()[1]))
    }
}
