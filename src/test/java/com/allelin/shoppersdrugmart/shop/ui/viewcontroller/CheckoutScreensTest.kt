package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import app.productlist.PaymentStepViewModel
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.show
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddressCountry
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The checkout's screens for a signed-in shopper with a PC Optimum account and a bag, with the
 * app's Koin modules against the stand-in server: redeeming points applies the tapped tier to the
 * cart, and "none" takes it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutScreensTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    private lateinit var repository: AuthenticatedRepo

    @Before
    fun start() {
        signIn()
        repository = koin.get()
        repository.addToCart("P1001", 2, false).blockingGet()
        repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet()
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
    }

    private fun signIn() {
        AppUnderTest.signIn(koin)
    }

    private fun RecyclerView.texts(): List<String> {
        measure(0, 0)
        layout(0, 0, 1080, 5000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.item_name)?.text?.toString().orEmpty() }
    }

    @Test
    fun redeemingPointsAppliesTheTappedTierToTheCart() {
        // The tiers come back through the main looper, as on a phone.
        RxAndroidPlugins.reset()
        val fragment = RedeemPCOPointsFragment()
        show(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.pco_tiers_rv)!!
        waitFor("the tiers") { (list.adapter?.itemCount ?: 0) > 2 }
        val rows = list.texts()
        assertEquals(fragment.getString(R.string.checkout_review_points_none), rows[1])

        // The first tier the cart offers is the row after "none"; tapping it redeems that many dollars.
        val tier = repository.cartState.value!!.toNullable()!!.optimumAccountInfo!!.supportedRedeemTiers!![0]
        list.getChildAt(2).findViewById<android.view.View>(R.id.item_root_layout)!!.performClick()
        waitFor("the redeemed tier") { repository.cartState.value?.toNullable()?.optimumRedeemValue != null }
        assertEquals(tier.redeemValue, repository.cartState.value!!.toNullable()!!.optimumRedeemValue!!.redeemValue)

        // "None" takes the redemption off the cart again.
        list.texts()
        list.getChildAt(1).findViewById<android.view.View>(R.id.item_root_layout)!!.performClick()
        waitFor("the cleared tier") { repository.cartState.value?.toNullable()?.optimumRedeemValue == null }
    }

    @Test
    fun theDeliveryStepSetsTheChosenModeOnTheCartAndGoesOnToPayment() {
        // The delivery modes come back through the main looper, as on a phone: with the main scheduler a trampoline,
        // the list could be filled from the worker thread that fetched them.
        RxAndroidPlugins.reset()
        val address = BeautyShippingAddress("a1", "Alex", "Martin", "1 King St W", null, null, "M5H 1A1",
            BeautyShippingAddressCountry("CA", "Canada"), "Toronto", Region("CA", "ON", "CA-ON", "Ontario"))
        val fragment = CheckoutStepTwoFragment().apply { arguments = bundleOf("shippingAddress" to address) }
        show(fragment)
        // The main graph, with every screen recorded rather than created, stands for the activity's.
        val recorder = object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        }
        val navController = NavController(fragment.requireContext()).apply {
            navigatorProvider.addNavigator("fragment", recorder)
            navigatorProvider.addNavigator("dialog", recorder)
            setGraph(R.navigation.main_navigation)
        }
        Navigation.setViewNavController(fragment.requireView(), navController)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the delivery modes") { (list.adapter?.itemCount ?: 0) == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val names = (0 until list.childCount - 1).map { list.getChildAt(it).findViewById<TextView>(R.id.selections)!!.text.toString() }
        assertEquals(listOf("Standard Shipping", "Express Shipping"), names)

        // With no mode chosen, next shows the delivery-mode error.
        val next = fragment.requireView().findViewById<android.view.View>(R.id.next_step_btn)!!
        next.performClick()
        waitFor("the error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(fragment.getString(R.string.checkout_delivery_mode_error_details), message.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        list.getChildAt(1).performClick()
        next.performClick()
        waitFor("the payment step") { navController.currentDestination?.id == R.id.checkoutStepThreeFragment }
        assertNotNull(navController.currentBackStackEntry!!.arguments!!.getParcelable<android.os.Parcelable>("deliveryMode"))
        // The cart is read here, on the main thread, so its answer can't wait for the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val cart = repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet().toNullable()!!
        assertEquals("Express Shipping", cart.deliveryMode!!.name)
    }

    @Test
    fun thePaymentStepPlacesTheOrderOnceTheCartIsPaidFor() {
        val shop: ShopRepository = koin.get()
        val token = shop.dataSource.fetchTokenOrFallback("").blockingGet()
        shop.shopService.api.updateCartDeliveryAddress(token, "current", "A1").blockingGet()
        shop.shopService.api.updateDeliveryMode(token, "current", "standard").blockingGet()
        repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet()
        val viewModel: PaymentStepViewModel = koin.get { parametersOf(null, null) }
        val total = viewModel.outputs.orderTotal.test()
        val refused = viewModel.outputs.placeOrderError.test()
        val confirmations = viewModel.outputs.placeOrderSuccess.test()
        assertEquals(repository.cartState.value!!.toNullable()!!.totalPrice.formattedValue, total.values().last())

        // With no payment on the cart, the order is refused; as the 3-D Secure check's frictionless result does, the
        // screen's event places it.
        viewModel.checkoutStepThreeUiEvent.value = Unit
        waitFor("the refusal") { refused.valueCount() == 1 }
        assertEquals(0, confirmations.valueCount())

        // With the saved card on the cart, it is placed, and the confirmation names the order and the cart.
        shop.shopService.api.selectCard(token, "current", "current", "PD1").blockingGet()
        val cartCode = repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet().toNullable()!!.code
        viewModel.checkoutStepThreeUiEvent.value = Unit
        waitFor("the confirmation") { confirmations.valueCount() == 1 }
        val confirmation = confirmations.values()[0] as app.productlist.BeautyCheckoutEvent.Confirmation
        assertEquals(cartCode, confirmation.cartId)
        assertEquals(confirmation.orderNumber, shop.shopService.api.getOrderDetails(token, "current", confirmation.orderNumber)
            .blockingGet().let { (it as app.network.ApiResponse.Success<*>).data as com.allelin.shoppersdrugmart.shop.model.network.OrderHistoryDetailsResponse }.code)
    }
}
