package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.view.View
import app.account.validation.InvalidMessage
import app.pharmacy.UserRepository
import app.pharmacy.refill.RxNotificationSettingsViewModel
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pharmacy.autopay.ListItem
import pharmacy.autopay.PharmacyCardItem

/**
 * A prescription's reminder settings: the screen shows the wording of the change it was opened for
 * and the account's email; saving sets how reminders reach the account (email, text to a checked
 * number) and then changes the prescription.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxNotificationTest : StandInKoinTest(roomService = true) {

    private val reminder = PatchPrescriptionData("RX-9001", PatchOperation.Replace(true, "/isReminderOn"))

    @Before
    fun start() {
        signIn()
    }

    /** Alex, signed in to the pharmacy as the sign-in stores it. */
    private fun signIn() {
        AppUnderTest.signInToPharmacy(koin)
    }

    /**
     * From the app's start (the pharmacy tab's manage-prescriptions card, then Lisinopril's details link), turning the
     * prescription's reminder on asks how to remind: the screen shows the account's email, and saving by email sets it.
     */
    @Test
    fun aPrescriptionsReminderSwitchOpensTheReminderSettingsWhichSaveByEmail() {
        AppUnderTest.givePharmacyConfig(koin)
        val activity = AppUnderTest.startAtPharmacyTab()
        AppUnderTest.tapPharmacyRow(activity) { it is PharmacyCardItem && it.id == "MANAGE_PRESCRIPTIONS" }
        val list = AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? MyPrescriptionsFragment }
        val card = AppUnderTest.awaitValue {
            list.adapter.currentList.indexOfFirst { it is ListItem.DrugCardItem && it.brandName == "Lisinopril" }.takeIf { it >= 0 }
        }
        AppUnderTest.row(list.binding.recyclerView, card).findViewById<View>(R.id.my_prescription_more_details_tv)!!.performClick()
        val details = AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? PrescriptionDetailsFragment }
        AppUnderTest.waitFor("the prescription") { details.binding.prescriptionDetailMedicationDirectionsTextView.text.isNotEmpty() }
        details.binding.refillReminderSwitch.performClick()

        val screen = AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? RxNotificationFragment }
        assertEquals(activity.getString(R.string.pharmacy_refill_notification_settings_reminder_header), screen.binding.turnOnRxReminder.text.toString())
        AppUnderTest.waitFor("the account's email") { screen.binding.emailTextInput.text.toString() == "alex.martin@example.com" }
        screen.binding.emailCheckbox.performClick()
        screen.binding.savePreferencesButton.performClick()
        AppUnderTest.waitFor("the email reminders") { koin.get<UserRepository>().getUser().blockingFirst().getOrThrow().receiveEmailFillNotification }
    }

    @Test
    fun savingSetsTheRemindersThenChangesThePrescription() {
        val viewModel = koin.get<RxNotificationSettingsViewModel>()
        val saved = viewModel.outputs.savePreferencesResult.test()
        val validation = viewModel.outputs.phoneNumberValidation.test()
        viewModel.inputs.currentAccountType.accept(DRxAccountType.MainAccount)
        viewModel.inputs.patchPrescriptionData.accept(reminder)

        // A number that isn't one is refused when the field is left.
        viewModel.inputs.updatePhoneNumberObservable.accept("call me")
        viewModel.inputs.validatePhoneNumberObservable.accept(Unit)
        assertTrue(validation.values().last() is InvalidMessage)

        viewModel.inputs.emailCheckBoxClicked.accept(Unit)
        viewModel.inputs.updatePhoneNumberObservable.accept("4165550112")
        viewModel.inputs.phoneNumberCheckBoxClicked.accept(Unit)
        viewModel.inputs.savePreferencesClicked.accept(Unit)
        saved.awaitCount(1, {}, 30_000)
        assertEquals(listOf(true), saved.values())

        val user = koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        assertTrue(user.receiveEmailFillNotification)
        assertEquals("CONFIRMED", user.receiveSmsFillNotification)
    }
}
