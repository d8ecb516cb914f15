package com.allelin.shoppersdrugmart.account.ui

import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import com.google.firebase.FirebaseApp
import com.realexpayments.hpp.HPPFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** Automatic payments from the billing address to the card, in the flow's activity, against the stand-in server and payment page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoPaymentFlowTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        server = StandInServer.start()
        AppUnderTest.bindRoomService()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoin()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun theBillingAddressLeadsToTheCardPageWhichDeclinesTheCardAndOffersToTryAgain() {
        // Jordan has no card; the set-up screen has fetched the pharmacy user before step one opens.
        AppUnderTest.signInToPharmacy(koin, SeedUser.JORDAN)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        val app = RuntimeEnvironment.getApplication()
        val intent = ModalActivity.StartContract().createIntent(app, ModalActivity.ModalActivityData(R.id.pharmacyAutoPaymentStepOne, Bundle()))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        fun SDMEditTextLayout.type(text: String) = editText!!.setText(text)
        with((host.childFragmentManager.primaryNavigationFragment as PharmacyAutoPaymentStepOneFragment).binding) {
            pharmacyAutopayStepOneFirstnameEditText.type("Jordan")
            pharmacyAutopayStepOneLastnameEditText.type("Lee")
            pharmacyAutopayStepOneAddressEditText.type("880 Hornby St")
            pharmacyAutopayStepOneCityEditText.type("Vancouver")
            pharmacyAutopayStepOneProvinceDropDown.type("BC")
            pharmacyAutopayStepOnePostalCodeEditText.type("V6Z 1T9")
            waitFor("continue") { pharmacyAutopayStepOneContinueButton.isEnabled }
            pharmacyAutopayStepOneContinueButton.performClick()
        }
        val screen = awaitValue { host.childFragmentManager.primaryNavigationFragment as? PharmacyAutoPaymentStepTwoFragment }

        // The payment page shows in step two and declines the card: the step says that it was not added.
        waitFor("the declined card's dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.drx_add_payment_error_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(koin.get<UserRepository>().getUser().blockingFirst().getOrThrow().cardInfo)
        // Try again opens the payment page anew.
        val page = screen.hppFragment
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the page anew") { screen.hppFragment !== page && host.childFragmentManager.fragments.count { it is HPPFragment } == 1 }
        // A page that fails shows the payment form's error.
        activity.hppManagerFailedWithError(null)
        waitFor("the form's error") { ShadowDialog.getLatestDialog().let { it !== dialog && it?.isShowing == true } }
        assertEquals(app.getString(R.string.drx_payment_form_error_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
