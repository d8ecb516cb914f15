package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.pharmacy.UserRepository
import android.app.Application
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.StandInKoinTest
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.common.model.DrugImageRequest
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.StartApp

/**
 * A refill request from its review step (step three): the review lists the chosen prescription and
 * store, submit sends the request to the pharmacy and goes on to the confirmation with the
 * pharmacy's pick-up promise; a prescription already requested is refused with its dialog. The whole
 * request: the pharmacy chosen in step one, the prescription in step two, then the review (with
 * the smarter promise time on, after the pick-up day).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestRefillTest : StandInKoinTest(roomService = true) {

    private fun review(): Pair<NavHostFragment, RequestRefillStepThreeFragment> {
        val store = RequestRefillSteps.PharmacyStore("1012", true, "1012", "Queen & Spadina", "388 Queen St W", 2)
        val lisinopril = RequestRefillSteps.Prescription(
            "RX-9001", true, true, "Ready for refill", "02217481",
            DrugImageRequest("https://api.pharmacy.example/pharmacy/v1/drug-image?din=02217481&dimension=96&resolution=23", emptyMap()), "lisinopril",
            "Lisinopril", 4410001, 4, "30", "1012", null, 0, false, false, 0, "", ""
        )
        val args = Bundle().apply {
            putParcelableArray("prescriptionsList", arrayOf(lisinopril))
            putParcelable("pharmacyStore", store)
        }
        val app = RuntimeEnvironment.getApplication()
        val intent = ModalActivity.StartContract()
            .createIntent(app, ModalActivity.ModalActivityData(R.id.requestRefillStepThreeFragment, args))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        return host to host.childFragmentManager.primaryNavigationFragment as RequestRefillStepThreeFragment
    }

    private fun NavHostFragment.shown(): Fragment? = childFragmentManager.primaryNavigationFragment

    /** Steps one and two: the account's pharmacy chosen, then its Lisinopril, and next pressed. */
    private fun chooseThePharmacyAndLisinopril(): NavHostFragment {
        val app = RuntimeEnvironment.getApplication()
        val intent = ModalActivity.StartContract()
            .createIntent(app, ModalActivity.ModalActivityData(R.id.requestRefillStepOneFragment, Bundle()))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment

        // Step one lists the account's pharmacy; next waits for a choice.
        val stepOne = host.shown() as RequestRefillStepOneFragment
        val stores = awaitValue { stepOne.adapter.currentList.takeIf { it.isNotEmpty() } }
        val store = stores.indexOfFirst { it is RequestRefillSteps.PharmacyStore }
        assertEquals("Queen & Spadina", (stores[store] as RequestRefillSteps.PharmacyStore).name)
        assertFalse(stepOne.binding.nextStepBtn.isEnabled)
        awaitValue { stepOne.binding.recyclerView.findViewHolderForAdapterPosition(store) }.itemView.performClick()
        awaitValue { stepOne.binding.nextStepBtn.takeIf { it.isEnabled } }.performClick()

        // Step two lists the prescriptions at that store that can be refilled; one is chosen.
        val stepTwo = awaitValue { host.shown() as? RequestRefillStepTwoFragment }
        val rows = awaitValue { stepTwo.adapter.currentList.takeIf { it.isNotEmpty() } }
        val lisinopril = rows.indexOfFirst { (it as? RequestRefillSteps.Prescription)?.prescriptionNumber == 4410001 }
        assertTrue(rows.toString(), lisinopril >= 0)
        stepTwo.binding.requestRefillStepTwoRecyclerView.scrollToPosition(lisinopril)
        val card = awaitValue { stepTwo.binding.requestRefillStepTwoRecyclerView.findViewHolderForAdapterPosition(lisinopril) }
        (card as app.pharmacy.ui.SelectablePrescriptionViewHolder).binding.prescriptionCard.performClick()
        awaitValue { stepTwo.binding.requestRefillStepTwoGoToNextStepButton.takeIf { it.isEnabled } }.performClick()
        return host
    }

    @Test
    fun aRefillRunsFromChoosingThePharmacyAndThePrescriptionToTheConfirmation() {
        AppUnderTest.signInToPharmacy(koin)
        AppUnderTest.givePharmacyConfig(koin)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        val host = chooseThePharmacyAndLisinopril()

        // The review (this store plans no pick-ups while the smarter promise time is off) sends it.
        val review = awaitValue { host.shown() as? RequestRefillStepThreeFragment }
        val reviewed = awaitValue { review.adapter.currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(4410001), reviewed.filterIsInstance<RequestRefillSteps.Prescription>().map { it.prescriptionNumber })
        review.requireView().findViewById<View>(R.id.request_refill_step_three_submit_request_button)!!.performClick()
        val confirmation = awaitValue { host.shown() as? RequestRefillConfirmationFragment }
        assertEquals(4410001, (confirmation.requireArguments().getParcelableArray("confirmFillPrescriptionsList")!!.single()
            as RequestRefillSteps.ConfirmFillPrescription).prescriptionNumber)

        // Its prescriptions button leads to nested_my_prescriptions: the account's prescriptions.
        awaitValue { confirmation.binding.requestRefillManageMyPrescriptionsButton.takeIf { it.isAttachedToWindow } }.performClick()
        awaitValue { host.shown() as? MyPrescriptionsFragment }
    }

    @Test
    fun withTheSmarterPromiseTimeOnAStoreThatPlansPickUpsAsksForThePickUpDayBeforeTheReview() {
        AppUnderTest.signInToPharmacy(koin)
        AppUnderTest.givePharmacyConfig(koin, smarterPromiseTime = true)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        val host = chooseThePharmacyAndLisinopril()

        val pickUp = awaitValue { host.shown() as? PharmacyRequestRefillPickUpFragment }
        val days = awaitValue { pickUp.adapter.items.filterIsInstance<PickupSlot>().takeIf { it.isNotEmpty() } }
        // The priority pick-up, last, has no times to choose among.
        val position = pickUp.adapter.items.indexOf(days.last())
        val list = pickUp.binding!!.pickupDateRecyclerView
        list.scrollToPosition(position)
        awaitValue { list.findViewHolderForAdapterPosition(position) }.itemView.findViewById<View>(R.id.card)!!.performClick()
        pickUp.binding!!.continueBtn.performClick()

        val review = awaitValue { host.shown() as? RequestRefillStepThreeFragment }
        assertTrue(review.requireArguments().getParcelable<PickupDate>("pickupSlot")!!.isHighPriority)
    }

    @Test
    fun aSubmittedRefillGoesOnToTheConfirmationAndCantBeRequestedTwice() {
        AppUnderTest.signInToPharmacy(koin)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()

        val (host, screen) = review()
        val rows = awaitValue { screen.adapter.currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(4410001), rows.filterIsInstance<RequestRefillSteps.Prescription>().map { it.prescriptionNumber })
        assertEquals("Queen & Spadina", rows.filterIsInstance<RequestRefillSteps.PharmacyStore>().single().name)
        // Alex pays automatically with the card on file, ending in 4242.
        assertEquals(4242, rows.filterIsInstance<RequestRefillSteps.AutomaticPayment>().single().cardInfo?.last4Digits)
        // The list lays both out as rows: the store's name and the prescription's drug show.
        fun row(position: Int) = AppUnderTest.row(screen.binding.requestRefillStepThreeRecyclerView, position)
        assertEquals("Queen & Spadina", row(rows.indexOfFirst { it is RequestRefillSteps.PharmacyStore })
            .findViewById<TextView>(R.id.list_item_pharmacy_location_store_name)!!.text.toString())
        assertEquals("lisinopril", row(rows.indexOfFirst { it is RequestRefillSteps.Prescription })
            .findViewById<TextView>(R.id.request_refill_chemical_name_text_view)!!.text.toString())

        screen.requireView().findViewById<View>(R.id.request_refill_step_three_submit_request_button)!!.performClick()
        val confirmation = awaitValue { host.shown() as? RequestRefillConfirmationFragment }
        val confirmed = confirmation.requireArguments()
        assertTrue(confirmed.getString("estimatedPickupDate")!!.endsWith(")*"))
        assertEquals(4410001, (confirmed.getParcelableArray("confirmFillPrescriptionsList")!!.single()
            as RequestRefillSteps.ConfirmFillPrescription).prescriptionNumber)

        // The same prescription again: the pharmacy has it already, and the screen says so.
        val (_, again) = review()
        awaitValue { again.adapter.currentList.takeIf { it.isNotEmpty() } }
        again.requireView().findViewById<View>(R.id.request_refill_step_three_submit_request_button)!!.performClick()
        val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val text = dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pharmacy_request_refill_error_body_request_filled), text)
    }

    @Test
    fun withRenewalsOnASubmittedRefillEndsOnTheSuccessScreen() {
        AppUnderTest.signInToPharmacy(koin)
        AppUnderTest.givePharmacyConfig(koin, renewals = true)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()

        val (host, screen) = review()
        awaitValue { screen.adapter.currentList.takeIf { it.isNotEmpty() } }
        screen.requireView().findViewById<View>(R.id.request_refill_step_three_submit_request_button)!!.performClick()
        val success = awaitValue { host.shown() as? RequestSuccessfulFragment }
        assertEquals(4410001, (success.requireArguments().getParcelableArray("confirmFillPrescriptionsList")!!.single()
            as RequestRefillSteps.ConfirmFillPrescription).prescriptionNumber)

        // Its rows: the request-sent banner, the store, the requested prescription and the buttons.
        val rows = awaitValue { success.adapter.currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(4410001), rows.filterIsInstance<RequestRefillSteps.Prescription>().map { it.prescriptionNumber })
        assertTrue(rows.first() is RequestRefillSteps.RequestSentBanner)
        val list = success.binding.requestSuccessfulRecyclerView
        val primary = rows.indexOfFirst { it is RequestRefillSteps.PrimaryCta }
        list.scrollToPosition(primary)
        val button = awaitValue { list.findViewHolderForAdapterPosition(primary) }
            .itemView.findViewById<View>(R.id.request_refill_manage_my_prescriptions_button)!!
        // Manage my prescriptions opens the account's prescriptions.
        button.performClick()
        awaitValue { host.shown() as? MyPrescriptionsFragment }
    }

    @Test
    fun addAPharmacyOpensThePharmacySearchWhereAStoreNumberListsTheStore() {
        AppUnderTest.signInToPharmacy(koin)
        AppUnderTest.givePharmacyConfig(koin)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        // The app's start (its launcher activity configures the home tab's server-driven UI, then opens the main screen).
        val activity = StartApp.launch() as MainActivity
        activity.navController.navigate(R.id.requestRefillStepOneFragment, Bundle())
        idle()

        val stepOne = awaitValue { shownTab(activity) as? RequestRefillStepOneFragment }
        val rows = awaitValue { stepOne.adapter.currentList.takeIf { it.isNotEmpty() } }
        val add = rows.indexOfFirst { it is RequestRefillSteps.AddPharmacy }
        assertTrue(rows.toString(), add >= 0)
        awaitValue { stepOne.binding.recyclerView.findViewHolderForAdapterPosition(add) }.itemView.performClick()

        val search = awaitValue { shownTab(activity) as? PharmacyVerificationStepTwoSearchFragment }
        search.binding.searchView.labelView.setText("1012")
        search.binding.findMyPharmacyCta.performClick()
        val stores = awaitValue { search.searchResultsAdapter.currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Queen & Spadina"), stores.map { it.name })
        // A later search for a store number that the pharmacy doesn't know lists no store.
        search.binding.searchView.labelView.setText("9999")
        search.binding.findMyPharmacyCta.performClick()
        awaitValue { search.searchResultsAdapter.currentList.takeIf { it.isEmpty() } }
    }
}
