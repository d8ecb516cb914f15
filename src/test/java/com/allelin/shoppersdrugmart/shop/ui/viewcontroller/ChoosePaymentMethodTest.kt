package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.shop.ShopRepository
import app.ui.callbacks.ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddressCountry
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import io.reactivex.android.plugins.RxAndroidPlugins
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Changing the payment method at checkout: step three's change-payment button opens the payment
 * method choice (ChoosePaymentMethodFragment) with the shipping address, which lists the shopper's
 * saved card; tapping it puts the card on the cart and closes the choice. Adding a card from there
 * opens the add-card step with the shipping address that the choice was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChoosePaymentMethodTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    private val opened = mutableListOf<Pair<Int, Bundle?>>()
    private var popped = 0

    @Before
    fun start() {
        AppUnderTest.signIn(koin)
        AppUnderTest.givePharmacyConfig(koin)
        koin.get<AuthenticatedRepo>().addToCart("P1001", 1, false).blockingGet()
    }

    @Test
    fun changingThePaymentOpensTheChoiceAndPickingTheSavedCardPutsItOnTheCart() {
        val shop: ShopRepository = koin.get()
        val repository: AuthenticatedRepo = koin.get()
        val token = shop.dataSource.fetchTokenOrFallback("").blockingGet()
        shop.shopService.api.updateCartDeliveryAddress(token, "current", "A1").blockingGet()
        shop.shopService.api.updateDeliveryMode(token, "current", "standard").blockingGet()
        // The bag's cart is loaded, as checkout has it.
        repository.fetchCart().blockingGet()

        // The screens' outputs come back through the main looper, as on a phone.
        RxAndroidPlugins.reset()
        val activity = openActivity()
        val stepThree = CheckoutStepThreeFragment().apply {
            arguments = ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment(null, DeliveryModeData("Standard", "3-5 days")).arguments
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, stepThree).commitNow()

        // Step three's change-payment button opens the choice.
        stepThree.requireView().findViewById<View>(R.id.edit_payment_method)!!.performClick()
        waitFor("the payment method choice") { opened.any { it.first == R.id.choosePaymentMethodFragment } }

        val choice = ChoosePaymentMethodFragment().apply {
            arguments = opened.last { it.first == R.id.choosePaymentMethodFragment }.second
        }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, choice).commitNow()
        val list = choice.requireView().findViewById<RecyclerView>(R.id.payment_methods_recycler_view)!!
        // The saved card, then the add-card row.
        waitFor("the saved card") { list.adapter!!.itemCount >= 2 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        waitFor("the card on the cart and the choice closed") {
            repository.cartState.value?.toNullable()?.payments?.payments.orEmpty().any { it.id == "PD1" } && popped > 0
        }
    }

    @Test
    fun addingACardFromTheChoiceOpensTheAddCardStepWithTheShippingAddress() {
        // The bag's cart is loaded, as checkout has it.
        koin.get<AuthenticatedRepo>().fetchCart().blockingGet()
        RxAndroidPlugins.reset()
        val activity = openActivity()
        val address = BeautyShippingAddress("A1", "Alex", "Martin", "120 Portland St", "Unit 4", "416-555-0101",
            "M5V 2N4", BeautyShippingAddressCountry("CA", "Canada"), "Toronto", Region("CA", "ON", "CA-ON", "Ontario"))
        val choice = ChoosePaymentMethodFragment().apply { arguments = bundleOf("shippingAddress" to address) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, choice).commitNow()
        val list = choice.requireView().findViewById<RecyclerView>(R.id.payment_methods_recycler_view)!!
        // The saved card, then the add-card row.
        waitFor("the add-card row") { list.adapter!!.itemCount >= 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        waitFor("the add-card step") { opened.any { it.first == R.id.addPaymentStepOneFragment2 } }
        val args = opened.last { it.first == R.id.addPaymentStepOneFragment2 }.second!!
        assertEquals(address, args.getParcelable<BeautyShippingAddress>("shippingAddress"))
    }

    private fun openActivity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val navController = NavHostController(activity).apply {
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            navigatorProvider.addNavigator(AppUnderTest.RecordingNavigator(opened) { popped++ })
            setGraph(R.navigation.main_navigation)
        }
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, navController)
        return activity
    }
}
