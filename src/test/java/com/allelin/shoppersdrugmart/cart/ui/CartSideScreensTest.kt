package com.allelin.shoppersdrugmart.cart.ui

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import app.cart.CartManagerViewModel
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.show
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The cart's side screens on a guest's bag, with the app's Koin modules against the stand-in server:
 * the promo-code screen refuses an unknown code and applies a known one to the cart (each logged to Firebase Analytics
 * through the app's trackers), and the free
 * samples screen shows the samples on offer and adds a tapped one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [AppUnderTest.RecordedAnalytics::class])
// The promo field's outlined box draws arcs that the legacy graphics shadow fails on when a layout pass comes first.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartSideScreensTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    private lateinit var repository: AuthenticatedRepo

    @Before
    fun start() {
        val manager = koin.get<CartManagerViewModel>()
        repository = koin.get()
        val created = manager.actions.anonymousCart.test()
        manager.uiState.needsRefresh.relay.accept(Unit)
        created.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        repository.addToCart("P1001", 1, false).blockingGet()
        repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet()
        // The screens' outputs come back through the main looper, as on a phone: with the main scheduler a trampoline,
        // a view could be set from the worker thread that answered.
        RxAndroidPlugins.reset()
    }

    @Test
    fun aPromoCodeIsRefusedOrAppliedToTheCartAndEachIsLoggedToTheAnalytics() {
        // The recorder keeps the earlier tests' events.
        AppUnderTest.RecordedAnalytics.logged.clear()
        val fragment = PromoCodeFragment().apply { arguments = bundleOf("promoCode" to null) }
        show(fragment)
        val root = fragment.requireView()
        val field = root.findViewById<com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout>(R.id.promo_code_text_input)!!
        val button = root.findViewById<TextView>(R.id.promo_code_button)!!
        // The screen's start clears the field (no code on the cart) through the main looper, before a user can type.
        ShadowLooper.idleMainLooper()

        field.editText!!.setText("NOPE")
        button.performClick()
        waitFor("the refusal") { field.errorTextView.text.toString() == "The promo code NOPE is not valid." }
        waitFor("the refusal's event") { "promo_code_error" in AppUnderTest.RecordedAnalytics.events }

        field.editText!!.setText("WELCOME10")
        button.performClick()
        waitFor("the applied code") { button.text.toString() == fragment.getString(R.string.cart_promo_remove_btn) }
        waitFor("the applied code's event") { "promo_code_applied" in AppUnderTest.RecordedAnalytics.events }
        // The cart is read here, on the main thread, so its answer can't wait for the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val cart = repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet().toNullable()!!
        assertEquals(listOf("WELCOME10"), cart.appliedVouchers!!.map { it.voucherCode })
    }

    @Test
    fun theSamplesScreenAddsATappedSample() {
        val fragment = FreeSamplesFragment()
        show(fragment)
        val list = fragment.binding.freeSamplesRecyclerView
        waitFor("the samples") { list.adapter!!.itemCount == 4 }
        // Lays the list out now rather than waiting for a frame, so its rows exist to be tapped.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        assertEquals("Samples (0 of 2)", fragment.binding.collectionTitleTextView.text.toString())

        list.getChildAt(0).performClick()
        waitFor("the added sample") { fragment.binding.collectionTitleTextView.text.toString() == "Samples (1 of 2)" }
    }
}
