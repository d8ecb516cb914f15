package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.callbacks.ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import app.productlist.ChallengeViewModel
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
import com.google.firebase.FirebaseApp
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
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import screen.HostScreen
import standin.StandInServer

/**
 * The checkout's side screens for a signed-in shopper with a bag, against the stand-in server: the
 * payment step's gift card row opens the redeem-gift-card screen, where a PIN of the wrong form is
 * refused on its field and the button stays off, a PIN that is not the card's is refused by the
 * server with the invalid-card dialog, and the card's PIN applies it to the cart as a gift-card
 * payment and the screen closes; the 3-D Secure challenge screen loads the bundled challenge page,
 * hands it the challenge, and closes on the page's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutSideScreensTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private var pops = 0
    private val opened = mutableListOf<Int>()

    /** Stands for the fragment navigator: records where the screens go and counts their closing. */
    @Navigator.Name("fragment")
    private inner class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += it.id }
        override fun popBackStack() = true.also { pops++ }
    }

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoinWithDatabaseInMemory()
        AppUnderTest.signIn(koin)
        koin.get<AuthenticatedRepo>().addToCart("P1001", 1, false).blockingGet()
    }

    @After
    fun stop() {
        stopKoin()
        RxJavaPlugins.reset()
        server.close()
        RxAndroidPlugins.reset()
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

    @Test
    fun theChallengePageGetsTheChallengeAndItsResultClosesTheScreen() {
        val screen = ThreeDsChallengeFragment().apply {
            arguments = bundleOf("challengeUrl" to "http://localhost/acs/challenge", "challengeData" to "creq-data")
        }
        val web = shadowOf(host(screen, R.id.threeDsChallengeFragment).findViewById<WebView>(R.id.three_ds_challenge_web_view)!!)
        assertEquals("file:///android_asset/three_ds_challenge.html", web.lastLoadedUrl)
        assertEquals(HostScreen.THREE_DS_CHALLENGE, screen.hostViewModel().screen.value)

        // The page reads the challenge from the bridge and hands the issuer's answer back through it.
        val bridge = web.getJavascriptInterface("MobileInterface") as ChallengeViewModel.ChallengeBridge
        assertEquals("http://localhost/acs/challenge", bridge.passChallengeUrl())
        assertEquals("creq-data", bridge.passChallengeData())
        bridge.challengeCompleted("Y")
        waitFor("the screen closing") { pops > 0 }
    }
}
