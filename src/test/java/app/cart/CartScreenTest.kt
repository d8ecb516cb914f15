package app.cart

import android.app.Application
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.bag.mapping.PromoCodeViewModel
import app.cart2.CartAdapter
import app.cart2.CartRowItem
import app.di5.Option
import app.tracking.TrackingActions
import app.ui.state.InputFieldState
import cart.cartModule
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.cart.manager.CartManagerAppObserver
import com.allelin.shoppersdrugmart.cart.model.Price
import io.reactivex.observers.BaseTestConsumer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracking.TrackingEvent
import viewmodel.CartViewModel

/**
 * The cart screen's view model as cartModule registers it, against the stand-in server: a guest's
 * bag is loaded and drawn by the cart's rows, and the rules by which a row shows its price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartScreenTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    private val context get() = RuntimeEnvironment.getApplication()

    /** A guest's bag on the server with two lipsticks in it. */
    private fun guestBag() {
        val manager = koin.get<CartManagerViewModel>()
        val created = manager.actions.anonymousCart.test()
        manager.uiState.needsRefresh.relay.accept(Unit)
        created.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000).assertNoErrors()
        koin.get<AuthenticatedRepo>().addToCart("P1001", 2, false).timeout(30, TimeUnit.SECONDS).blockingGet()
    }

    /** The guest's bag, loaded by the cart screen's view model. */
    private fun loadedBag(): Pair<CartViewModel, List<CartRowItem>> {
        guestBag()
        val viewModel = koin.get<CartViewModel>()
        val state = viewModel.stateLazy.value
        val loaded = state.refreshStates.test()
        val rows = state.cartItemsVisible.test()
        viewModel.actions.loadCartInput.accept(Unit)
        loaded.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000).assertNoErrors()
        rows.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        return viewModel to rows.values().last()
    }

    private fun drawn(row: CartRowItem): View {
        val adapter = CartAdapter()
        adapter.submitList(listOf(row))
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    private fun View.text(id: Int): TextView = findViewById<TextView>(id)!!

    @Test
    fun aGuestsBagShowsItsItemsAndSendsTheGuestToSignInAtCheckout() {
        val (viewModel, rows) = loadedBag()
        val state = viewModel.stateLazy.value
        assertEquals(2, state.cartBagHeader.blockingFirst())
        assertEquals("\$48.00", state.cartSubtotal.blockingFirst())
        assertEquals(false, state.emptyViewVisible.blockingFirst())

        val row = drawn(rows.first())
        assertEquals("Velvet Matte Lipstick", row.text(R.id.name_text).text.toString())
        assertEquals("Qty: 2", row.text(R.id.quantity_text).text.toString())
        assertEquals("\$48.00", row.text(R.id.price_text).text.toString())

        val signIn = state.navigateToSignIn.test()
        val checkout = state.navigateToCheckout.test()
        viewModel.actions.cartProceedCheckoutClicks.accept(Unit)
        signIn.assertValueCount(1)
        checkout.assertNoValues()
    }

    @Test
    fun aRowStrikesTheOldPriceOfASaleAndCallsAFreeSampleFree() {
        val entry = (loadedBag().second.first() as CartRowItem.EditableCartEntry).entry

        val sale = drawn(CartRowItem.CartEntryRow(
            entry.copy(isOnSale = true, totalOldBasePrice = Price("CAD", "\$60.00", "BUY", BigDecimal("60.00"))), false))
        assertEquals(View.VISIBLE, sale.text(R.id.old_price_text).visibility)
        assertEquals("\$60.00", sale.text(R.id.old_price_text).text.toString())
        assertTrue(sale.text(R.id.old_price_text).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(context.getColor(R.color.SDM_Red), sale.text(R.id.price_text).currentTextColor)

        val sample = drawn(CartRowItem.CartEntryRow(
            entry.copy(sample = true, totalPrice = Price("CAD", "\$0.00", "BUY", BigDecimal.ZERO)), false))
        assertEquals(context.getString(R.string.cart_price_free_sample), sample.text(R.id.price_text).text.toString())
        assertEquals(View.GONE, sample.text(R.id.quantity_text).visibility)
        assertEquals(View.GONE, sample.text(R.id.old_price_text).visibility)
    }

    @Test
    fun aPromoCodeIsAppliedToTheBagAndThenRemoved() {
        guestBag()
        val promo = koin.get<PromoCodeViewModel>()
        val applied = promo.outputs.promoCodeApplied.test()
        val reloaded = promo.outputs.cartReloaded.test()
        val tracked = promo.outputs.successEvents.test()
        promo.inputs.promoCodeSubject.accept(Option.None)
        promo.inputs.promoCodeText.accept("welcome10 ")
        promo.inputs.promoCodeButtonClicked.accept(Unit)
        reloaded.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000).assertNoErrors()
        assertEquals(listOf(false, true), applied.values())
        val cart = koin.get<AuthenticatedRepo>().cartStream.blockingFirst()
        assertEquals(listOf("WELCOME10"), cart.appliedVouchers!!.map { it.voucherCode })
        assertEquals("promo_code_applied", ((tracked.values().single() as TrackingActions).firebaseAction as TrackingEvent.Standard).eventName)

        // With a code applied, the same button takes it off.
        promo.inputs.promoCodeButtonClicked.accept(Unit)
        reloaded.awaitCount(2, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000).assertNoErrors()
        assertEquals(listOf(false, true, false), applied.values())
        assertTrue(koin.get<AuthenticatedRepo>().cartStream.blockingFirst().appliedVouchers.isNullOrEmpty())
    }

    @Test
    fun aCodeThatTheServerRefusesMarksTheFieldAndLeavesTheBag() {
        guestBag()
        val promo = koin.get<PromoCodeViewModel>()
        val field = promo.outputs.promoCodeState.test()
        val applied = promo.outputs.promoCodeApplied.test()
        val failures = promo.outputs.failureEvents.test()
        val reloaded = promo.outputs.cartReloaded.test()
        val enabled = promo.outputs.buttonEnabled.test()
        promo.inputs.promoCodeSubject.accept(Option.None)
        promo.inputs.promoCodeText.accept("   ")
        promo.inputs.promoCodeButtonClicked.accept(Unit)
        promo.inputs.promoCodeText.accept("NOPE")
        promo.inputs.promoCodeButtonClicked.accept(Unit)
        failures.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        assertEquals(listOf(false, false, true), enabled.values())
        assertEquals(listOf<InputFieldState>(InputFieldState.InputErrored), field.values())
        assertEquals(listOf(false), applied.values())
        reloaded.assertNoValues()

        promo.inputs.promoCodeFocusOut.accept(Unit)
        assertEquals(InputFieldState.InputStandby, field.values().last())
    }

    @Test
    fun eachTimeTheAppComesToTheForegroundAGuestIsGivenABag() {
        val repository = koin.get<AuthenticatedRepo>()
        val app = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        app.lifecycle.addObserver(koin.get<CartManagerAppObserver>())
        fun storedCartId(): String = AppUnderTest.awaitValue({ repository.getCurrentCartId() }) { it.isNotEmpty() }

        app.lifecycle.currentState = Lifecycle.State.RESUMED
        val first = storedCartId()
        assertTrue(first.isNotEmpty())

        // Back from the background without a stored cart, the guest is given a new one.
        app.lifecycle.currentState = Lifecycle.State.CREATED
        repository.saveCartId("")
        app.lifecycle.currentState = Lifecycle.State.RESUMED
        val second = storedCartId()
        assertTrue(second.isNotEmpty() && second != first)
    }
}
