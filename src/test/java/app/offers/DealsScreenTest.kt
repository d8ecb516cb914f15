package app.offers

import app.listitems.NavigationDestination
import com.allelin.shoppersdrugmart.AppStartRunner
import app.beauty.BeautyCategory
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.app.offers.model.OffersDefaultState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import standin.StandInServer

/** The deals screen's view model, as offersModule builds it, against the stand-in server's shop page. */
@RunWith(AppStartRunner::class)
class DealsScreenTest {

    private val server = StandInServer.start()

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun dealsShowTheOffersAlertOpenATilesSaleAndCloseTheAlert() {
        AppUnderTest.configureSdui(getKoin())
        val viewModel = getKoin().get<SduiViewModel>()
        val state = viewModel.sduiState.value

        val alert = awaitValue { state.alertComponents.value }
        assertEquals(listOf("longTextComponent"), alert.map { it.id.identifier })
        assertTrue(state.alertEvent.blockingFirst() is OffersDefaultState)

        val sales = state.screenState.test()
        val events = viewModel.sduiEvents.value
        events.buttonClicked.accept(NavigationDestination.BackDestination)
        events.buttonClicked.accept(NavigationDestination.RefreshDestination)
        sales.assertValues(BeautyCategory.CLEARANCE)

        events.alertCloseClick()
        awaitValue { state.alertComponents.value?.takeIf { it.isEmpty() } }
    }
}
