package com.allelin.shoppersdrugmart.account.ui

import account.ui.handlers.AccountListRow
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.webview.WebViewFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.account.list.AccountAdapter
import app.account.list.AccountItem
import app.account.list.CompletionState
import app.session.SessionManager
import app.signin.CredentialFragment
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.repeatUntil
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.hardware.biometrics.BiometricManager
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import app.signin.BiometricPromptDialog
import com.allelin.shoppersdrugmart.StandInAppTest
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.stopKoin
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.common.db.SdmDatabase

/** A signed-in member's account tab, from the app's start, against the stand-in server. */
@RunWith(AppStartRunner::class)
class AccountTabTest : StandInAppTest() {

    companion object {
        private val PROMPT = BiometricPromptDialog::class.java.name
    }

    @Before
    fun consent() {
        // The tests change the member's settings, cards and orders on the server: each starts from the seed's data.
        freshServer()
        AppUnderTest.giveConsent()
    }

    /** Starts the app, signs Alex in with [more] of the sign-in's steps and opens the account tab. */
    private fun accountTab(user: SeedUser = SeedUser.ALEX, more: (Koin) -> Unit = {}): Pair<FragmentActivity, AccountFragment> {
        val activity = StartApp.launch() as FragmentActivity
        activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG)?.view
            ?.findViewById<TextView>(R.id.browse_guest_text_view)?.performClick()
        val koin = GlobalContext.get()
        AppUnderTest.signIn(koin, user)
        more(koin)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_account_navigation
        idle()
        return activity to awaitValue { shownTab(activity) as? AccountFragment }
    }

    /**
     * The shown view of the account menu's first row that [matches]; scrolled to again while it isn't shown, as rows that
     * come later (the remote config's) move it.
     */
    private fun rowView(account: AccountFragment, matches: (AccountItem) -> Boolean): android.view.View {
        val list = awaitValue { account.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        return awaitValue {
            val row = (list.adapter as AccountAdapter).currentList.indexOfFirst(matches).takeIf { it >= 0 }
            row?.let { list.findViewHolderForAdapterPosition(it) ?: run { list.scrollToPosition(it); null } }
        }.itemView
    }

    /** Taps the account menu's row named [text]. */
    private fun tapRow(account: AccountFragment, text: Int) {
        rowView(account) { it is AccountItem.ItemStateVariant && it.textRes == text }.performClick()
        idle()
    }

    /** Taps the switch of the account menu's row named [text]. */
    private fun toggleRow(account: AccountFragment, text: Int) {
        rowView(account) { it is AccountItem.ToggleItem && it.textRes == text }.findViewById<android.view.View>(R.id.account_cell_switch)!!
            .findViewById<android.view.View>(R.id.covering_view)!!.performClick()
        idle()
    }

    /** The phone has a strong biometric sensor with a finger enrolled. */
    private fun strongSensor() {
        val sensor = Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
        sensor.setCanAuthenticate(true)
        sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    /** The alert that shows now: checks its confirm button's words and taps it. */
    private fun confirm(button: Int) {
        val dialog = awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(dialog.context.getString(button), positive.text.toString())
        positive.performClick()
        idle()
    }

    /**
     * The points card of a member signed in with a session alone: the member is looked up for the session, and the
     * card greets them with their household's points and what they redeem.
     */
    @Test
    fun thePointsCardGreetsTheSignedInMemberWithTheirPoints() {
        val (_, account) = accountTab()
        val card = rowView(account) { it is AccountItem.CompletionStateItem && it.state is CompletionState.CompleteWithData }
        assertTrue(card.findViewById<TextView>(R.id.welcome_tv_logged_in)!!.text.contains("Alex"))
        assertTrue(card.findViewById<TextView>(R.id.redeemable_value_tv_logged_in)!!.text.contains("\$48"))
    }

    /**
     * The menu's sign-out row asks first, and the confirmed sign-out forgets the session, so the tab shows the sign-in
     * panel again.
     */
    @Test
    fun signingOutFromTheMenuForgetsTheSessionAndShowsTheSignInPanelAgain() {
        val (_, account) = accountTab()
        tapRow(account, R.string.account_settings_sign_out_cta)
        confirm(R.string.account_settings_sign_out_modal_confirm_cta)
        waitFor("the sign-in panel") {
            account.childFragmentManager.fragments.any { it is CredentialFragment && it.view?.isShown == true }
        }
        val hasTokens = GlobalContext.get().get<SessionManager>().hasTokens().test()
        assertFalse(awaitValue { hasTokens.values().firstOrNull() })
    }

    /**
     * The pharmacy information's security question row: a chosen question and its answer are saved on the server, and
     * the pharmacy account shows the new question.
     */
    @Test
    fun aNewSecurityQuestionAndAnswerAreSavedFromThePharmacyInformation() {
        val (activity, account) = accountTab { koin ->
            AppUnderTest.signInToPharmacy(koin)
            AppUnderTest.givePharmacyConfig(koin)
        }
        tapRow(account, R.string.account_pharmacy_information)
        val pharmacy = awaitValue { shownTab(activity) as? PharmacyAccountFragment }
        val firstPet = activity.getString(R.string.account_security_question_first_pet)
        waitFor("the account's question") { pharmacy.binding.securityQuestionTv.text.toString() == firstPet }
        pharmacy.binding.securityQuestionBackground.performClick()
        idle()

        // The title, then the questions: the birth city is the second.
        val questions = awaitValue { shownTab(activity) as? SecurityQuestionFragment }.binding
        awaitValue { questions.securityQuestionRecyclerView.findViewHolderForAdapterPosition(2) }.itemView
            .findViewById<android.view.View>(R.id.root_layout)!!.performClick()
        questions.securityQuestionContinueButton.performClick()
        idle()

        val answer = awaitValue { shownTab(activity) as? SecurityAnswerFragment }.requireView()
        answer.findViewById<SDMEditTextLayout>(R.id.security_answer_text_input)!!.editText!!.setText("Halifax")
        answer.findViewById<TextView>(R.id.security_answer_save_button)!!.performClick()
        confirm(R.string.account_shipping_address_dialog_ok)

        val shown = awaitValue { shownTab(activity) as? PharmacyAccountFragment }
        val birthCity = activity.getString(R.string.account_security_question_birth_city)
        waitFor("the new question") { shown.binding.securityQuestionTv.text.toString() == birthCity }
    }

    /**
     * A kept access token that the server no longer takes: the shipping information, opened from the menu, renews it
     * with the kept refresh token and lists the member's saved address.
     */
    @Test
    fun aRefusedAccessTokenIsRenewedAndTheShippingInformationListsTheAddresses() {
        val (activity, account) = accountTab { koin -> AppUnderTest.givePharmacyConfig(koin) }
        val sessions = GlobalContext.get().get<SdmDatabase>().securityQuestionDao()
        Thread { sessions.getAll().single().let { sessions.clear(); sessions.insert(it.copy(accessToken = "at-stale")) } }
            .apply { start(); join() }
        tapRow(account, R.string.account_shipping_information)
        val shipping = awaitValue { shownTab(activity) as? ShippingInformationFragment }
        val listed = awaitValue({ shipping.adapter.currentList.filterIsInstance<AccountListShippingInformationItem>() }) { it.isNotEmpty() }
        assertEquals(listOf("A1"), listed.map { it.id })
        var kept: String? = null
        Thread { kept = sessions.getAll().single().accessToken }.apply { start(); join() }
        assertNotEquals("at-stale", kept)
    }

    /** The menu's privacy policy row opens the policy's page in the app's web view, over the tabs. */
    @Test
    fun thePrivacyPolicyRowOpensThePolicyInTheWebView() {
        val (activity, account) = accountTab()
        shadowOf(activity).clearNextStartedActivities()
        tapRow(account, R.string.account_settings_privacy_policy_title)
        val modal = Robolectric.buildActivity(ModalActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        val host = modal.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val webView = (host.childFragmentManager.primaryNavigationFragment as WebViewFragment).requireView()
            .findViewById<android.webkit.WebView>(R.id.web_view)!!
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("privacy-policy"))
        assertTrue(webView.settings.javaScriptEnabled)
    }

    /**
     * The member's session is kept in the app's database: when the app's process starts again (its Koin stopped and
     * its start run anew, the database's file left as it was), the account tab decides on no sign-in panel.
     */
    @Test
    fun aSignedInMembersSessionIsKeptWhenTheAppStartsAgain() {
        accountTab()
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        val activity = StartApp.launch() as FragmentActivity
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_account_navigation
        idle()
        val account = awaitValue { shownTab(activity) as? AccountFragment }
        val credential = awaitValue { account.childFragmentManager.fragments.filterIsInstance<CredentialFragment>().firstOrNull() }
        val showsPanel = credential.viewModel.outputs.showCredential.test()
        assertFalse(awaitValue { showsPanel.values().firstOrNull() })
        idle()
        assertFalse(credential.requireView().isShown)
    }

    /** The menu's push notifications switch, off at first: turning it on asks first, and the confirmed choice is kept. */
    @Test
    fun turningPushNotificationsOnAsksAndKeepsTheChoice() {
        val (_, account) = accountTab()
        val choices = GlobalContext.get().get<com.allelin.shoppersdrugmart.push.service.PushNotificationService>()
            .session.sharedPreferences
        assertFalse(choices.getBoolean("enablePushNotification", false))
        toggleRow(account, R.string.account_settings_push_notifications_title)
        confirm(R.string.account_settings_push_notifications_modal_confirm_cta)
        waitFor("push notifications on") { choices.getBoolean("enablePushNotification", false) }
    }

    /**
     * On a phone with a strong biometric sensor, where the remote config offers biometric sign-in, the account menu's
     * biometric switch turns it on.
     */
    @Test
    fun theBiometricSwitchSetsUpBiometricSignIn() {
        strongSensor()
        val (_, account) = accountTab { koin -> AppUnderTest.givePharmacyConfig(koin, biometrics = true) }
        val settings = GlobalContext.get().get<AppRepository>()
        assertFalse(settings.isBiometricsEnabled())
        toggleRow(account, R.string.account_settings_biometrics_toggle_label)
        waitFor("biometric sign-in on") { settings.isBiometricsEnabled() }
        // The menu, built again for the change, shows the switch on.
        val list = account.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the switch on") {
            (list.adapter as AccountAdapter).currentList.any {
                it is AccountItem.ToggleItem && it.textRes == R.string.account_settings_biometrics_toggle_label &&
                    (it.action as app.account.list.ListAction.SwitchAction).isToggled
            }
        }
    }

    /**
     * A returning member whose session ended, with biometric sign-in set up on a session kept as [kept]: the account
     * tab's sign-in panel offers biometrics, whose button starts the prompt. Gives the activity and the settings.
     */
    private fun biometricPrompt(kept: String): Pair<FragmentActivity, AppRepository> {
        strongSensor()
        val activity = StartApp.launch() as FragmentActivity
        activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG)?.view
            ?.findViewById<TextView>(R.id.browse_guest_text_view)?.performClick()
        val koin = GlobalContext.get()
        AppUnderTest.givePharmacyConfig(koin, biometrics = true)
        val settings = koin.get<AppRepository>()
        settings.cartApi.preferences.edit().putString(AppRepository.ELEVATED_REFRESH_TOKEN, kept).apply()
        settings.setBiometricsEnabled(true)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_account_navigation
        idle()

        val account = awaitValue { shownTab(activity) as? AccountFragment }
        val panel = awaitValue {
            account.childFragmentManager.fragments.filterIsInstance<CredentialFragment>().firstOrNull()
                ?.binding?.biometricSignInLayout?.root?.takeIf { it.isShown }
        }
        panel.findViewById<android.view.View>(R.id.sign_in_with_biometrics_button)!!.performClick()
        idle()
        val prompt = awaitValue { activity.supportFragmentManager.findFragmentByTag(PROMPT) as? BiometricPromptDialog }
        awaitValue { ShadowBiometricPrompt.getCurrentPrompt() }
        // The prompt listens for the sensor's answer on the io scheduler: the sensor answers once it listens.
        waitFor("the prompt to listen") { prompt.viewModel.biometricSuccessSubject.relay.hasObservers() }
        return activity to settings
    }

    /** Biometric sign-in: once the sensor accepts, the prompt renews the kept session on the server and closes. */
    @Test
    fun biometricSignInRenewsTheKeptSessionOnceTheSensorAccepts() {
        val kept = AppUnderTest.tokens(SeedUser.ALEX).refreshToken!!
        val (activity, settings) = biometricPrompt(kept)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("the prompt to close") { activity.supportFragmentManager.findFragmentByTag(PROMPT) == null }
        assertNotEquals(kept, settings.currentSession)
    }

    /**
     * A kept session that the server no longer takes: biometric sign-in is ended (the session forgotten, the setting
     * off), and the alert's go-to-sign-in closes the prompt.
     */
    @Test
    fun aRefusedKeptSessionEndsBiometricSignInAndTheAlertGoesToSignIn() {
        val (activity, settings) = biometricPrompt("rt-revoked")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        confirm(R.string.go_to_sign_in)
        waitFor("the prompt to close") { activity.supportFragmentManager.findFragmentByTag(PROMPT) == null }
        assertNull(settings.currentSession)
        assertFalse(settings.isBiometricsEnabled())
    }

    /** Taps the menu's row named [text] and gives the screen of type [T] that the tab then shows. */
    private inline fun <reified T : androidx.fragment.app.Fragment> open(activity: FragmentActivity, account: AccountFragment, text: Int): T {
        tapRow(account, text)
        return awaitValue { shownTab(activity) as? T }
    }

    /** The menu's sign-in details row shows the member's profile from the sign-in service. */
    @Test
    fun theSignInDetailsRowShowsTheMembersProfile() {
        val (activity, account) = accountTab()
        val details = open<PcidAccountDetailFragment>(activity, account, R.string.pcid_account_title)
        waitFor("the profile") { AccountListRow.CellText(SeedUser.ALEX.email) in details.adapter.currentList }
    }

    /** The menu's order history row lists the member's orders; a row's details button opens that order. */
    @Test
    fun theOrderHistoryRowListsTheMembersOrdersAndOneOpensItsDetails() {
        val (activity, account) = accountTab { koin -> AppUnderTest.givePharmacyConfig(koin) }
        val history = open<OrderHistoryFragment>(activity, account, R.string.account_order_history)
        val list = history.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val row = awaitValue { list.findViewHolderForAdapterPosition(1) }.itemView
        assertEquals("#40001", row.findViewById<TextView>(R.id.order_number_text)!!.text.toString())
        row.findViewById<android.view.View>(R.id.order_details_button)!!.performClick()
        idle()
        awaitValue { shownTab(activity) as? OrderHistoryDetailsFragment }
    }

    /** The menu's payment information row lists the member's saved cards; a confirmed removal takes one off the server and the list. */
    @Test
    fun thePaymentInformationRowListsTheSavedCardsAndRemovesOne() {
        val (activity, account) = accountTab { koin -> AppUnderTest.givePharmacyConfig(koin) }
        val payment = open<PaymentInformationFragment>(activity, account, R.string.account_payment_information)
        val card = awaitValue { payment.adapter.currentList.filterIsInstance<app.accountlist.AccountListPaymentInformationItem>().singleOrNull() }
        assertEquals("4242", card.cardNumber)
        // The list lays the card out as a row that shows its last four digits and its expiry.
        val row = AppUnderTest.row(payment.requireView().findViewById(R.id.content_recycler_view)!!, payment.adapter.currentList.indexOf(card))
        assertEquals(listOf("Card ending in 4242", "Expires 08/2029"),
            listOf(R.id.card_number_text_view, R.id.expire_date_text_view).map { row.findViewById<TextView>(it)!!.text.toString() })
        // Beside the loaded card icon, the card number's text lays out on one line.
        val icon = row.findViewById<android.widget.ImageView>(R.id.card_type_image_view)!!
        awaitValue { icon.drawable }
        idle()
        val number = row.findViewById<TextView>(R.id.card_number_text_view)!!
        assertEquals(1, number.layout.lineCount)
        assertTrue(number.left >= icon.right && icon.width < row.width / 2)
        payment.adapter.paymentSubject.onNext(card)
        confirmShown()
        waitFor("the card removed") { payment.adapter.currentList.isNotEmpty() && payment.adapter.currentList.none { it is app.accountlist.AccountListPaymentInformationItem } }
        val left = GlobalContext.get().get<app.account.session.PaymentDetailsFetcher>().loadPaymentInformation().test()
        assertEquals(emptyList<Any>(), awaitValue { left.values().firstOrNull() })
    }

    /** The menu's shipping information row lists the member's saved addresses. */
    @Test
    fun theShippingInformationRowListsTheSavedAddresses() {
        // The list waits on the remote config's flags, which MainActivity's fetch gives.
        val (activity, account) = accountTab { koin -> AppUnderTest.givePharmacyConfig(koin) }
        val shipping = open<ShippingInformationFragment>(activity, account, R.string.account_shipping_information)
        waitFor("the addresses") {
            shipping.adapter.currentList.any { it is com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem && it.id == "A1" }
        }
    }

    /**
     * The menu's delete-account row: the shop account's deletion asks the member to sign in again, then its terms,
     * once acknowledged, delete the account on the server and forget the session.
     */
    @Test
    fun theDeleteAccountRowDeletesTheShopAccountAfterSigningInAgainAndAcknowledgingTheTerms() {
        val (activity, account) = accountTab()
        val choice = open<DeleteAccountFragment>(activity, account, R.string.account_settings_delete_account_title)
        choice.requireView().findViewById<android.view.View>(R.id.delete_sdm_account_tv)!!.performClick()
        idle()
        val sdm = awaitValue { shownTab(activity) as? DeleteSdmAccountFragment }
        shadowOf(activity).clearNextStartedActivities()
        sdm.requireView().findViewById<android.view.View>(R.id.delete_sdm_account_continue_btn)!!.performClick()
        idle()
        val signIn = awaitValue { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(com.allelin.shoppersdrugmart.app.ui.OnboardingActivity::class.java.name, signIn.intent.component!!.className)
        // Signed in again: the sign-in page answers OK.
        shadowOf(activity).receiveResult(signIn.intent, android.app.Activity.RESULT_OK, null)
        idle()
        // Back from the terms, the screen asks for the sign-in again as before.
        awaitValue { shownTab(activity) as? DeleteAccountTermsFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val again = awaitValue { (shownTab(activity) as? DeleteSdmAccountFragment)?.takeIf { it.isResumed } }
        again.requireView().findViewById<android.view.View>(R.id.delete_sdm_account_continue_btn)!!.performClick()
        idle()
        val signInAgain = awaitValue { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(signInAgain.intent, android.app.Activity.RESULT_OK, null)
        idle()

        val terms = awaitValue { shownTab(activity) as? DeleteAccountTermsFragment }
        val delete = terms.binding.deleteAccountTermsContinueBtn
        waitFor("the member's email") { terms.binding.deleteAccountTermsEmailTv.text.toString() == SeedUser.ALEX.email }
        terms.binding.deleteAccountTermsAcknowledgeCheckbox.isChecked = true
        waitFor("the delete button") { delete.isEnabled }
        delete.performClick()
        try {
            waitFor("the account deleted") { activity.isFinishing }
            assertFalse(GlobalContext.get().get<SessionManager>().hasTokens().blockingGet())
        } finally {
            // The other tests sign in as the member that this one deleted.
            freshServer()
        }
    }

    /** The menu's contact us, FAQ and terms rows open their screens: the FAQ and the terms load the app's bundled pages. */
    @Test
    fun theContactUsFaqAndTermsRowsOpenTheirScreens() {
        val (activity, account) = accountTab()
        open<ContactUsFragment>(activity, account, R.string.account_settings_contact_us_title)
        fun back(): AccountFragment {
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            return awaitValue { (shownTab(activity) as? AccountFragment)?.takeIf { it.isResumed } }
        }
        val faq = open<FAQFragment>(activity, back(), R.string.account_settings_faq_title).binding.faqWebview
        assertTrue(awaitValue { shadowOf(faq).lastLoadedUrl }.startsWith("file:///android_asset/"))
        val terms = open<TermsAndConditionsFragment>(activity, back(), R.string.account_settings_terms_and_conditions_title)
        val page = awaitValue { shadowOf(terms.binding.termsAndConditionsWebview).lastLoadedUrl }
        assertTrue(page, page.startsWith("file:///android_asset/beauty_terms_"))
    }

    /** The pharmacy information of a member signed in to the pharmacy, opened from the menu. */
    private fun pharmacyInformation(): Pair<FragmentActivity, PharmacyAccountFragment> {
        val (activity, account) = accountTab { koin ->
            AppUnderTest.signInToPharmacy(koin)
            AppUnderTest.givePharmacyConfig(koin)
        }
        tapRow(account, R.string.account_pharmacy_information)
        return activity to awaitValue { (shownTab(activity) as? PharmacyAccountFragment)?.takeIf { it.isResumed } }
    }

    /** The pharmacy information's date-of-birth row: the date picked shows in the field, and save goes back to the account. */
    @Test
    fun aDateOfBirthPickedFromThePharmacyInformationIsShownAndSaved() {
        val (activity, pharmacy) = pharmacyInformation()
        pharmacy.binding.dateOfBirthBackground.performClick()
        idle()
        val edit = awaitValue { (shownTab(activity) as? EditDateOfBirthFragment)?.takeIf { it.isResumed } }.requireView()
        val field = edit.findViewById<SDMEditTextLayout>(R.id.date_of_birth_text_input)!!
        field.editText!!.performClick()
        val picker = awaitValue { (ShadowDialog.getLatestDialog() as? android.app.DatePickerDialog)?.takeIf { it.isShowing } }
        // The picker gives months from 0: 10 is November.
        picker.updateDate(1986, 10, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the picked date") { field.editText!!.text.toString() == "Nov 3, 1986" }
        edit.findViewById<android.view.View>(R.id.date_of_birth_save_button)!!.performClick()
        awaitValue { (shownTab(activity) as? PharmacyAccountFragment)?.takeIf { it.isResumed } }
    }

    /** The pharmacy information's mobile row: its screen refuses a short number and saves a whole one on the server. */
    @Test
    fun theMobileNumberIsCheckedAndSavedFromThePharmacyInformation() {
        val (activity, pharmacy) = pharmacyInformation()
        waitFor("the account's mobile number") { pharmacy.binding.mobileNumberTv.text.isNotEmpty() }
        pharmacy.binding.mobileBackground.performClick()
        idle()
        val screen = awaitValue { shownTab(activity) as? EditMobileNumberFragment }
        val view = screen.requireView()
        val field = view.findViewById<SDMEditTextLayout>(R.id.mobile_number_text_input)!!
        val save = view.findViewById<android.view.View>(R.id.mobile_number_save_button)!!
        field.editText!!.setText("41655")
        waitFor("the error") { field.errorTextView.isShown && !save.isEnabled }
        assertEquals("Enter a 10-digit mobile number", field.errorTextView.text.toString())
        // Paused and resumed (another app in front for a while), the screen keeps the number typed.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            screen.parentFragmentManager.beginTransaction().setMaxLifecycle(screen, state).commitNow()
        }
        idle()
        assertEquals("41655", field.editText!!.text.toString())
        // The screen subscribes its save again on an io thread as it resumes; a number typed before that is lost.
        val saves = app.account.PhoneNumberPatchViewModel::class.java.getDeclaredField("refreshSubject")
            .apply { isAccessible = true }.get(screen.viewModel) as io.reactivex.subjects.PublishSubject<*>
        waitFor("the save subscribed again") { saves.hasObservers() }
        field.editText!!.setText("(416) 555-0199")
        waitFor("the save button") { save.isEnabled }
        save.performClick()
        val saved = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Your mobile number has been saved.", saved.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val user = GlobalContext.get().get<app.pharmacy.UserRepository>().getUser().blockingFirst().getOrThrow()
        assertEquals("4165550199", user.phoneNumber!!.filter(Char::isDigit))
    }

    /** A saved address moved to Quebec from its edit screen: the shop refuses it, the Quebec hint shows, and the address stays. */
    @Test
    fun aSavedAddressMovedToQuebecIsRefusedWithTheQuebecHint() {
        val (activity, account) = accountTab { koin -> AppUnderTest.givePharmacyConfig(koin) }
        val shipping = open<ShippingInformationFragment>(activity, account, R.string.account_shipping_information)
        AppUnderTest.row(shipping.requireView().findViewById(R.id.shipping_information_list_recycler_view)!!, 1).performClick()
        idle()
        val edit = awaitValue { (shownTab(activity) as? EditShippingInformationFragment)?.takeIf { it.isResumed } }.binding
        edit.cityTextInput.editText!!.setText("Montreal")
        edit.postalCodeTextInput.editText!!.setText("H2X 1Y4")
        edit.provinceDropDown.findViewById<android.view.View>(R.id.dropdown_item)!!.performClick()
        val provinces = awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView }
        val quebec = (0 until provinces.count).first { provinces.adapter.getItem(it).toString() == "Quebec" }
        provinces.performItemClick(null, quebec, quebec.toLong())
        idle()
        waitFor("save") { edit.ctaBtn.isEnabled }
        edit.ctaBtn.performClick()
        waitFor("the Quebec hint") { edit.quebecHint.isShown }
        val towns = GlobalContext.get().get<app.account.session.BeautyRegionsRepository>().buildAuthSingle().test()
        assertEquals(listOf("Toronto"), awaitValue { towns.values().firstOrNull() }.map { it.town })
    }

    /** A colleague's menu has the employee discount row, whose screen turns the discount on. */
    @Test
    fun aColleaguesEmployeeDiscountRowTurnsTheDiscountOn() {
        val (activity, account) = accountTab(SeedUser.JORDAN)
        val discount = open<EmployeeDiscountFragment>(activity, account, R.string.employee_discount_account_title)
        val toggle = discount.requireView().findViewById<com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat>(R.id.cdp_toggle)!!
        val switch = toggle.findViewById<android.widget.CompoundButton>(R.id.switchcompat_internal_switch)!!
        waitFor("the discount's status") { discount.isResumed }
        idle()
        assertFalse(switch.isChecked)
        repeatUntil("the discount on", { toggle.findViewById<android.view.View>(R.id.covering_view)!!.performClick() }) { switch.isChecked }
    }

    /** The pharmacy information's payment history row lists the account's pharmacy payments. */
    @Test
    fun thePharmacyInformationsPaymentHistoryRowListsThePayments() {
        val (activity, pharmacy) = pharmacyInformation()
        pharmacy.binding.paymentHistory.root.performClick()
        idle()
        val history = awaitValue { shownTab(activity) as? com.allelin.shoppersdrugmart.pharmacy.ui.PaymentHistoryFragment }
        waitFor("the payments") {
            history.adapter.currentList.filterIsInstance<pharmacy.autopay.PrescriptionDetailItem.ViewDetails>().any { it.orderNumber == "RXO-30001" }
        }
    }

    /** The alert that shows now: taps its confirm button. */
    private fun confirmShown() {
        awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The pharmacy information's notification settings, for a member signed in to the pharmacy. */
    private fun notificationSettings(): Pair<FragmentActivity, NotificationSettingsConsolidationFragment> {
        val (activity, pharmacy) = pharmacyInformation()
        pharmacy.binding.notificationSettingsBackground.performClick()
        idle()
        val settings = awaitValue { shownTab(activity) as? NotificationSettingsConsolidationFragment }
        waitFor("the saved settings") { settings.binding.emailSwitch.isChecked }
        return activity to settings
    }

    /**
     * The notification settings' text messages, turned on, show the account's number, whose screen refuses a short
     * number and saves a whole one.
     */
    @Test
    fun theTextMessageNumberIsCheckedAndSavedFromTheNotificationSettings() {
        val (activity, settings) = notificationSettings()
        settings.binding.phoneSwitch.performClick()
        waitFor("the number") { settings.binding.coverPhoneNumberView.isShown }
        settings.binding.coverPhoneNumberView.performClick()
        idle()
        val view = awaitValue { shownTab(activity) as? EditTextMessagePhoneNumberFragment }.requireView()
        val field = view.findViewById<SDMEditTextLayout>(R.id.mobile_number_text_input)!!
        field.editText!!.setText("41655")
        waitFor("the error") { field.errorTextView.isShown && !view.findViewById<android.view.View>(R.id.action_view)!!.isShown }
        assertEquals("Enter a 10-digit mobile number", field.errorTextView.text.toString())
        field.editText!!.setText("(416) 555-0199")
        waitFor("the save button") { view.findViewById<android.view.View>(R.id.action_view)!!.isShown }
        view.findViewById<android.view.View>(R.id.mobile_number_save_button)!!.performClick()
        val saved = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Your mobile number has been saved.", saved.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** A placed order's details, opened from the order history, cancel it on the server. */
    @Test
    fun aPlacedOrderIsCancelledFromItsDetails() {
        val (activity, account) = accountTab { koin -> AppUnderTest.givePharmacyConfig(koin) }
        val history = open<OrderHistoryFragment>(activity, account, R.string.account_order_history)
        val list = history.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val row = awaitValue { list.findViewHolderForAdapterPosition(2) }.itemView
        assertEquals("#39001", row.findViewById<TextView>(R.id.order_number_text)!!.text.toString())
        row.findViewById<android.view.View>(R.id.order_details_button)!!.performClick()
        idle()
        val details = awaitValue { shownTab(activity) as? OrderHistoryDetailsFragment }
        waitFor("the order's lines") { details.productAdapter.currentList.isNotEmpty() }
        details.binding.cancelOrderButton.performClick()
        idle()
        confirmShown()
        waitFor("the cancel") { details.binding.cancelOrderButton.visibility == android.view.View.GONE }
        val order = GlobalContext.get().get<app.shop.ShopRepository>().redeemCode("order-guid-39001").test()
        assertEquals("CANCELLED", awaitValue { order.values().firstOrNull() }.getOrNull()?.status)
    }

    /**
     * The menu's notifications row lists the permissions, whose push notifications row opens the phone's settings; the
     * pharmacy's notification settings save a tapped switch on the server, and refuse to turn off the last channel.
     */
    @Test
    fun theNotificationPermissionsAndThePharmacyNotificationSettingsSaveTheirChoices() {
        val (activity, settings) = notificationSettings()
        val repository = GlobalContext.get().get<app.pharmacy.UserRepository>()
        settings.binding.emailMeToggle.performClick()
        waitFor("the marketing emails saved") { repository.getUser().blockingFirst().getOrThrow().receiveMarketingEmail }
        settings.binding.emailSwitch.performClick()
        waitFor("the alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(repository.getUser().blockingFirst().getOrThrow().receiveEmailFillNotification)
        ShadowDialog.getLatestDialog().dismiss()

        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        val account = awaitValue { (shownTab(activity) as? AccountFragment)?.takeIf { it.isResumed } }
        val permissions = open<NotificationPermissionsFragment>(activity, account, R.string.pharmacy_account_notifications_settings_title)
        val list = permissions.requireView().findViewById<RecyclerView>(R.id.content_recycler_view)!!
        val row = awaitValue { list.findViewHolderForAdapterPosition(2) }.itemView
        assertEquals(activity.getString(R.string.account_settings_push_notifications_title), row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        shadowOf(activity).clearNextStartedActivities()
        row.performClick()
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, awaitValue { shadowOf(activity).nextStartedActivity }.action)
    }
}
