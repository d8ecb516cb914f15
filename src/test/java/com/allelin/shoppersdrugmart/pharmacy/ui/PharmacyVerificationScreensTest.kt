package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.pharmacy.UserRepository
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.app.DatePickerDialog
import androidx.core.view.isVisible
import app.signin.CredentialFragment
import com.allelin.shoppersdrugmart.account.ui.VerificationConfirmationFragment
import com.google.gson.JsonParser

/**
 * Linking the pharmacy profile from the app's start, through my prescriptions' upgrade panel, step one, the search and its
 * fallback: step three's right answer links the profile; a prescription that the pharmacy doesn't know, or three wrong
 * answers, send the customer to call the pharmacy; a cash patient's learn-more gives the store's phone number. Step one's
 * security question comes from the list of questions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PharmacyVerificationScreensTest : StandInKoinTest(roomService = true) {

    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(match) } }

    private fun View.text(text: String) = find { it is TextView && it.text.toString() == text }

    /** Alex, signed in to the pharmacy as the sign-in stores it. */
    private fun signIn() {
        AppUnderTest.signInToPharmacy(koin)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
    }

    /** The app's modal screen opened at [destination], as the pharmacy's links open it. */
    private fun open(destination: Int): NavHostFragment {
        val intent = ModalActivity.StartContract()
            .createIntent(RuntimeEnvironment.getApplication(), ModalActivity.ModalActivityData(destination, Bundle()))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
    }

    private fun NavHostFragment.shown() = childFragmentManager.primaryNavigationFragment

    private fun RecyclerView.laidOut(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun stepOnesSecurityQuestionIsChosenFromTheListOfQuestions() {
        signIn()
        val host = open(R.id.pharmacyVerificationStepOneConsolidationFragment)
        val stepOne = host.shown() as PharmacyVerificationStepOneConsolidationFragment
        stepOne.binding.securityQuestionTextInput.binding.dropdownItem.performClick()

        val questions = awaitValue { host.shown() as? VerificationSecurityQuestionFragment }
        val list = questions.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the questions") { list.adapter!!.itemCount == 5 }
        // Below the title, the second question.
        list.laidOut(2).findViewById<View>(R.id.root_layout)!!.performClick()

        val back = awaitValue { host.shown() as? PharmacyVerificationStepOneConsolidationFragment }
        val question = RuntimeEnvironment.getApplication().getString(R.string.account_security_question_birth_city)
        waitFor("the question") { back.binding.securityQuestionTextInput.binding.dropdownItem.text.toString() == question }
    }

    /** The search's store, where the stand-in finds no questions for Alex, continued with: the fallback opens. */
    private fun fallback(host: NavHostFragment): PharmacyVerificationStepTwoFallbackFragment {
        val search = host.shown() as PharmacyVerificationStepTwoSearchFragment
        search.binding.searchView.labelView.setText("1012")
        search.binding.findMyPharmacyCta.performClick()
        awaitValue { search.searchResultsAdapter.currentList.takeIf { it.isNotEmpty() } }
        search.binding.storesRecyclerView.laidOut(0).performClick()
        waitFor("the chosen store") { search.searchResultsAdapter.currentList.any { it.isSelected } }
        // Continue with the chosen store: the stand-in finds Alex only by a prescription number.
        search.binding.findMyPharmacyCta.performClick()

        return awaitValue { host.shown() as? PharmacyVerificationStepTwoFallbackFragment }
    }

    /** The fallback's prescription and store numbers entered and continued with. */
    private fun PharmacyVerificationStepTwoFallbackFragment.lookUp(prescriptionNumber: String) {
        val root = requireView()
        root.findViewById<SDMEditTextLayout>(R.id.verification_step_two_prescription_text_input)!!.editText!!.setText(prescriptionNumber)
        root.findViewById<SDMEditTextLayout>(R.id.verification_step_two_store_text_input)!!.editText!!.setText("1012")
        val next = root.findViewById<View>(R.id.verification_step_two_continue_button)!!
        waitFor("continue") { next.isEnabled }
        next.performClick()
    }

    /**
     * From the app's start, Alex, signed in but with no pharmacy profile yet (the pharmacy keeps only its [record] of Alex):
     * my prescriptions asks to upgrade the account, whose continue opens step one; with the profile made there the
     * search's store leads to the fallback, where [prescriptionNumber] and the store number are entered and continued with.
     */
    private fun fromTheUpgradePanelToTheFallback(record: String, prescriptionNumber: String): Pair<FragmentActivity, NavHostFragment> {
        restartServer {
            getAsJsonArray("users")[0].asJsonObject.remove("pharmacy")
            add("patients", JsonParser.parseString("[$record]"))
        }
        AppUnderTest.signIn(koin)
        AppUnderTest.signInToPharmacy(koin)
        AppUnderTest.givePharmacyConfig(koin)
        val activity = AppUnderTest.startAtPharmacyTab()
        AppUnderTest.tapPharmacyRow(activity) { it is pharmacy.autopay.PharmacyCardItem && it.id == "MANAGE_PRESCRIPTIONS" }
        val list = awaitValue { AppUnderTest.shownTab(activity) as? MyPrescriptionsFragment }
        val upgrade = awaitValue {
            list.childFragmentManager.fragments.filterIsInstance<CredentialFragment>().singleOrNull()
                ?.takeIf { it.requireView().isVisible && it.binding.upgradeAccountLayout.root.isVisible }
        }
        upgrade.binding.upgradeAccountLayout.continueToUpgradeButton.performClick()

        val host = activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment
        val stepOne = awaitValue { host.shown() as? PharmacyVerificationStepOneConsolidationFragment }
        // The request is read with the session's id token, which comes after the fields.
        val request = stepOne.viewModel.output.requestModel.test()
        stepOne.viewModel.state.securityQuestion.accept("BIRTH_CITY")
        val question = activity.getString(R.string.account_security_question_birth_city)
        with(stepOne.binding) {
            waitFor("the question") { securityQuestionTextInput.binding.dropdownItem.text.toString() == question }
            firstNameTextInput.editText!!.setText("Alex")
            lastNameTextInput.editText!!.setText("Martin")
            dobTextInput.binding.dropdownItem.performClick()
            val picker = awaitValue { ShadowDialog.getLatestDialog() as? DatePickerDialog }
            picker.updateDate(1984, 4, 12)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            securityAnswerTextInput.editText!!.setText("Toronto")
            termsToggle.performClick()
            waitFor("the next step") { nextStepBtn.isEnabled }
            waitFor("the request") { request.valueCount() > 0 }
            nextStepBtn.performClick()
        }
        awaitValue { host.shown() as? PharmacyVerificationStepTwoSearchFragment }
        fallback(host).lookUp(prescriptionNumber)
        return activity to host
    }

    /** Step three's question, once the fallback's prescription number was found. */
    private fun NavHostFragment.stepThree(question: String): View {
        val root = awaitValue { shown() as? PharmacyVerificationStepThreeFragment }.requireView()
        waitFor("the question") { root.find { it is TextView && it.text.toString() == question } != null }
        return root
    }

    /** Alex's phone on the pharmacy's record: step three's phone number verifies the profile. */
    @Test
    fun linkingThePharmacyProfileRunsFromTheUpgradePanelToTheConfirmation() {
        val (_, host) = fromTheUpgradePanelToTheFallback("""{"patientId": "PT-5001", "phoneNumber": "4165550101"}""", "4410001")
        val phone = UiHelper.formatCanadianPhone("4165550101")
        val root = host.stepThree(phone)
        root.text(phone)!!.performClick()
        val verify = { root.find { it.id == R.id.verification_step_three_verify_my_identity_btn && it.isEnabled } }
        waitFor("verify") { verify() != null }
        verify()!!.performClick()
        awaitValue { host.shown() as? VerificationConfirmationFragment }
        assertEquals("PT-5001", koin.get<UserRepository>().getUser().blockingFirst().getOrThrow().patients.single().id)
    }

    @Test
    fun aPrescriptionThatThePharmacyDoesNotKnowIsRefusedWithACallToThePharmacy() {
        val (activity, _) = fromTheUpgradePanelToTheFallback("""{"patientId": "PT-5001", "phoneNumber": "4165550101"}""", "4419999")
        val dialog = awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.pharmacy_account_verification_step2_unable_to_verify_body),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialler, among the activities that the screens started.
        val call = awaitValue { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:" + activity.getString(R.string.drx_recipi_enrol_contact_phone), call.data.toString())
    }

    /** The question and its five phone numbers, Alex's among them: wrong answers are refused, and after the third Alex is sent to call the pharmacy. */
    @Test
    fun wrongAnswersAreRefusedThenTheCustomerIsSentToCallThePharmacy() {
        val (activity, host) = fromTheUpgradePanelToTheFallback("""{"patientId": "PT-5001", "phoneNumber": "4165550101"}""", "4410001")
        val answers = listOf("6135550210", "6045550305", "4165550112").map { UiHelper.formatCanadianPhone(it) }
        val root = host.stepThree(UiHelper.formatCanadianPhone("4165550101"))
        answers.forEach { assertTrue(it, root.text(it) != null) }
        // The verify button is enabled once the question is answered.
        val verify = { root.find { it.id == R.id.verification_step_three_verify_my_identity_btn && it.isEnabled } }
        var shownBefore: AlertDialog? = null
        answers.forEachIndexed { tries, answer ->
            root.text(answer)!!.performClick()
            waitFor { verify() != null }
            verify()!!.performClick()
            val dialog = awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it != shownBefore && it.isShowing } }
            shownBefore = dialog
            // Two tries may be retried; the last sends the customer to call.
            val button = if (tries < 2) R.string.pharmacy_account_upgrade_step_verification_error_button_cta
            else R.string.pharmacy_account_upgrade_step_verification_error_failed_call_button_cta
            assertEquals(activity.getString(button), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val call = awaitValue { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:" + activity.getString(R.string.drx_recipi_enrol_contact_phone), call.data.toString())
    }

    /** A cash patient (no phone on the pharmacy's record) is asked for a prescription number, whose learn-more gives the store's phone number. */
    @Test
    fun aCashPatientsLearnMoreOpensThePageWithTheStoresPhoneNumber() {
        val (_, host) = fromTheUpgradePanelToTheFallback("""{"patientId": "PT-5001"}""", "4410001")
        val root = host.stepThree("1.What is the number of another of your prescriptions?")
        root.find { it.id == R.id.action_view }!!.performClick()
        val page = awaitValue { host.shown() as? CashPatientPrescriptionNumberFragment }
        waitFor("the store's phone") { page.view != null && page.binding.cashPatientVerifyOnlineText.text.isNotEmpty() }
        assertEquals("416-555-0112", page.binding.cashPatientVerifyOnlineText.text.toString())
    }
}
