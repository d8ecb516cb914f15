package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.callbacks.ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.ui.callbacks.RecipientDetailsFragmentArgs
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The checkout's side screens for a signed-in shopper with a bag, against the stand-in server: the
 * payment step's gift card row opens the redeem-gift-card screen, where a PIN of the wrong form is
 * refused on its field and the button stays off, a PIN that is not the card's is refused by the
 * server with the invalid-card dialog, and the card's PIN applies it to the cart as a gift-card
 * payment and the screen closes; checking out a bag with a digital gift card asks for its recipient
 * and checks the form (saved from the start: CheckoutTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutSideScreensTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    private var pops = 0
    private val opened = mutableListOf<Int>()
    private var openedWith: Bundle? = null

    /** Stands for the fragment navigator: records where the screens go and counts their closing. */
    @Navigator.Name("fragment")
    private inner class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += it.id; openedWith = args }
        override fun popBackStack() = true.also { pops++ }
    }

    @Before
    fun start() {
        AppUnderTest.signIn(koin)
        koin.get<AuthenticatedRepo>().addToCart("P1001", 1, false).blockingGet()
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /** Shows [screen] at [destination] of the app's graph, as the checkout opens it; the screen's outputs come back through the main looper. */
    private fun host(screen: Fragment, destination: Int): View {
        RxAndroidPlugins.reset()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.main_navigation)
            navigate(destination, screen.arguments)
        }
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, navController)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen.requireView()
    }

    @Test
    fun aBadPinIsRefusedAndAGoodCardIsAppliedToTheCart() {
        // The screen subscribes its outcome streams on the io scheduler: here at once, so that they see what is typed next.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Checkout's payment step: its gift card row's redeem button opens the screen.
        val step = host(CheckoutStepThreeFragment().apply {
            arguments = ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment(null, DeliveryModeData("Standard", "3-5 days")).arguments
        }, R.id.checkoutStepThreeFragment)
        waitFor("the gift card row") { step.findViewById<View>(R.id.gift_card_redeem_btn) != null }
        step.findViewById<View>(R.id.gift_card_redeem_btn)!!.performClick()
        waitFor("the redeem screen") { R.id.redeemGiftCardFragment in opened }

        val screen = RedeemGiftCardFragment()
        val view = host(screen, R.id.redeemGiftCardFragment)
        val number = view.findViewById<SDMEditTextLayout>(R.id.redeem_gift_card_number_text_field)!!
        val pin = view.findViewById<SDMEditTextLayout>(R.id.redeem_gift_card_pin_text_field)!!
        val button = view.findViewById<TextView>(R.id.redeem_gift_card_save_and_apply_button)!!

        number.editText!!.setText("6000123412341234")
        pin.editText!!.setText("12")
        waitFor("the PIN's error") { pin.errorTextView.text.toString() == screen.getString(R.string.checkout_redeem_gift_card_pin_error_state_2) }
        assertFalse(button.isEnabled)

        // A PIN of the right form that is not the card's: the server refuses it and the invalid-card dialog shows.
        pin.editText!!.setText("9999")
        waitFor("the button on") { button.isEnabled }
        button.performClick()
        val invalid = screen.getString(R.string.gift_card_redeem_invalid_error_header)
        waitFor("the invalid-card dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty().contains(invalid) }
        ShadowDialog.getLatestDialog()!!.dismiss()
        assertEquals(0, pops)

        pin.editText!!.setText("1234")
        button.performClick()
        waitFor("the screen closing") { pops > 0 }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val cart = koin.get<AuthenticatedRepo>().fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet().toNullable()!!
        assertEquals(listOf("6000123412341234"), cart.payments?.payments.orEmpty().filter { it.paymentType == "gift-card" }.map { it.cardNumber })
    }

    /** Puts a $25 digital gift card in the shopper's cart through the app's cart service. */
    private fun addGiftCard(code: String) {
        val repo = koin.get<AuthenticatedRepo>()
        repo.tokenProvider.getToken("").flatMap { token ->
            repo.api.api.addGiftCard(token, AuthenticatedRepo.sessionLabel(token), repo.resolveCartId(token), code, 25)
        }.timeout(30, TimeUnit.SECONDS).blockingGet()
    }

    private fun View.field(id: Int) = findViewById<SDMEditTextLayout>(id)!!

    @Test
    fun aGiftCardsRecipientWhoseEmailConfirmationDiffersCantBeSaved() {
        addGiftCard("GC-DIGITAL")
        val cart = CartFragment()
        val bag = host(cart, R.id.tab_my_bag_navigation)
        waitFor("the bag") { cart.cartInputs.itemCount > 0 }
        bag.findViewById<View>(R.id.cart_proceed_checkout_button)!!.performClick()
        waitFor("the recipient details") { R.id.recipientDetailsFragment in opened }
        assertEquals(listOf("GC-DIGITAL"), RecipientDetailsFragmentArgs.fromBundle(openedWith!!).cartEntryList.map { it.product.code })

        val screen = RecipientDetailsFragment().apply { arguments = openedWith }
        val form = host(screen, R.id.recipientDetailsFragment)
        val save = form.findViewById<TextView>(R.id.save_btn)!!
        form.field(R.id.to_recipient_name_text_input).editText!!.setText("Sam Rivera")
        form.field(R.id.email_text_input).editText!!.setText("sam@example.com")
        form.field(R.id.confirm_email_text_input).editText!!.setText("sam@example.org")
        form.field(R.id.from_name_text_input).editText!!.setText("Alex Martin")
        form.field(R.id.message_text_input).editText!!.setText("Enjoy!")
        // The confirmation doesn't match the email: the form says so and can't be saved.
        waitFor("the confirmation's error") {
            form.field(R.id.confirm_email_text_input).errorTextView.text.toString() ==
                screen.getString(R.string.gift_card_recipient_form_confirm_email_validation_error)
        }
        assertFalse(save.isEnabled)
    }

    @Test
    fun theFirstOfTwoCardsGoesOnToTheNextAndACardTheCartLacksIsRefused() {
        addGiftCard("GC-ONE")
        addGiftCard("GC-TWO")
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val entries = koin.get<AuthenticatedRepo>().fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet().toNullable()!!
            .giftCardEntries!!
        fun fill(form: View) {
            form.field(R.id.to_recipient_name_text_input).editText!!.setText("Sam Rivera")
            form.field(R.id.email_text_input).editText!!.setText("sam@example.com")
            form.field(R.id.confirm_email_text_input).editText!!.setText("sam@example.com")
            form.field(R.id.from_name_text_input).editText!!.setText("Alex Martin")
        }

        val first = RecipientDetailsFragment().apply { arguments = app.cart.bindings.ActionCartToRecipientDetails(entries.toTypedArray(), true, 2).arguments }
        val form = host(first, R.id.recipientDetailsFragment)
        fill(form)
        waitFor("the save button on") { form.findViewById<View>(R.id.save_btn)!!.isEnabled }
        form.findViewById<View>(R.id.save_btn)!!.performClick()
        waitFor("the next card") { opened.count { it == R.id.recipientDetailsFragment } == 2 }
        val next = RecipientDetailsFragmentArgs.fromBundle(openedWith!!)
        assertEquals(listOf("GC-TWO") to 2, next.cartEntryList.map { it.product.code } to next.pageNumber)
        assertFalse(R.id.checkoutStepOneFragment in opened)

        // A card that is no longer on the cart: the server refuses it and the recipient error shows.
        val gone = entries.last().let { it.copy(giftCardDetails = it.giftCardDetails!!.copy(giftCardId = "GC-GONE")) }
        val second = RecipientDetailsFragment().apply { arguments = app.cart.bindings.ActionCartToRecipientDetails(arrayOf(gone), true, 1).arguments }
        val secondForm = host(second, R.id.recipientDetailsFragment)
        fill(secondForm)
        waitFor("the save button on") { secondForm.findViewById<View>(R.id.save_btn)!!.isEnabled }
        secondForm.findViewById<View>(R.id.save_btn)!!.performClick()
        val header = second.getString(R.string.gift_card_redeem_recipient_error_header)
        waitFor("the recipient error") { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty().contains(header) }
        assertFalse(R.id.checkoutStepOneFragment in opened)
    }
}
