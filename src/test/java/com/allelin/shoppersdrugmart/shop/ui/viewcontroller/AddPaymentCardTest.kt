package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.shadows.ShadowDialog
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddressCountry
import com.google.firebase.FirebaseApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * Adding a card at checkout: the payment method choice's add-card row opens the billing step
 * (AddPaymentStepOneFragment), prefilled from the shipping address, which checks its fields and
 * goes on to the card step (AddGlobalPaymentStepTwoFragment) with the billing address; its payment
 * page stand-in declines the card, and the decline is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPaymentCardTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private val address = BeautyShippingAddress("A1", "Alex", "Martin", "120 Portland St", "Unit 4", "416-555-0101",
        "M5V 2N4", BeautyShippingAddressCountry("CA", "Canada"), "Toronto", Region("CA", "ON", "CA-ON", "Ontario"))

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoinWithDatabaseInMemory()
        AppUnderTest.signIn(koin)
        AppUnderTest.givePharmacyConfig(koin)
        koin.get<AuthenticatedRepo>().addToCart("P1001", 1, false).blockingGet()
        koin.get<AuthenticatedRepo>().fetchCart().blockingGet()
        RxAndroidPlugins.reset()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun addingACardGoesFromTheChoiceThroughTheBillingAddressToTheCardPageWhoseDeclineShows() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ModalActivity.StartContract().createIntent(app,
            ModalActivity.ModalActivityData(R.id.choosePaymentMethodFragment, bundleOf("shippingAddress" to address)))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val list = host.shown().requireView().findViewById<RecyclerView>(R.id.payment_methods_recycler_view)!!
        waitFor("the add-card row") { list.adapter!!.itemCount >= 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The billing step, filled from the shipping address, can go on at once.
        val stepOne = awaitValue { host.shown() as? AddPaymentStepOneFragment }
        waitFor("the filled form") {
            stepOne.binding.cityTextInput.text.toString() == "Toronto" && stepOne.binding.continueButton.visibility == View.VISIBLE
        }
        stepOne.binding.continueButton.performClick()

        // The card step gets the billing address, and its payment page declines the card.
        awaitValue { host.shown() as? AddGlobalPaymentStepTwoFragment }
        val billing = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<BeautyShippingAddress>("billingAddress")!!
        assertEquals(listOf("Alex", "Martin", "120 Portland St", "Unit 4", "Toronto", "CA-ON", "ON", "M5V 2N4"),
            with(billing) { listOf(firstName, lastName, line1, line2, town, region.isoCode, region.isoCodeShort, postalCode) })
        val dialog = awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.checkout_review_add_card_error_order_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    private fun NavHostFragment.shown(): Fragment = childFragmentManager.primaryNavigationFragment!!

    @Test
    fun theBillingStepShowsTheErrorsOfAnEmptyNameAndABadPostalCodeAndHoldsContinueBack() {
        val stepOne = AppUnderTest.show(AddPaymentStepOneFragment().apply { arguments = bundleOf("shippingAddress" to address) })
        fun SDMEditTextLayout.type(text: String) = editText!!.setText(text)
        with(stepOne.binding) {
            waitFor("the filled form") { continueButton.visibility == View.VISIBLE }
            firstNameTextInput.type(" ")
            waitFor("the first name's error") { firstNameTextInput.errorTextView.visibility == View.VISIBLE }
            waitFor("continue held back") { continueButton.visibility == View.GONE }
            firstNameTextInput.type("Alex")
            postalCodeTextInput.type("90210")
            waitFor("the postal code's error") { postalCodeTextInput.errorTextView.visibility == View.VISIBLE }
            waitFor("the first name's error gone") { firstNameTextInput.errorTextView.visibility != View.VISIBLE }
            waitFor("continue held back") { continueButton.visibility == View.GONE }
            postalCodeTextInput.type("M5V 2N4")
            waitFor("continue") { continueButton.visibility == View.VISIBLE }
        }
    }
}
