package com.allelin.shoppersdrugmart.account.ui

import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.pharmacy.ui.AccountSelectionHolder
import app.pharmacy.ui.AccountViewHolder
import app.pharmacy.ui.MaterialButtonViewHolder
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.SecondaryViewModelProvider
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentConfirmationFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepThreeFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyManageAutoPaymentsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.SetupAutomaticPaymentsFragment
import pharmacy.autopay.ListItem
import pharmacy.autopay.PharmacyAutoPayStepThreeAccount
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppVerificationData
import pharmacy.autopay.PharmacyAutoPayStepThreeStore
import pharmacy.autopay.PharmacyQuickLinksItem
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import com.realexpayments.hpp.HPPFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.google.gson.JsonParser

/** Automatic payments from the billing address to the card, in the flow's activity, against the stand-in server and payment page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoPaymentFlowTest : StandInKoinTest(roomService = true) {

    /**
     * From the app's start, Jordan (no card) sets up automatic payments in the main screen: my prescriptions' set-up row,
     * the set-up page, the billing address, then the card page, which declines the card and is tried again; as only a
     * test may, the page's next answer is an authorized card, and step three's store choice is saved before the confirmation.
     */
    @Test
    fun settingUpAutomaticPaymentsRunsItsThreeStepsFromTheStart() {
        AppUnderTest.signInToPharmacy(koin, SeedUser.JORDAN)
        AppUnderTest.givePharmacyConfig(koin)
        val activity = AppUnderTest.startAtPharmacyTab()
        AppUnderTest.tapPharmacyRow(activity) { it is pharmacy.autopay.PharmacyCardItem && it.id == "MANAGE_PRESCRIPTIONS" }
        val list = awaitValue { AppUnderTest.shownTab(activity) as? MyPrescriptionsFragment }
        AppUnderTest.row(list.binding.recyclerView, awaitValue { list.adapter.currentList.indexOf(ListItem.RetryItem).takeIf { it >= 0 } }).performClick()
        val setUp = awaitValue { AppUnderTest.shownTab(activity) as? SetupAutomaticPaymentsFragment }
        setUp.binding.setupAutomaticPaymentsCta.performClick()

        fun SDMEditTextLayout.type(text: String) = editText!!.setText(text)
        with(awaitValue { AppUnderTest.shownTab(activity) as? PharmacyAutoPaymentStepOneFragment }.binding) {
            // A name alone, made valid again after a bad one, doesn't let Continue on.
            pharmacyAutopayStepOneLastnameEditText.type("Lee")
            pharmacyAutopayStepOneFirstnameEditText.type("J")
            waitFor("continue held back") { !pharmacyAutopayStepOneContinueButton.isEnabled }
            pharmacyAutopayStepOneFirstnameEditText.type("Jordan")
            ShadowLooper.idleMainLooper()
            assertFalse(pharmacyAutopayStepOneContinueButton.isEnabled)
            pharmacyAutopayStepOneAddressEditText.type("880 Hornby St")
            pharmacyAutopayStepOneCityEditText.type("Vancouver")
            pharmacyAutopayStepOneProvinceDropDown.type("BC")
            pharmacyAutopayStepOnePostalCodeEditText.type("V6Z 1T9")
            waitFor("continue") { pharmacyAutopayStepOneContinueButton.isEnabled }
            pharmacyAutopayStepOneContinueButton.performClick()
        }
        val two = awaitValue { AppUnderTest.shownTab(activity) as? PharmacyAutoPaymentStepTwoFragment }

        // The card page in the main screen declines the card: the step says that it was not added.
        val app = RuntimeEnvironment.getApplication()
        waitFor("the declined card's dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.drx_add_payment_error_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(koin.get<UserRepository>().getUser().blockingFirst().getOrThrow().cardInfo)
        // Try again opens the page anew; a page that fails shows the payment form's error.
        val page = two.hppFragment
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the page anew") { two.hppFragment !== page && two.parentFragmentManager.fragments.count { it is HPPFragment } == 1 }
        activity.hppManagerFailedWithError(null)
        waitFor("the form's error") { ShadowDialog.getLatestDialog().let { it !== dialog && it?.isShowing == true } }
        assertEquals(app.getString(R.string.drx_payment_form_error_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        activity.hppManagerCompletedWithResult(HppResult(
            "Jordan Lee", 16, "Mastercard", 11, 2030, "555555", "1881", "android", "", HppResult.PaymentResultCode.authorized,
            "token-1881", HppVerificationData("", "", "", ""), true, null, null, null, null, null, null, null))
        val screen = awaitValue { AppUnderTest.shownTab(activity) as? PharmacyAutoPaymentStepThreeFragment }

        // Jordan's store pays by the new card; a tap saves it off on the server, and the list follows.
        val repository = koin.get<UserRepository>()
        val steps = screen.requireView().requireViewById<RecyclerView>(R.id.pharmacy_autopay_step_three_recycler_view)
        fun storeRow() = screen.adapter.currentList.filterIsInstance<PharmacyAutoPayStepThreeStore>().singleOrNull()
        waitFor("the store") { storeRow()?.isSelected == true }
        assertEquals("2305", storeRow()!!.storeId)
        fun <T : Any> holder(type: Class<T>): T = awaitValue {
            steps.measure(0, 0); steps.layout(0, 0, 1080, 4000)
            (0 until screen.adapter.itemCount).firstNotNullOfOrNull { steps.findViewHolderForAdapterPosition(it)?.takeIf(type::isInstance) }?.let(type::cast)
        }
        holder(AccountSelectionHolder::class.java).binding.card.performClick()
        waitFor("the store saved off") { storeRow()?.isSelected == false }
        assertEquals(false, repository.getStoredUserObservable().blockingFirst().getOrThrow().patients.single().paymentEnabled)

        // Continue goes on to the confirmation.
        holder(MaterialButtonViewHolder::class.java).itemView.requireViewById<android.view.View>(R.id.cta_button).performClick()
        awaitValue { AppUnderTest.shownTab(activity) as? PharmacyAutoPaymentConfirmationFragment }
    }

    @Test
    fun aFamilyMembersRowInStepThreeShowsItsSavedChoice() {
        // Alex pays by card; Sam, the family member, does not yet.
        AppUnderTest.signInToPharmacy(koin, SeedUser.ALEX)
        val repository = koin.get<UserRepository>()
        repository.getUser().blockingFirst().getOrThrow()
        val intent = ModalActivity.StartContract().createIntent(RuntimeEnvironment.getApplication(),
            ModalActivity.ModalActivityData(R.id.pharmacyAutoPaymentStepThreeFragment, Bundle()))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val screen = awaitValue { host.childFragmentManager.primaryNavigationFragment as? PharmacyAutoPaymentStepThreeFragment }
        fun samRow() = screen.adapter.currentList.filterIsInstance<PharmacyAutoPayStepThreeAccount>().singleOrNull()
        waitFor("Sam's row") { samRow()?.isSelected == false }
        val list = screen.requireView().requireViewById<RecyclerView>(R.id.pharmacy_autopay_step_three_recycler_view)
        awaitValue {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until screen.adapter.itemCount).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? AccountViewHolder }
        }.itemView.requireViewById<android.view.View>(R.id.account_card).performClick()
        // The tap saves Sam's payments on, and the row follows.
        waitFor("Sam's row saved on") { samRow()?.isSelected == true }
        assertEquals(true, repository.getStoredUserObservable().blockingFirst().getOrThrow().caredPersons!!.single().paymentEnabled)
    }

    /**
     * From the app's start, the manage screen for Alex, who pays by the card on file: the pharmacy tab's account settings
     * quick link, then the pharmacy account's manage automatic payments row; once it lists Alex's account ticked.
     */
    private fun manageScreen(): PharmacyManageAutoPaymentsFragment {
        AppUnderTest.signInToPharmacy(koin, SeedUser.ALEX)
        AppUnderTest.givePharmacyConfig(koin)
        val activity = AppUnderTest.startAtPharmacyTab()
        AppUnderTest.tapPharmacyRow(activity, R.id.account_settings_card) { it is PharmacyQuickLinksItem }
        val account = awaitValue { (AppUnderTest.shownTab(activity) as? PharmacyAccountFragment)?.takeIf { it.isResumed } }
        waitFor("the manage row") { account.binding.manageAutomaticPayments.root.isShown }
        // Tapped again until it opens: the row's double-tap guard may still hold an earlier test's tap.
        val screen = awaitValue {
            AppUnderTest.shownTab(activity) as? PharmacyManageAutoPaymentsFragment ?: null.also { account.binding.manageAutomaticPayments.root.performClick() }
        }
        waitFor("Alex's account") { accountRow(screen)?.isSelected == true }
        return screen
    }

    private fun accountRow(screen: PharmacyManageAutoPaymentsFragment) =
        screen.adapter.currentList.filterIsInstance<PharmacyAutoPayStepThreeAccount>().singleOrNull()

    private fun tapAccount(screen: PharmacyManageAutoPaymentsFragment) {
        val list = screen.binding.recyclerView
        awaitValue {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until screen.adapter.itemCount).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? AccountViewHolder }
        }.itemView.requireViewById<android.view.View>(R.id.account_card).performClick()
    }

    @Test
    fun managingAutomaticPaymentsSavesATappedAccountOff() {
        val screen = manageScreen()
        assertEquals("Queen & Spadina", accountRow(screen)!!.storeName)
        // A tap saves the account off on the server; the list follows.
        tapAccount(screen)
        waitFor("the account saved off") { accountRow(screen)?.isSelected == false }
        assertEquals(false, koin.get<UserRepository>().getStoredUserObservable().blockingFirst().getOrThrow().patients.single().paymentEnabled)
    }

    @Test
    fun aSaveThatTheServerRefusesShowsTheSaveError() {
        val screen = manageScreen()
        // The patient goes from the server behind the screen's back, so its save is refused.
        val repository = koin.get<UserRepository>()
        assertEquals(true, repository.deletePatient(accountRow(screen)!!.id).blockingGet())
        tapAccount(screen)
        waitFor("the save error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(screen.getString(R.string.pharmacy_autopay_accounts_save_error_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aSaveRefusedWhileAPaymentIsPendingShowsThePendingAlert() {
        // The server starts anew with a payment of Alex's pending, so Alex's payments can't change meanwhile.
        restartServer { getAsJsonArray("paymentTransactions").add(JsonParser.parseString("""{"userId": "DRX-5001", "prescriptionNumber": 4410002, "status": "PENDING"}""")) }
        val screen = manageScreen()
        tapAccount(screen)
        waitFor("the pending alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(screen.getString(R.string.pharmacy_autopay_accounts_pending_transaction_alert_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
