package app.bag.mapping

import android.app.Application
import app.cart.CartManagerViewModel
import app.mapping.bindDriver
import cart.cartModule
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.observers.BaseTestConsumer
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The free samples of a guest's bag, as the samples screen's view model of cartModule keeps them:
 * the samples on offer, choosing them up to the cart's limit, a refused choice, and removing one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeSamplesTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    @Test
    fun samplesAreChosenUpToTheCartsLimitAndRemoved() {
        val manager = koin.get<CartManagerViewModel>()
        val repository = koin.get<AuthenticatedRepo>()
        val created = manager.actions.anonymousCart.test()
        manager.uiState.needsRefresh.relay.accept(Unit)
        created.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        repository.addToCart("P1001", 1, false).blockingGet()
        repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet()

        val viewModel = koin.get<SamplesViewModel>()
        val inputs = viewModel.inputs.value
        val state = viewModel.uiState.value
        val samples = state.samples.test()
        val range = state.quantityRange.test()
        val refused = state.addEvents.test()
        val dismissed = state.pwpEvents.test()
        val edits = state.isEmpty.test()
        state.isEmpty.bindDriver(inputs.samplesHaveBeenEdited)
        samples.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        val offered = samples.values().last().map { it.product }
        assertEquals(listOf("S201", "S202", "S203", "S204"), offered.map { it.code })

        inputs.addItemEvent.accept(offered[0])
        edits.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        inputs.addItemEvent.accept(offered[1])
        edits.awaitCount(2, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        // The cart takes two samples: the others can't be chosen, and a third is refused.
        val full = samples.values().last()
        assertEquals(listOf(true, true, false, false), full.map { it.selected })
        assertTrue(full.all { it.unavailable })
        assertEquals(2 to 2, range.values().last())
        inputs.addItemEvent.accept(offered[2])
        refused.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)

        inputs.removeItemEvent.accept(offered[0])
        edits.awaitCount(3, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        assertEquals(listOf(false, true, false, false), samples.values().last().map { it.selected })
        assertEquals(1 to 2, range.values().last())

        inputs.dismissViewAction.accept(Unit)
        assertEquals(listOf(true), dismissed.values())
    }
}
