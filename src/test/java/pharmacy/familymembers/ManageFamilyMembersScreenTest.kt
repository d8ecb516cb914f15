package pharmacy.familymembers

import android.app.Application
import android.content.DialogInterface
import com.allelin.shoppersdrugmart.StandInKoinTest
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.pharmacy.PatientDetailsCall
import app.session.SessionManager
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import account.menu.DialogDate
import androidx.navigation.fragment.NavHostFragment
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountConfirmationFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepTwoFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import pharmacy.autopay.FamilyMemberItem

/** Managing and adding family members, opened where the app opens them, for Alex (signed in to the pharmacy) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageFamilyMembersScreenTest : StandInKoinTest(roomService = true) {

    @Before
    fun start() {
        AppUnderTest.signIn(koin)
        AppUnderTest.signInToPharmacy(koin)
        // The pharmacy screens that lead here have fetched the pharmacy user.
        koin.get<UserRepository>().getUser().blockingFirst()
    }

    /** From the app's start: the pharmacy tab's manage-family-members card. */
    private fun open(): ManageFamilyMembersFragment {
        AppUnderTest.givePharmacyConfig(GlobalContext.get())
        val activity = AppUnderTest.startAtPharmacyTab()
        AppUnderTest.tapPharmacyRow(activity) { it is pharmacy.autopay.PharmacyCardItem && it.id == "MANAGE_FAMILY_MEMBERS" }
        return AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? ManageFamilyMembersFragment }
    }

    @Test
    fun theListShowsTheAccountsFamilyMemberAndItsAboutRowOpensHowItWorks() {
        val screen = open()
        waitFor("the members") { screen.adapter.currentList.any { it is FamilyMemberItem.MemberItem } }
        val member = screen.adapter.currentList.filterIsInstance<FamilyMemberItem.MemberItem>().single()
        assertEquals(listOf("Sam", "Martin", "CM-7001"), listOf(member.memberFirstName, member.memberLastName, member.careMemberId))
        val list = screen.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        waitFor("the member's row") { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.name_text)?.text?.contains("Sam") == true } }

        // The about row opens how family members work.
        list.findViewById<View>(R.id.included_card)!!.performClick()
        val host = screen.requireParentFragment() as NavHostFragment
        waitFor("how it works") { host.navController.currentDestination?.id == R.id.familyMemberHowItWorksFragment }
    }

    /** Taps the member's card, which asks to remove the member, and confirms. */
    private fun removeSam(screen: ManageFamilyMembersFragment): AlertDialog {
        val list = screen.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        waitFor("the member's row") { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.name_text)?.text?.contains("Sam") == true } }
        list.findViewById<View>(R.id.card)!!.performClick()
        waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Sam will be removed from your account.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return dialog
    }

    @Test
    fun aConfirmedRemovalDeletesTheMemberOnTheServerAndTheListShowsItsEmptyState() {
        val screen = open()
        removeSam(screen)
        waitFor("the empty list") { screen.adapter.currentList.any { it is FamilyMemberItem.EmptyStateItem } }
        assertTrue(GlobalContext.get().get<UserRepository>().getUser().blockingFirst().getOrThrow().caredPersons.isNullOrEmpty())
    }

    @Test
    fun aRemovalThatTheServerRefusesShowsTheErrorDialog() {
        val screen = open()
        // Sam is removed elsewhere after the list has shown him, so this removal is refused.
        val repository = GlobalContext.get().get<UserRepository>()
        SessionManager.singleBearerToken(repository.networkStatus).flatMap(PatientDetailsCall(repository, "CM-7001")).blockingGet()
        val confirmation = removeSam(screen)
        waitFor("the error dialog") { ShadowDialog.getLatestDialog().let { it !== confirmation && it.isShowing } }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(screen.getString(R.string.family_members_remove_alert_error_message), message.text.toString())
    }

    @Test
    fun theConfirmationNamesTheAddedMemberAndItsButtonClosesTheFlow() {
        val intent = ModalActivity.StartContract().createIntent(RuntimeEnvironment.getApplication(),
            ModalActivity.ModalActivityData(R.id.familyMemberAddAccountConfirmationFragment, bundleOf("familyMemberName" to "Sam")))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val screen = AppUnderTest.awaitValue { host.childFragmentManager.primaryNavigationFragment as? FamilyMemberAddAccountConfirmationFragment }
        waitFor("the name") { screen.binding.titleTextView.text.toString() == "Sam is added to your account." }
        screen.binding.manageMyFamilyMemberButton.performClick()
        waitFor("the flow closed") { activity.isFinishing }
    }

    private fun <F : Fragment> shown(host: NavHostFragment, type: Class<F>): F =
        AppUnderTest.awaitValue { host.childFragmentManager.primaryNavigationFragment?.takeIf(type::isInstance)?.let(type::cast) }

    /**
     * From the app's start (the pharmacy tab's manage-prescriptions card, then my prescriptions' add-a-family-member
     * footer), step one filled in for Jordan's prescription at his store, with the birth date given, and sent.
     */
    private fun stepOne(birthMonth: Int): Pair<NavHostFragment, FamilyMemberAddAccountStepOneFragment> {
        AppUnderTest.givePharmacyConfig(GlobalContext.get())
        val activity = AppUnderTest.startAtPharmacyTab()
        AppUnderTest.tapPharmacyRow(activity) { it is pharmacy.autopay.PharmacyCardItem && it.id == "MANAGE_PRESCRIPTIONS" }
        val list = AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment }
        val footer = AppUnderTest.awaitValue {
            list.adapter.currentList.indexOfFirst { it is pharmacy.autopay.ListItem.NavFooterItem && it.event == pharmacy.autopay.NavigationEvent.ADD_FAMILY_MEMBER }
                .takeIf { it >= 0 }
        }
        AppUnderTest.row(list.binding.recyclerView, footer).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment
        val one = shown(host, FamilyMemberAddAccountStepOneFragment::class.java)
        one.binding.prescriptionNumberTextInput.editText!!.setText("4420005")
        one.binding.storeTextInput.editText!!.setText("2305")
        // The date picker's choice, as its listener hands it on.
        one.viewModel.subscribers.birthDate.accept(DialogDate(1990, birthMonth, 27))
        waitFor("continue") { one.binding.continueBtn.isEnabled }
        one.binding.continueBtn.performClick()
        return host to one
    }

    @Test
    fun aBirthDateThatTheServerRefusesShowsItsDialog() {
        val (_, one) = stepOne(birthMonth = 5)
        val title = AppUnderTest.awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle) }
        assertEquals(one.getString(R.string.family_member_add_account_verification_birthdateinvalid_title), title.text.toString())
    }

    /** Step one sent for Jordan with his birth date: step two shows his security question; [answer] is chosen and sent. */
    private fun stepTwo(answer: String): Pair<NavHostFragment, FamilyMemberAddAccountStepTwoFragment> {
        val (host, _) = stepOne(birthMonth = 0)
        val two = shown(host, FamilyMemberAddAccountStepTwoFragment::class.java)
        val list = two.requireView().findViewById<RecyclerView>(R.id.verification_step_three_recycler_view)!!
        fun <V : View> laidOut(id: Int): V? = list.run { measure(0, 0); layout(0, 0, 1080, 5000); findViewById<V>(id) }
        waitFor("the question") {
            laidOut<TextView>(R.id.verification_step_three_title_question)?.text == "1. Which of these phone numbers is yours?"
        }
        val options = listOf(R.id.verification_step_three_first_option, R.id.verification_step_three_second_option,
            R.id.verification_step_three_third_option, R.id.verification_step_three_fourth_option,
            R.id.verification_step_three_fifth_option).map { list.findViewById<RadioButton>(it)!! }
        assertEquals(1, options.count { it.text == answer })
        assertTrue(!laidOut<View>(R.id.verification_step_three_verify_my_identity_btn)!!.isEnabled)
        options.first { it.text == answer }.performClick()
        waitFor("verify enabled") { laidOut<View>(R.id.verification_step_three_verify_my_identity_btn)!!.isEnabled }
        laidOut<View>(R.id.verification_step_three_verify_my_identity_btn)!!.performClick()
        return host to two
    }

    @Test
    fun theRightAnswerAddsTheMemberAndTheConfirmationNamesHim() {
        val (host, _) = stepTwo(answer = "6045550202")
        val confirmation = shown(host, FamilyMemberAddAccountConfirmationFragment::class.java)
        waitFor("the name") { confirmation.binding.titleTextView.text.toString() == "Jordan is added to your account." }
    }

    @Test
    fun aWrongAnswerShowsTheRefusalWithATryLeft() {
        val (_, two) = stepTwo(answer = "4165550112")
        val message = AppUnderTest.awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message) }
        assertEquals(two.getString(R.string.family_member_add_account_step_two_one_more_try), message.text.toString())
    }
}
