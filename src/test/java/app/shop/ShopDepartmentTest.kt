package app.shop

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import app.listhandler.CartProductHandler
import app.listhandler.SduiConfigurationInitializer
import app.listhandler.SnowplowAnalyticsTracker
import app.productlist.DepartmentViewModel
import app.productlist.model.TextButtonGroupItem
import app.productlist.model.TextButtonItem
import cart.cartModule
import checkout.checkoutModule
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.google.firebase.FirebaseApp
import core.coreModule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import marketing.marketingCloudModule
import marketing.marketingModule
import network.networkModule
import offers.offersModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule
import products.productsModule
import search.searchModule
import standin.StandInServer
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

/** A shop department's screen, through its view model as productsModule builds it, against the stand-in categories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopDepartmentTest {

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
        // As the launcher activity configures the server-driven UI before any page is shown.
        HeliosConfiguration.initialize(RuntimeEnvironment.getApplication(),
            config = SduiConfigurationInitializer(koin.get<SnowplowAnalyticsTracker>(), koin.get<CartProductHandler>()))
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun departmentListsItsSubcategoriesAndOpensTheTappedOnesProductList() {
        val viewModel = koin.get<DepartmentViewModel> { parametersOf("makeup", "Makeup") }
        val streams = viewModel.departmentStreams
        val productLists = streams.productListInput.test()

        assertEquals(listOf(TextButtonGroupItem("Makeup", listOf(TextButtonItem("lips", "Lips"), TextButtonItem("eyes", "Eyes"),
            TextButtonItem("face", "Face")))), streams.categories.blockingFirst())

        viewModel.searchClickEvents.buttonClicked.accept("eyes")
        val input = productLists.awaitCount(1).values().single()
        assertEquals("Eyes" to "eyes", input.name to input.code)
    }
}
