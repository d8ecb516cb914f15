package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.deeplink.DeepLinkNavigator
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment
import app.network.ApiResponse
import app.pharmacy.PharmacyApi
import app.pharmacy.UserRepository
import app.session.SessionManager
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The pharmacy's security challenge, opened as the app opens it: a pharmacy call that asks for it
 * and has no right answer behind it is refused (412), and the challenge shows the customer's
 * question over the current screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityChallengeTest : StandInKoinTest(roomService = true) {

    @Before
    fun start() {
        AppUnderTest.givePharmacyConfig(koin)
        AppUnderTest.signInToPharmacy(koin)
    }

    @After
    fun tearDown() {
        koin.get<DeepLinkNavigator>().disposables.clear()
    }

    /** The prescriptions' screen, whose dashboard read without the challenge's token opens the challenge. */
    private fun openChallenge(): Triple<() -> Fragment?, SecurityChallengeFragment, () -> ApiResponse<*, *>> {
        val app = RuntimeEnvironment.getApplication()
        val intent = ModalActivity.StartContract().createIntent(app, ModalActivity.ModalActivityData(R.id.myPrescriptionsFragment, android.os.Bundle()))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment as Fragment? }
        val user = koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        val dashboard = {
            val (bearer, security) = SessionManager.singleBearerToken(koin.get()).blockingGet()
            koin.get<PharmacyApi>().getPrescriptionDashboard(user.id, bearer, security, true, null).blockingGet()
        }

        assertTrue(dashboard() !is ApiResponse.Success)
        waitFor("the challenge") { shown() is SecurityChallengeFragment }
        return Triple(shown, shown() as SecurityChallengeFragment, dashboard)
    }

    @Test
    fun aWrongAnswerShowsTheErrorAndTheRightOnePassesTheChallenge() {
        val (shown, challenge, dashboard) = openChallenge()
        val activity = challenge.requireActivity()
        val question = challenge.binding.securityQuestion
        waitFor("the question") { question.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.account_security_question_first_pet), question.text.toString())

        challenge.binding.securityQuestionPromptEditText.editText!!.setText("Rex")
        challenge.binding.securityQuestionPromptContinueButton.performClick()
        waitFor("the error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals("The answer does not match", message.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(shown() is SecurityChallengeFragment)

        // A second tap counts once the first is half a second old.
        Thread.sleep(600)
        challenge.binding.securityQuestionPromptEditText.editText!!.setText(" biscuit ")
        challenge.binding.securityQuestionPromptContinueButton.performClick()
        waitFor("the challenge to close") { shown() is MyPrescriptionsFragment }
        idle()
        assertTrue(dashboard() is ApiResponse.Success)
    }

    /** Where the remote config lets a locked pharmacy account be unlocked, the third wrong answer opens the locked account's screen. */
    @Test
    fun theThirdWrongAnswerLocksTheAccountAndShowsTheLockedScreen() {
        val configs = koin.get<FirebaseConfigManager>()
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
            "enablePaymentOptimum": false, "enableSmarterPromiseTime": false, "enableDrxUnlock": true}},
            "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())
        val (shown, challenge, _) = openChallenge()
        waitFor("the question") { challenge.binding.securityQuestion.text.isNotEmpty() }

        repeat(3) {
            challenge.binding.securityQuestionPromptEditText.editText!!.setText("Rex")
            challenge.binding.securityQuestionPromptContinueButton.performClick()
            idle()
            // A second tap counts once the first is half a second old.
            Thread.sleep(600)
        }
        waitFor("the locked account") { shown() is DrxAccountLockedFragment }
    }
}
