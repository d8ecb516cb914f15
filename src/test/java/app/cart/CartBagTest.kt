package app.cart

import android.app.Application
import app.network.ApiResponse
import cart.cartModule
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.observers.BaseTestConsumer
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bag of a shopper who is not signed in, as the cart manager and the cart repository of
 * cartModule keep it: the first refresh creates a cart on the shop's server and remembers it, a
 * product added to the bag is in the cart that the bag loads next, and a changed quantity is what
 * it shows after that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartBagTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    @Test
    fun aGuestsBagHoldsWhatIsAddedWithTheQuantityChosen() {
        val manager = koin.get<CartManagerViewModel>()
        val repository = koin.get<AuthenticatedRepo>()
        val created = manager.actions.anonymousCart.test()
        manager.uiState.needsRefresh.relay.accept(Unit)
        created.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000).assertNoErrors()
        val cartId = repository.getCurrentCartId()
        assertEquals(created.values().single().guid, cartId)

        val added = repository.addToCart("P1001", 2, false).blockingGet() as ApiResponse.Success
        assertEquals(2, added.data.quantityAdded)
        val bag = repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet().toNullable()!!
        assertEquals(listOf("P1001" to 2), bag.entries!!.map { it.product.code to it.quantity })

        val changed = repository.updateCartItem("P1001", 1, false).blockingGet().toNullable()!!
        assertEquals(1, changed.entries!!.single().quantity)
        assertEquals(1, repository.cartStream.blockingFirst().entries!!.single().quantity)
    }

    @Test
    fun aStoredCartThatTheServerNoLongerHasIsForgotten() {
        val manager = koin.get<CartManagerViewModel>()
        val repository = koin.get<AuthenticatedRepo>()
        repository.saveCartId("gone-0000")
        val failed = manager.actions.anonymousCurrentCartNotFound.test()
        manager.uiState.needsRefresh.relay.accept(Unit)
        failed.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        assertEquals("", repository.getCurrentCartId())
    }
}
