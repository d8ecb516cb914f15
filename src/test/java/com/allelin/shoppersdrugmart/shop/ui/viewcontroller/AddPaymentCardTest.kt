package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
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
 * goes on to the card step with the billing address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPaymentCardTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private val opened = mutableListOf<Pair<Int, Bundle?>>()
    private val address = BeautyShippingAddress("A1", "Alex", "Martin", "120 Portland St", "Unit 4", "416-555-0101",
        "M5V 2N4", BeautyShippingAddressCountry("CA", "Canada"), "Toronto", Region("CA", "ON", "CA-ON", "Ontario"))

    /** Stands for the fragment navigator: records where the screens navigate. */
    @Navigator.Name("fragment")
    private inner class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
            opened += destination.id to args
            return destination
        }
    }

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
    fun addingACardGoesFromTheChoiceThroughTheBillingAddressToTheCardStep() {
        val activity = openActivity()
        val choice = ChoosePaymentMethodFragment().apply { arguments = bundleOf("shippingAddress" to address) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, choice).commitNow()
        val list = choice.requireView().findViewById<RecyclerView>(R.id.payment_methods_recycler_view)!!
        waitFor("the add-card row") { list.adapter!!.itemCount >= 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the billing step") { opened.any { it.first == R.id.addPaymentStepOneFragment2 } }

        val stepOne = AddPaymentStepOneFragment().apply { arguments = opened.last().second }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, stepOne).commitNow()
        // The shipping address fills the form, so it can go on at once.
        waitFor("the filled form") {
            stepOne.binding.cityTextInput.text.toString() == "Toronto" && stepOne.binding.continueButton.visibility == View.VISIBLE
        }
        stepOne.binding.continueButton.performClick()

        waitFor("the card step") { opened.any { it.first == R.id.addGlobalPaymentStepTwoFragment2 } }
        val billing = opened.last().second!!.getParcelable<BeautyShippingAddress>("billingAddress")!!
        assertEquals(listOf("Alex", "Martin", "120 Portland St", "Unit 4", "Toronto", "CA-ON", "ON", "M5V 2N4"),
            with(billing) { listOf(firstName, lastName, line1, line2, town, region.isoCode, region.isoCodeShort, postalCode) })
    }

    @Test
    fun theBillingStepShowsTheErrorsOfAnEmptyNameAndABadPostalCodeAndHoldsContinueBack() {
        val activity = openActivity()
        val stepOne = AddPaymentStepOneFragment().apply { arguments = bundleOf("shippingAddress" to address) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, stepOne).commitNow()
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

    private fun openActivity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val navController = NavHostController(activity).apply {
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.main_navigation)
        }
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, navController)
        return activity
    }
}
