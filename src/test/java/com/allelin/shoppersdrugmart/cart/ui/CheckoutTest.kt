package com.allelin.shoppersdrugmart.cart.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.StandInAppTest
import android.webkit.WebView
import app.productlist.ChallengeViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment
import com.allelin.shoppersdrugmart.pcpay.ui.WhatIsPCPayFragment
import app.ui.adapters.CellType
import app.ui.adapters.ShippingAddressAdapter
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepTwoFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ChoosePaymentMethodFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.GiftOptionsFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RecipientDetailsFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RedeemGiftCardFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RedeemPCOPointsFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ThreeDsChallengeFragment
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * A signed-in shopper's checkout, from the bag tab of the app's start, against the stand-in server (started again from
 * its seed for each test, as each places an order), with the remote config as MainActivity's fetch gives it.
 */
@RunWith(AppStartRunner::class)
class CheckoutTest : StandInAppTest() {

    @Before
    fun start() {
        freshServer()
        AppUnderTest.giveConsent()
    }

    /** Lays the list out and gives its [index]th row. */
    private fun RecyclerView.row(index: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1080, 5000)
        return getChildAt(index)
    }

    private fun repository() = GlobalContext.get().get<AuthenticatedRepo>()

    /** Starts the app with [user] signed in, puts something in the bag with [put] and taps the bag's checkout. */
    private fun bagCheckout(user: SeedUser, pcPay: Boolean = false, put: (AuthenticatedRepo) -> Any): FragmentActivity {
        val activity = StartApp.launch() as FragmentActivity
        AppUnderTest.givePharmacyConfig(GlobalContext.get(), pcPay = pcPay)
        val repository = repository()
        AppUnderTest.signIn(GlobalContext.get(), user)
        awaitValue({ repository.getCurrentCartId() }) { it.isNotEmpty() }
        // The main looper runs while the bag is filled: the app's calls may answer there.
        val putting = Thread { put(repository) }.apply { start() }
        waitFor("the bag's products") { !putting.isAlive }
        // The bag's cart as the server has it now, so that its checkout reads what was put in.
        val loaded = repository.fetchCart().test()
        waitFor("the cart") { loaded.valueCount() == 1 }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_my_bag_navigation
        waitFor("the bag") { ((shownTab(activity) as? CartFragment)?.cartInputs?.itemCount ?: 0) > 0 }
        (shownTab(activity) as CartFragment).binding.cartProceedCheckoutButton.performClick()
        return activity
    }

    /** [bagCheckout] with one [product] in the bag, on to the shipping step. */
    private fun checkout(product: String, user: SeedUser = SeedUser.ALEX): FragmentActivity =
        bagCheckout(user) { it.addToCart(product, 1, false).timeout(30, TimeUnit.SECONDS).blockingGet() }.also { activity ->
            waitFor("the shipping step") { shownTab(activity) is CheckoutStepOneFragment }
        }

    /** From the shipping step: the shopper's address, then the delivery step with its modes and the gift-options row. */
    private fun deliveryStep(activity: FragmentActivity): RecyclerView {
        val stepOne = shownTab(activity) as CheckoutStepOneFragment
        val addresses = stepOne.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the addresses") { (addresses.adapter?.itemCount ?: 0) > 1 }
        addresses.row(0).performClick()
        stepOne.requireView().findViewById<View>(R.id.next_step_btn)!!.performClick()

        waitFor("the delivery step") { shownTab(activity) is CheckoutStepTwoFragment }
        val modes = (shownTab(activity) as CheckoutStepTwoFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the delivery modes") { (modes.adapter?.itemCount ?: 0) == 3 }
        return modes
    }

    /** [deliveryStep], standard delivery, then the payment step. */
    private fun paymentStep(activity: FragmentActivity): CheckoutStepThreeFragment {
        deliveryStep(activity).row(0).performClick()
        (shownTab(activity) as CheckoutStepTwoFragment).requireView().findViewById<View>(R.id.next_step_btn)!!.performClick()
        waitFor("the payment step") { shownTab(activity) is CheckoutStepThreeFragment }
        return shownTab(activity) as CheckoutStepThreeFragment
    }

    /** Places the order from the payment step: the 3-D Secure check, then the confirmation naming the shopper's e-mail. */
    private fun placeOrder(activity: FragmentActivity) {
        waitFor("the payment step again") { shownTab(activity) is CheckoutStepThreeFragment && shownTab(activity).isResumed }
        (shownTab(activity) as CheckoutStepThreeFragment).requireView().findViewById<View>(R.id.place_order_btn)!!.performClick()
        confirmation(activity, "alex.martin@example.com")
    }

    /** From the shipping step, Jordan's saved card [id] (the payment choice's row [index]) goes on the cart and the order is placed. */
    private fun placeWithJordansCard(activity: FragmentActivity, index: Int, id: String) {
        paymentStep(activity).requireView().findViewById<View>(R.id.edit_payment_method)!!.performClick()
        waitFor("the payment choice") { shownTab(activity) is ChoosePaymentMethodFragment }
        val cards = shownTab(activity).requireView().findViewById<RecyclerView>(R.id.payment_methods_recycler_view)!!
        waitFor("the saved cards") { (cards.adapter?.itemCount ?: 0) >= 3 }
        cards.row(index).performClick()
        waitFor("the card on the cart") { repository().cartState.value?.toNullable()?.payments?.payments.orEmpty().any { it.id == id } }
        waitFor("the payment step again") { shownTab(activity) is CheckoutStepThreeFragment && shownTab(activity).isResumed }
        shownTab(activity).requireView().findViewById<View>(R.id.place_order_btn)!!.performClick()
    }

    private fun confirmation(activity: FragmentActivity, email: String) {
        waitFor("the confirmation") { shownTab(activity) is CheckoutConfirmationFragment }
        val emailLine = (shownTab(activity) as CheckoutConfirmationFragment).requireView().findViewById<TextView>(R.id.order_email_confirmation_text_view)!!
        waitFor("the order number") { emailLine.visibility == View.VISIBLE }
        assertTrue(emailLine.text.toString(), emailLine.text.endsWith("a confirmation was sent to $email"))
    }

    @Test
    fun anOrderRunsFromTheBagThroughTheAddressDeliveryAndSavedCardToTheConfirmation() {
        val activity = checkout("P1001")
        paymentStep(activity).requireView().findViewById<View>(R.id.edit_payment_method)!!.performClick()
        waitFor("the payment choice") { shownTab(activity) is ChoosePaymentMethodFragment }
        val cards = (shownTab(activity) as ChoosePaymentMethodFragment).requireView().findViewById<RecyclerView>(R.id.payment_methods_recycler_view)!!
        waitFor("the saved card") { (cards.adapter?.itemCount ?: 0) >= 2 }
        cards.row(0).performClick()
        waitFor("the card on the cart") { repository().cartState.value?.toNullable()?.payments?.payments.orEmpty().isNotEmpty() }
        // The step shows the cart's card in its payment list.
        val step = awaitValue { (shownTab(activity) as? CheckoutStepThreeFragment)?.takeIf { it.isResumed && it.addressAdapter.itemCount > 0 } }
        val card = step.binding.paymentCardRecyclerView.row(0)
        assertEquals(listOf("Ending in 4242", "Expires 08/2029"), listOf(R.id.ending_in_tv, R.id.expires_tv).map { card.findViewById<TextView>(it)!!.text.toString() })
        placeOrder(activity)
    }

    /** The delivery step's gift-options row opens the gift options, whose gift, message and wrap are saved on the cart. */
    @Test
    fun theDeliveryStepsGiftOptionsAreSavedOnTheCart() {
        val activity = checkout("P1001")
        deliveryStep(activity).row(2).performClick()
        waitFor("the gift options") { shownTab(activity) is GiftOptionsFragment }
        val view = shownTab(activity).requireView()
        val remaining = view.findViewById<TextView>(R.id.remaining_text)!!
        waitFor("the count") { remaining.text.toString() == "200 characters left" }
        val giftSwitch = view.findViewById<RxSwitchCompat>(R.id.gift_switch)!!
        giftSwitch.findViewById<View>(R.id.covering_view)!!.performClick()
        waitFor("the gift switch") { giftSwitch.isChecked }
        view.findViewById<TextView>(R.id.message_input)!!.text = "Happy birthday"
        waitFor("the count") { remaining.text.toString() == "186 characters left" }
        view.findViewById<View>(R.id.gift_wrap_switch)!!.findViewById<View>(R.id.covering_view)!!.performClick()
        view.findViewById<View>(R.id.next_step_btn)!!.performClick()
        // Saved, the screen goes back to the delivery step.
        waitFor("the delivery step again") { shownTab(activity) is CheckoutStepTwoFragment }
        val loaded = repository().fetchCart().test()
        waitFor("the cart") { loaded.valueCount() == 1 }
        val cart = loaded.values().single().toNullable()!!
        assertEquals(true, cart.gift)
        assertEquals(0, BigDecimal(5).compareTo(cart.giftWrapCost))
    }

    /** A digital gift card without a recipient: the bag's checkout asks for one, saves it on the cart's card and goes on to the checkout. */
    @Test
    fun aGiftCardsRecipientIsSavedOnTheCartBeforeTheCheckout() {
        val activity = bagCheckout(SeedUser.ALEX) { repo ->
            repo.addToCart("P1001", 1, false).timeout(30, TimeUnit.SECONDS).blockingGet()
            repo.tokenProvider.getToken("").flatMap { token ->
                repo.api.api.addGiftCard(token, AuthenticatedRepo.sessionLabel(token), repo.resolveCartId(token), "GC-DIGITAL", 25)
            }.timeout(30, TimeUnit.SECONDS).blockingGet()
        }
        waitFor("the recipient details") { shownTab(activity) is RecipientDetailsFragment }
        val form = shownTab(activity).requireView()
        fun type(id: Int, text: String) = form.findViewById<SDMEditTextLayout>(id)!!.editText!!.setText(text)
        type(R.id.to_recipient_name_text_input, "Sam Rivera")
        type(R.id.email_text_input, "sam@example.com")
        type(R.id.confirm_email_text_input, "sam@example.com")
        type(R.id.from_name_text_input, "Alex Martin")
        type(R.id.message_text_input, "Enjoy!")
        val save = form.findViewById<View>(R.id.save_btn)!!
        waitFor("the save button on") { save.isEnabled }
        save.performClick()
        waitFor("the shipping step") { shownTab(activity) is CheckoutStepOneFragment }
        val loaded = repository().fetchCart().test()
        waitFor("the cart") { loaded.valueCount() == 1 }
        val card = loaded.values().single().toNullable()!!.giftCardEntries!!.single().giftCardDetails!!
        assertEquals(listOf("Sam Rivera", "sam@example.com", "Alex Martin", "Enjoy!"),
            listOf(card.recipientName, card.recipientEmail, card.senderName, card.message))
    }

    /** A card added at checkout goes from the payment choice through the billing address to the payment page, whose decline shows. */
    @Test
    fun aCardAddedAtCheckoutIsDeclinedByThePaymentPage() {
        val activity = checkout("P1001")
        paymentStep(activity).requireView().findViewById<View>(R.id.edit_payment_method)!!.performClick()
        waitFor("the payment choice") { shownTab(activity) is ChoosePaymentMethodFragment }
        val rows = shownTab(activity).requireView().findViewById<RecyclerView>(R.id.payment_methods_recycler_view)!!
        waitFor("the add-card row") { (rows.adapter?.itemCount ?: 0) >= 2 }
        rows.row(1).performClick()
        // The billing step, filled from the shipping address, can go on at once.
        val billing = awaitValue { shownTab(activity) as? AddPaymentStepOneFragment }
        waitFor("the filled form") { billing.binding.cityTextInput.text.toString() == "Toronto" && billing.binding.continueButton.visibility == View.VISIBLE }
        billing.binding.continueButton.performClick()
        waitFor("the card step") { shownTab(activity) is AddGlobalPaymentStepTwoFragment }
        val dialog = awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.checkout_review_add_card_error_order_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** With PC Pay among the payment methods, the shipping step's PC Pay row opens the PC Pay info for checkout. */
    @Test
    fun theShippingStepsPcPayRowOpensThePcPayInfo() {
        val activity = bagCheckout(SeedUser.ALEX, pcPay = true) { it.addToCart("P1001", 1, false).timeout(30, TimeUnit.SECONDS).blockingGet() }
        val stepOne = awaitValue { shownTab(activity) as? CheckoutStepOneFragment }
        val addresses = stepOne.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val position = awaitValue {
            (addresses.adapter as? ShippingAddressAdapter)?.currentList?.indexOfFirst { it is CellType.WhatIsPCPayCellType }?.takeIf { it >= 0 }
        }
        AppUnderTest.row(addresses, position).findViewById<View>(R.id.what_is_text_view)!!.performClick()
        val info = awaitValue { shownTab(activity) as? WhatIsPCPayFragment }
        waitFor("the checkout's wording") {
            info.view != null && info.binding.pcpText.text.toString() == activity.getString(R.string.beauty_pcpay_page_what_is_description_checkout_label)
        }
    }

    /** Ten dollars of points leave less than the gift card's balance to pay: the card pays the rest, with no credit card. */
    @Test
    fun pointsRedeemedOnThePaymentStepAndAGiftCardPayTheOrder() {
        val activity = checkout("P1001")
        paymentStep(activity).requireView().findViewById<View>(R.id.redeem_button)!!.performClick()
        waitFor("the points") { shownTab(activity) is RedeemPCOPointsFragment }
        val tiers = shownTab(activity).requireView().findViewById<RecyclerView>(R.id.pco_tiers_rv)!!
        waitFor("the tiers") { (tiers.adapter?.itemCount ?: 0) > 2 }
        tiers.row(2).findViewById<View>(R.id.item_root_layout)!!.performClick()
        waitFor("the redeemed points") { repository().cartState.value?.toNullable()?.optimumRedeemValue != null }
        if (shownTab(activity) is RedeemPCOPointsFragment) activity.onBackPressedDispatcher.onBackPressed()

        waitFor("the gift card row") { shownTab(activity) is CheckoutStepThreeFragment && shownTab(activity).view?.findViewById<View>(R.id.gift_card_redeem_btn) != null }
        shownTab(activity).requireView().findViewById<View>(R.id.gift_card_redeem_btn)!!.performClick()
        waitFor("the gift card screen") { shownTab(activity) is RedeemGiftCardFragment }
        val view = shownTab(activity).requireView()
        view.findViewById<SDMEditTextLayout>(R.id.redeem_gift_card_number_text_field)!!.editText!!.setText("6000123412341234")
        view.findViewById<SDMEditTextLayout>(R.id.redeem_gift_card_pin_text_field)!!.editText!!.setText("1234")
        val apply = view.findViewById<View>(R.id.redeem_gift_card_save_and_apply_button)!!
        waitFor("the apply button") { apply.isEnabled }
        apply.performClick()
        waitFor("the amount paid") { repository().cartState.value?.toNullable()?.amountDue?.signum() == 0 }
        placeOrder(activity)
    }

    /**
     * A card whose issuer asks for a challenge (Jordan's second card) opens the challenge page in the modal activity with the
     * issuer's challenge; the issuer's pass comes back to the payment step, which places the order.
     */
    @Test
    fun aChallengedCardPassesTheIssuersChallengeAndTheOrderIsPlaced() {
        val activity = checkout("P1003", SeedUser.JORDAN)
        placeWithJordansCard(activity, 1, "PD3")

        val opened = awaitValue { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component?.className == ModalActivity::class.java.name } }
        val modal = Robolectric.buildActivity(ModalActivity::class.java, opened.intent).setup().get()
        val challenge = (modal.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ThreeDsChallengeFragment
        val web = shadowOf(challenge.requireView().findViewById<WebView>(R.id.three_ds_challenge_web_view)!!)
        val bridge = web.getJavascriptInterface("MobileInterface") as ChallengeViewModel.ChallengeBridge
        assertTrue(bridge.passChallengeUrl(), bridge.passChallengeUrl().endsWith("/acs/challenge"))
        assertTrue(bridge.passChallengeData().isNotEmpty())
        bridge.challengeCompleted("Y")
        waitFor("the challenge's result") { modal.isFinishing }
        shadowOf(activity).receiveResult(opened.intent, shadowOf(modal).resultCode, shadowOf(modal).resultIntent)
        confirmation(activity, "jordan.lee@example.com")
    }
}
