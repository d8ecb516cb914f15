package app.shop

import app.listhandler.CartProductHandler
import app.listhandler.SduiConfigurationInitializer
import app.listhandler.SnowplowAnalyticsTracker
import app.productlist.ShopHomeViewModel
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** The shop tab's front page, through its view model as productsModule builds it, against the stand-in shop page. */
@RunWith(AppStartRunner::class)
class FrontShopScreenTest {

    private val server = StandInServer.start()

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun frontShopShowsTheShopAlertAndDepartmentsOpensSearchAndClosesTheAlert() {
        HeliosConfiguration.initialize(RuntimeEnvironment.getApplication(),
            config = SduiConfigurationInitializer(getKoin().get<SnowplowAnalyticsTracker>(), getKoin().get<CartProductHandler>()))
        val viewModel = getKoin().get<ShopHomeViewModel> { parametersOf(null) }
        val outputs = viewModel.outputs

        val alert = awaitValue { outputs.sduiAlertData.value }
        assertEquals(listOf("longTextComponent"), alert.map { it.id.identifier })
        val departments = awaitValue { outputs.sduiNavigationData.value }
        assertEquals(1, departments.size)

        val search = outputs.navigateToSearch.test()
        viewModel.inputs.selectSearch.accept(Unit)
        search.assertValueCount(1)

        viewModel.inputs.onSduiAlertCloseClick()
        awaitValue { outputs.sduiAlertData.value?.takeIf { it.isEmpty() } }
    }
}
