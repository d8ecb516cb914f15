package app.shop

import app.listhandler.CartProductHandler
import app.listhandler.SduiConfigurationInitializer
import app.listhandler.SnowplowAnalyticsTracker
import app.productlist.DepartmentViewModel
import app.productlist.model.TextButtonGroupItem
import app.productlist.model.TextButtonItem
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.StandInAppTest
import org.koin.java.KoinJavaComponent.getKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RuntimeEnvironment

/** A shop department's screen, through its view model as productsModule builds it, against the stand-in categories. */
@RunWith(AppStartRunner::class)
class ShopDepartmentTest : StandInAppTest() {

    private val koin = getKoin()

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // As the launcher activity configures the server-driven UI before any page is shown.
        HeliosConfiguration.initialize(RuntimeEnvironment.getApplication(),
            config = SduiConfigurationInitializer(koin.get<SnowplowAnalyticsTracker>(), koin.get<CartProductHandler>()))
    }

    @After
    fun stop() {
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
        val input = productLists.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000).values().single()
        assertEquals("Eyes" to "eyes", input.name to input.code)
    }
}
