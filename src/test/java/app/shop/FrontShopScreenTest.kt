package app.shop

import app.listhandler.CartProductHandler
import app.listhandler.SduiConfigurationInitializer
import app.listhandler.SnowplowAnalyticsTracker
import app.productlist.ShopHomeViewModel
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** The shop's front page, through its view model as productsModule builds it, against the stand-in shop page. */
@RunWith(AppStartRunner::class)
class FrontShopScreenTest {

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.close()
    }

    @After
    fun stop() {
        stopKoin()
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

    /** The shop's front page, as continue shopping opens it after an order, shows the departments; its search field opens the search. */
    @Test
    fun theFrontPageShowsTheDepartmentsAndItsSearchFieldOpensTheSearch() {
        AppUnderTest.giveConsent()
        val activity = StartApp.launch() as FragmentActivity
        (activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.action_global_to_front_shop_fragment)
        waitFor("the front page") { shownTab(activity) is FrontShopFragment }
        val page = shownTab(activity) as FrontShopFragment
        waitFor("the departments") { page.binding.composeView.isVisible }
        page.binding.searchTextField.editText!!.performClick()
        waitFor("the search") { shownTab(activity) is BeautySearchFragment }
    }
}
