package com.allelin.shoppersdrugmart.account.ui

import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo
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

/** Automatic payments past the billing address, in the flow's activity, against the stand-in server and payment page. */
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
    fun theCardPageDeclinesTheCardAndTheStepOffersToTryAgain() {
        // Jordan has no card; step one leaves the pharmacy user fetched and the billing address.
        AppUnderTest.signInToPharmacy(koin, SeedUser.JORDAN)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        val billing = DRxBillingInfo("Jordan", "Lee", "880 Hornby St", "", "V6Z 1T9", "Vancouver", Region("CA", "BC", "CA-BC", "British Columbia"))
        val app = RuntimeEnvironment.getApplication()
        val intent = ModalActivity.StartContract().createIntent(app,
            ModalActivity.ModalActivityData(R.id.pharmacyAutoPaymentStepTwoFragment, bundleOf("billingInfo" to billing)))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as PharmacyAutoPaymentStepTwoFragment

        // The payment page shows in the step and declines the card: the step says that it was not added.
        waitFor("the declined card's dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.drx_add_payment_error_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(koin.get<UserRepository>().getUser().blockingFirst().getOrThrow().cardInfo)
        // Try again opens the payment page anew.
        val page = screen.hppFragment
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the page anew") { screen.hppFragment !== page && host.childFragmentManager.fragments.count { it is HPPFragment } == 1 }
    }
}
