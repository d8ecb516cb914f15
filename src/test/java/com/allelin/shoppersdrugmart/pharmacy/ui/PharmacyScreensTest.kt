package com.allelin.shoppersdrugmart.pharmacy.ui

import com.allelin.shoppersdrugmart.AppUnderTest.row
import android.app.Application
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.actions.AutomaticPaymentsToggleOffAction
import app.actions.AutomaticPaymentsToggleOnAction
import app.checkout.flow.ViewStore
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.autopay.ListItem
import pharmacy.autopay.PrescriptionDetailItem
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import org.robolectric.Shadows.shadowOf
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog

/**
 * The pharmacy screens that my prescriptions and the prescription history open: a prescription's
 * details, the locked account's screen, the payment history and a payment's details, ...
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PharmacyScreensTest : StandInKoinTest(roomService = true) {

    @Before
    fun start() {
        AppUnderTest.givePharmacyConfig(koin)
        AppUnderTest.signInToPharmacy(koin)
    }

    private fun open(destination: Int, args: Bundle = Bundle()): NavHostFragment {
        val intent = ModalActivity.StartContract()
            .createIntent(RuntimeEnvironment.getApplication(), ModalActivity.ModalActivityData(destination, args))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
    }

    @Test
    fun aCardsDetailsShowThePrescription() {
        val host = open(R.id.myPrescriptionsFragment)
        val list = host.childFragmentManager.primaryNavigationFragment as MyPrescriptionsFragment
        AppUnderTest.waitFor("the prescriptions") { list.adapter.currentList.any { it is ListItem.DrugCardItem } }
        val card = list.adapter.currentList.filterIsInstance<ListItem.DrugCardItem>().first { it.brandName == "Lisinopril" }

        // The card's details link, as its holder sends it.
        list.adapter.toggleEvents.accept(card.drugId to card.canRefill)
        AppUnderTest.waitFor("the details") { host.childFragmentManager.primaryNavigationFragment is PrescriptionDetailsFragment }
        val details = host.childFragmentManager.primaryNavigationFragment as PrescriptionDetailsFragment
        AppUnderTest.waitFor("the prescription") { details.binding.prescriptionDetailMedicationDirectionsTextView.text.isNotEmpty() }
        assertEquals("Take 1 tablet daily", details.binding.prescriptionDetailMedicationDirectionsTextView.text.toString())
        assertEquals("Lisinopril, Rx 4410001", details.binding.labelDescriptionInfo.text.toString())
    }

    @Test
    fun aLockedAccountsButtonSendsTheEmail() {
        val args = Bundle().apply { putParcelable("lockedType", DRxAccountLockedType.ForgotSecurityAnswer) }
        val locked = open(R.id.drxAccountLockedFragment, args).childFragmentManager.primaryNavigationFragment as DrxAccountLockedFragment
        AppUnderTest.waitFor("the content") { locked.binding.accountLockedCtaButton.text.isNotEmpty() }
        val sent = locked.model.outputs.resendSuccessSnackbar.test()
        locked.binding.accountLockedCtaButton.performClick()
        AppUnderTest.waitFor("the email") { sent.valueCount() == 1 }
    }

    @Test
    fun thePaymentHistoryListsTheAccountsPaymentsAndARowOpensItsDetails() {
        // From the app's start: the pharmacy tab's account settings quick link, then the pharmacy account's payment history row.
        val activity = AppUnderTest.startAtPharmacyTab()
        AppUnderTest.tapPharmacyRow(activity, R.id.account_settings_card) { it is pharmacy.autopay.PharmacyQuickLinksItem }
        val account = AppUnderTest.awaitValue { (AppUnderTest.shownTab(activity) as? com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment)?.takeIf { it.isResumed } }
        AppUnderTest.waitFor("the payment history row") { account.binding.paymentHistory.root.isShown }
        // Tapped again until it opens: the row's double-tap guard may still hold an earlier tap.
        val history = AppUnderTest.awaitValue {
            AppUnderTest.shownTab(activity) as? PaymentHistoryFragment ?: null.also { account.binding.paymentHistory.root.performClick() }
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment
        AppUnderTest.waitFor("the payments") { history.adapter.currentList.any { it is PrescriptionDetailItem.ViewDetails } }
        val rows = history.adapter.currentList
        assertEquals("RXO-30001", rows.filterIsInstance<PrescriptionDetailItem.ViewDetails>().single().orderNumber)
        assertEquals("Paid", rows.filterIsInstance<PrescriptionDetailItem.OrderStatus>().single().status)
        assertEquals("\$4.00", rows.filterIsInstance<PrescriptionDetailItem.PaymentHistoryData>()
            .single { it.dataLabel == history.getString(R.string.payment_history_total) }.dataValue)

        // The row's view-details button opens the payment's details.
        val recycler = history.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20000)
        val position = rows.indexOfFirst { it is PrescriptionDetailItem.ViewDetails }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.view_details_cta)!!.performClick()
        AppUnderTest.waitFor("the details") { host.childFragmentManager.primaryNavigationFragment is PaymentHistoryDetailFragment }
        val details = host.childFragmentManager.primaryNavigationFragment as PaymentHistoryDetailFragment
        AppUnderTest.waitFor("the payment") { details.adapter.currentList.any { it is PrescriptionDetailItem.Prescription } }
        val prescription = details.adapter.currentList.filterIsInstance<PrescriptionDetailItem.Prescription>().single()
        assertEquals("4410001", prescription.prescriptionNumber)
        assertEquals("Visa ending in 4242", details.adapter.currentList.filterIsInstance<PrescriptionDetailItem.CardData>().single().cardData.toString())
    }

    /** My prescriptions' row of Alex's store, as its holder sends it, until the store's details open (a tap before the screen has the store's data is dropped). */
    private fun openStoreDetails(): MyPrescriptionsStoreDetailsFragment {
        val host = open(R.id.myPrescriptionsFragment)
        val list = host.childFragmentManager.primaryNavigationFragment as MyPrescriptionsFragment
        AppUnderTest.waitFor("the stores") { list.adapter.currentList.any { it is ListItem.StoreItem } }
        return AppUnderTest.awaitValue {
            host.childFragmentManager.primaryNavigationFragment as? MyPrescriptionsStoreDetailsFragment
                ?: null.also { list.adapter.errorMessage.accept("1012") }
        }
    }

    @Test
    fun aStoresRowOpensTheStoresDetailsWithItsNameAndHours() {
        val details = openStoreDetails()
        val location = details.binding.prescriptionStoreDetailPharmacyLocation
        AppUnderTest.waitFor("the store") { location.storeNameTv.text.isNotEmpty() }
        assertEquals("Queen & Spadina", location.storeNameTv.text.toString())
        val hours = AppUnderTest.awaitValue { details.adapter.currentList.takeIf { it.size == 7 } }
        val monday = (hours.first() as app.productlist.model.StoreHoursEntry.StoreHours).storeTime
        assertEquals(listOf("Monday", "08:00", "22:00"), listOf(monday.dayOfWeek, monday.openHour, monday.closeHour))
    }

    @Test
    fun theStoresRowsOpenTheWayToItInTheMapsAppItsPhoneInTheDiallerAndTheTransferPage() {
        val details = openStoreDetails()
        AppUnderTest.waitFor("the store") { details.binding.phoneTextView.text.isNotEmpty() }
        val way = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=43.6487,-79.3962")
        val call = Uri.parse("tel:4165550112")
        val app = RuntimeEnvironment.getApplication()
        listOf(way, call).forEach { uri ->
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, uri),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "apps"; name = "apps.${uri.scheme}" } })
        }
        val started = shadowOf(details.requireActivity())

        details.binding.prescriptionStoreDetailDirectionLayout.root.performClick()
        assertEquals(way, AppUnderTest.awaitValue { started.nextStartedActivity }.data)
        // Past the rows' double-tap guard.
        Thread.sleep(600)
        details.binding.prescriptionStoreDetailContentView.performClick()
        assertEquals(call, AppUnderTest.awaitValue { started.nextStartedActivity }.data)
        Thread.sleep(600)
        details.binding.prescriptionStoreDetailTransferLayout.root.performClick()
        val page = AppUnderTest.awaitValue { started.nextStartedActivity }.getBundleExtra("bundle_args")!!
            .getParcelable<WebViewData>("navData")!!
        assertTrue(page.url, page.url.endsWith("/pharmacy/transfer-prescription"))
    }

    @Test
    fun theStoresAutomaticPaymentSwitchTurnsThemOffAfterAskingAndOnAgainTellingOfEachChange() {
        val details = openStoreDetails()
        val switch = details.binding.automaticPaymentSwitch
        // Alex pays automatically at this store with the card on file.
        AppUnderTest.waitFor("the switch") { switch.isVisible && switch.isChecked }
        val tracked = koin.get<ViewStore>()._actions.relay.test()
        fun message() = details.requireActivity().window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

        switch.binding.coveringView.performClick()
        val ask = AppUnderTest.awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // Cancel is the button that does nothing; the other turns them off.
        assertEquals(details.getString(R.string.pdp_derm_call_specialist_dialog_cancel_cta), ask.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppUnderTest.waitFor("the message") { message() == "Automatic payment off" }
        assertFalse(switch.isChecked)
        assertTrue(tracked.values().any { it is AutomaticPaymentsToggleOffAction })

        // Past the switch's double-tap guard, turning them on again asks nothing.
        Thread.sleep(600)
        switch.binding.coveringView.performClick()
        AppUnderTest.waitFor("the message") { message() == "Automatic payment on" }
        assertTrue(switch.isChecked)
        assertTrue(tracked.values().any { it is AutomaticPaymentsToggleOnAction })
    }

    @Test
    fun turningAutomaticPaymentsOffWhileAPaymentIsPendingIsRefusedAndTheSwitchStaysOn() {
        // The server starts anew with a payment of Alex's pending; Alex signs in to it again.
        restartServer { getAsJsonArray("paymentTransactions").add(JsonParser.parseString("""{"userId": "DRX-5001", "prescriptionNumber": 4410002, "status": "PENDING"}""")) }
        koin.get<SdmDatabase>().openHelper.writableDatabase.execSQL("DELETE FROM ElevatedSession")
        AppUnderTest.signInToPharmacy(koin)

        val details = openStoreDetails()
        val switch = details.binding.automaticPaymentSwitch
        AppUnderTest.waitFor("the switch") { switch.isVisible && switch.isChecked }
        switch.binding.coveringView.performClick()
        val ask = AppUnderTest.awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val refusal = AppUnderTest.awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it != ask && it.isShowing } }
        assertEquals(details.getString(R.string.pharmacy_store_details_unable_to_remove_auto_payment_details),
            refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(switch.isChecked)
    }

    @Test
    fun aSecondStoreIsRemovedFromItsDetailsAndMyPrescriptionsTellsOfIt() {
        // The server starts anew with Alex a patient at Rideau Centre as well; Alex signs in to it again.
        restartServer {
            getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("pharmacy")
                .add("otherPatients", JsonParser.parseString("""[{"patientId": "PT-5004", "storeId": 1210}]"""))
        }
        koin.get<SdmDatabase>().openHelper.writableDatabase.execSQL("DELETE FROM ElevatedSession")
        AppUnderTest.signInToPharmacy(koin)

        val host = open(R.id.myPrescriptionsFragment)
        val list = host.childFragmentManager.primaryNavigationFragment as MyPrescriptionsFragment
        AppUnderTest.waitFor("the stores") { list.adapter.currentList.count { it is ListItem.StoreItem } == 2 }
        // Rideau Centre takes no automatic payments: its row's learn-more opens its details.
        val learnMore = list.adapter.currentList.indexOfFirst { it is ListItem.StoreNotAvailableAutomaticPaymentsItem && it.storeId == "1210" }
        val details = AppUnderTest.awaitValue {
            host.childFragmentManager.primaryNavigationFragment as? MyPrescriptionsStoreDetailsFragment
                ?: null.also { row(list.binding.recyclerView, learnMore).findViewById<View>(R.id.learn_more_cta)!!.performClick() }
        }
        // One store among others may be removed: asked, then removed on the server.
        val remove = details.binding.removeThisStoreButton
        AppUnderTest.waitFor("the store and its remove button") {
            details.binding.prescriptionStoreDetailPharmacyLocation.storeNameTv.text.toString() == "Rideau Centre" && remove.isVisible
        }
        remove.performClick()
        val ask = AppUnderTest.awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Back on my prescriptions, which tells of the removed store and lists the other alone.
        // The message may show, and go, before the list is back in front: both are watched from the tap on.
        fun message() = list.requireActivity().window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()
        var told = false
        AppUnderTest.waitFor("my prescriptions and the message") {
            told = told || message() == "Pharmacy \"1210\" is no longer available and was removed from your stores list"
            told && host.childFragmentManager.primaryNavigationFragment === list
        }
        AppUnderTest.waitFor("the one store") { list.adapter.currentList.filterIsInstance<ListItem.StoreItem>().map { it.storeNumber } == listOf("1012") }
    }

    /** My prescriptions in the app's main screen, once it lists Alex's stores. */
    private fun myPrescriptions(activity: MainActivity): MyPrescriptionsFragment {
        activity.navController.navigate(R.id.myPrescriptionsFragment, Bundle())
        AppUnderTest.idle()
        val list = AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? MyPrescriptionsFragment }
        AppUnderTest.waitFor("the stores") { list.adapter.currentList.any { it is ListItem.StoreItem } }
        return list
    }

    @Test
    fun myPrescriptionsAccountRowOpensTheSelectionWhoseFamilyMemberIsThenListed() {
        val activity = StartApp.launch() as MainActivity
        val list = myPrescriptions(activity)
        row(list.binding.recyclerView, list.adapter.currentList.indexOfFirst { it is ListItem.FamilyMemberSelectionItem }).performClick()

        // Sam, Alex's family member, is chosen; my prescriptions lists Sam's store.
        val selection = AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? FamilyMemberAccountSelectionFragment }
        val accounts = selection.requireView().findViewById<RecyclerView>(R.id.account_selection_recycler_view)!!
        AppUnderTest.waitFor("the accounts") { selection.accountAdapter.itemCount >= 2 }
        AppUnderTest.awaitValue {
            (0 until selection.accountAdapter.itemCount).map { row(accounts, it) }
                .firstOrNull { it.findViewById<TextView>(R.id.name_text_view)?.text?.toString() == "Sam Martin" }
        }.performClick()
        AppUnderTest.waitFor("Sam's store") {
            (AppUnderTest.shownTab(activity) as? MyPrescriptionsFragment)?.adapter?.currentList
                ?.filterIsInstance<ListItem.StoreItem>()?.map { it.storeNumber } == listOf("1047")
        }
    }

    @Test
    fun myPrescriptionsFooterOpensTheHistoryAndAddingAFamilyMember() {
        val activity = StartApp.launch() as MainActivity
        val list = myPrescriptions(activity)
        fun footer(event: pharmacy.autopay.NavigationEvent) =
            row(list.binding.recyclerView, list.adapter.currentList.indexOfFirst { it is ListItem.NavFooterItem && it.event == event })
        footer(pharmacy.autopay.NavigationEvent.HISTORY).performClick()
        AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? PrescriptionHistoryFragment }

        activity.onBackPressedDispatcher.onBackPressed()
        AppUnderTest.awaitValue { (AppUnderTest.shownTab(activity) as? MyPrescriptionsFragment)?.takeIf { it.isResumed } }
        footer(pharmacy.autopay.NavigationEvent.ADD_FAMILY_MEMBER).performClick()
        AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? FamilyMemberAddAccountStepOneFragment }
    }

    @Test
    fun aStoreThatTakesAutomaticPaymentsOffersTheirSetUpToAnAccountWithoutACard() {
        // Jordan, whose pharmacy account has no card, at a store that takes automatic payments.
        koin.get<SdmDatabase>().openHelper.writableDatabase.execSQL("DELETE FROM ElevatedSession")
        AppUnderTest.signInToPharmacy(koin, SeedUser.JORDAN)
        val activity = StartApp.launch() as MainActivity
        activity.navController.navigate(R.id.myPrescriptionsFragment, Bundle())
        AppUnderTest.idle()
        val list = AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? MyPrescriptionsFragment }
        AppUnderTest.waitFor("the stores") { list.adapter.currentList.any { it is ListItem.StoreItem } }
        val details = AppUnderTest.awaitValue {
            AppUnderTest.shownTab(activity) as? MyPrescriptionsStoreDetailsFragment ?: null.also { list.adapter.errorMessage.accept("2305") }
        }

        val setUp = details.binding.setupAutomaticPaymentLayout.root
        AppUnderTest.waitFor("the set-up row without the switch") { setUp.isVisible && !details.binding.automaticPaymentSwitch.isVisible }
        setUp.performClick()
        AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? SetupAutomaticPaymentsFragment }
    }

    /** The pharmacy tab's manage-prescriptions card opens my prescriptions, and its prescription history button the history. */
    @Test
    fun thePharmacyTabsCardOpensMyPrescriptionsAndItsHistoryButtonTheHistory() {
        val activity = AppUnderTest.startAtPharmacyTab()
        fun tap(matches: (pharmacy.autopay.PharmacyItem) -> Boolean) = AppUnderTest.tapPharmacyRow(activity, matches = matches)
        tap { it is pharmacy.autopay.PharmacyCardItem && it.id == "MANAGE_PRESCRIPTIONS" }
        val list = AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? MyPrescriptionsFragment }
        AppUnderTest.waitFor("the stores") { list.adapter.currentList.any { it is ListItem.StoreItem } }

        activity.onBackPressedDispatcher.onBackPressed()
        tap { it is pharmacy.autopay.PharmacyButtonItem && it.id == "PRESCRIPTION_HISTORY" }
        AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? PrescriptionHistoryFragment }
    }
}
