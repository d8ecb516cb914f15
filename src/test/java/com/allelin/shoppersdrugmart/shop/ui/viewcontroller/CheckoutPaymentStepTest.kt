package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.shop.ShopRepository
import app.ui.callbacks.ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.model.network.OrderHistoryDetailsResponse
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The checkout's payment step (CheckoutStepThreeFragment) for a signed-in shopper whose bag has its
 * delivery address and mode, with the app's Koin modules against the stand-in server and the remote
 * config as the app parses it: the step shows the cart's total, the place-order button runs the
 * 3-D Secure check (on: the config has no beauty section), a cart without a card is refused with
 * the error dialog, and with the saved card the check passes, the order is placed and the
 * confirmation opens with it, shows its number and goes back to the shop. A card that the payment processor refuses
 * (the stand-in's subscriptionError card, Jordan's) shows the payment error dialog, whose chat button opens the chat
 * bot. (The chat bot's page is not shown: its view model gives the chat's address in the first two environments only
 * and fails in PROD, the one the app runs in.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutPaymentStepTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    private val opened = mutableListOf<Pair<Int, Bundle?>>()
    private lateinit var activity: FragmentActivity
    private lateinit var screen: CheckoutStepThreeFragment

    @Before
    fun start() {
        AppUnderTest.givePharmacyConfig(koin)
    }

    /** Signs [user] in with [product] in the bag, to go to [address] by standard delivery (paid by [card]), and shows the step. */
    private fun paymentStep(user: SeedUser, product: String, address: String, card: String?): View {
        AppUnderTest.signIn(koin, user)
        val shop: ShopRepository = koin.get()
        val repository: AuthenticatedRepo = koin.get()
        repository.addToCart(product, 1, false).blockingGet()
        val token = shop.dataSource.fetchTokenOrFallback("").blockingGet()
        shop.shopService.api.updateCartDeliveryAddress(token, "current", address).blockingGet()
        shop.shopService.api.updateDeliveryMode(token, "current", "standard").blockingGet()
        card?.let { shop.shopService.api.selectCard(token, "current", "current", it).blockingGet() }
        val total = repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet().toNullable()!!.totalPrice.formattedValue

        // The screen's outputs come back through the main looper, as on a phone.
        RxAndroidPlugins.reset()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            navigatorProvider.addNavigator(AppUnderTest.RecordingNavigator(opened))
            setGraph(R.navigation.main_navigation)
        }
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, navController)
        // Step two hands the step its delivery mode and the shipping address.
        screen = CheckoutStepThreeFragment().apply {
            arguments = ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment(null, DeliveryModeData("Standard", "3-5 days")).arguments
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()
        waitFor("the total") { view.findViewById<TextView>(R.id.summary_text)!!.text.toString() == total }
        return view
    }

    @Test
    fun placingTheOrderIsRefusedWithoutPaymentAndOpensTheConfirmationWithTheSavedCard() {
        val view = paymentStep(SeedUser.ALEX, "P1001", "A1", null)
        // The step shows the bag's item count and the tax row's type and rate.
        assertEquals(listOf("Items in your bag (1)", "HST 13%"),
            listOf(R.id.items_in_bag_tv, R.id.hst_label_tv).map { view.findViewById<TextView>(it)!!.text.toString() })
        val shop: ShopRepository = koin.get()
        val repository: AuthenticatedRepo = koin.get()
        val token = shop.dataSource.fetchTokenOrFallback("").blockingGet()

        // No card on the cart: the check refuses the order and the error dialog says so.
        view.findViewById<View>(R.id.place_order_btn)!!.performClick()
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(opened.none { it.first == R.id.checkoutConfirmationFragment })
        ShadowDialog.getLatestDialog()!!.dismiss()

        // With the saved card on the cart, the order is placed and the confirmation opens with its number.
        shop.shopService.api.selectCard(token, "current", "current", "PD1").blockingGet()
        // The step loads the cart again (as its dialogs' retry does) and finds the card on it.
        screen.refresh()
        waitFor("the card on the cart") { repository.cartState.value?.toNullable()?.payments?.payments.orEmpty().isNotEmpty() }
        val cartCode = repository.cartState.value!!.toNullable()!!.code
        view.findViewById<View>(R.id.place_order_btn)!!.performClick()
        waitFor("the confirmation") { opened.any { it.first == R.id.checkoutConfirmationFragment } }
        val args = opened.last { it.first == R.id.checkoutConfirmationFragment }.second!!
        assertEquals(cartCode, args.getString("cart_id"))
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val order = shop.shopService.api.getOrderDetails(token, "current", args.getString("orderNumber")!!).blockingGet()
        assertEquals(args.getString("orderNumber"), ((order as app.network.ApiResponse.Success<*>).data as OrderHistoryDetailsResponse).code)

        // The confirmation opens with those arguments: it shows the order's number with the shopper's e-mail, and
        // continue shopping goes back to the shop.
        RxAndroidPlugins.reset()
        // As the app's start does, for the confirmation's banner client.
        HeliosConfiguration.initialize(RuntimeEnvironment.getApplication(), designTokenOtaEnabled = false) { globalTheme = LdThemeV2.ThemeType.SDM }
        val confirmation = CheckoutConfirmationFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, confirmation).commitNow()
        val emailLine = confirmation.requireView().findViewById<TextView>(R.id.order_email_confirmation_text_view)!!
        waitFor("the order number") { emailLine.visibility == View.VISIBLE }
        assertEquals("Order ${args.getString("orderNumber")}: a confirmation was sent to alex.martin@example.com", emailLine.text.toString())
        confirmation.requireView().findViewById<View>(R.id.continue_shopping_button)!!.performClick()
        waitFor("the shop") { opened.any { it.first == R.id.frontShopFragment } }
    }

    @Test
    fun aCardThatTheProcessorRefusesOffersTheChatBot() {
        val view = paymentStep(SeedUser.JORDAN, "P1002", "A2", "PD2")
        view.findViewById<View>(R.id.place_order_btn)!!.performClick()
        waitFor("the payment error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.checkout_review_add_card_error_open_chatbot), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the chat bot") { opened.any { it.first == R.id.chatBotFragment } }
    }
}
