package com.allelin.shoppersdrugmart.account.ui

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import api.Environments
import app.signin.CredentialFragment
import auth.AuthLanguage
import auth.LoginEventStream
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.OnboardingActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.hardware.biometrics.BiometricManager
import app.session.SessionManager
import com.allelin.shoppersdrugmart.DeviceKeyStore
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import java.security.Security
import model.LastOperation
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import sso.login.LoginFailureReason
import sso.login.PcidLoginConfiguration
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The account tab of a guest: its credential panel's buttons open the sign-in flow, which signs the guest in. */
@RunWith(AppStartRunner::class)
class AccountSignInTest : StandInAppTest() {

    @Before
    fun consent() = AppUnderTest.giveConsent()

    /** Starts the app as a guest and opens the account tab; gives its credential panel. */
    private fun guestsPanel(activity: FragmentActivity): View {
        activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG)?.requireView()
            ?.findViewById<TextView>(R.id.browse_guest_text_view)?.performClick()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_account_navigation
        idle()
        return awaitValue {
            (shownTab(activity) as? AccountFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<CredentialFragment>()?.firstOrNull()?.view?.takeIf { it.visibility == View.VISIBLE }
        }
    }

    @Test
    fun aGuestsSignInAndCreateAccountOpenTheSignInFlow() {
        val activity = StartApp.launch() as FragmentActivity
        val panel = guestsPanel(activity)

        fun opened(button: Int): NavData? {
            shadowOf(activity).clearNextStartedActivities()
            panel.findViewById<View>(button)!!.performClick()
            idle()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
            assertEquals(R.id.PCIDLoginFragment, next.getIntExtra("start_destination_fragment_id", 0))
            assertNull(shadowOf(activity).nextStartedActivity)
            return next.getParcelableExtra("nav_data")
        }
        assertEquals(PcidSignIn, opened(R.id.sign_in_button))
        assertEquals(PcidRegister, opened(R.id.create_account_button))
    }

    /** What a browser does with the sign-in page that [webView] loaded: fills in its form and posts it. */
    private fun submitSignInPage(webView: WebView, user: SeedUser, password: String = user.password): Response {
        val page = shadowOf(webView).lastLoadedUrl.toHttpUrl()
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val html = browser.newCall(Request.Builder().url(page).build()).execute().body!!.string()
        val form = FormBody.Builder().add("username", user.email).add("password", password)
        Regex("""<input type="hidden" name="(\w+)" value="([^"]*)">""").findAll(html)
            .forEach { form.add(it.groupValues[1], it.groupValues[2]) }
        val action = page.resolve(Regex("""action="([^"]+)"""").find(html)!!.groupValues[1])!!
        return browser.newCall(Request.Builder().url(action).post(form.build()).build()).execute()
    }

    /** Opens the sign-in page from the guest's account tab; gives the page's activity and web view. */
    private fun openSignInPage(activity: FragmentActivity): Pair<FragmentActivity, WebView> {
        shadowOf(activity).clearNextStartedActivities()
        guestsPanel(activity).findViewById<View>(R.id.sign_in_button)!!.performClick()
        idle()
        val signInPage = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val webView = awaitValue { signInPage.findViewById<WebView>(R.id.pcidlogin_web_view)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        return signInPage to webView
    }

    /**
     * The sign-in page's form, filled in with a seed user's password: the page's redirect gives the app its code, and
     * the app stores the session (the shop's and the pharmacy's exchanged one) and goes back to the main screen,
     * whose account tab no longer shows the sign-in panel.
     */
    @Test
    fun signingInOnTheSignInPageStoresTheSessionAndClosesTheAccountTabsSignInPanel() {
        val activity = StartApp.launch() as FragmentActivity
        val (signInPage, webView) = openSignInPage(activity)
        val answer = submitSignInPage(webView, SeedUser.ALEX)
        assertEquals(302, answer.code)
        // The web view follows the page's redirect, which carries the code back to the app.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, answer.header("Location")!!)

        waitFor("the sign-in to finish") { signInPage.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(signInPage).nextStartedActivity.component!!.className)
        val database = GlobalContext.get().get<SdmDatabase>()
        val session = database.securityQuestionDao().getAllSingle().subscribeOn(Schedulers.io()).blockingGet().single()
        assertEquals(SeedUser.ALEX.email to SeedUser.ALEX.pcid, session.email to session.pcid)
        val elevated = database.sessionDao().getAllSingle().subscribeOn(Schedulers.io()).blockingGet().single()
        assertEquals(SeedUser.ALEX.pcid, elevated.pcid)

        // MainActivity is single-task: the same screen comes back, its account tab signed in.
        val account = shownTab(activity) as AccountFragment
        waitFor("the sign-in panel to close") { account.childFragmentManager.fragments.none { it is CredentialFragment && it.view?.isShown == true } }
    }

    /**
     * A wrong password: the sign-in service answers with its own error page (401), not the redirect, which the app's
     * web view shows as any page of the service: no session is stored and the sign-in page stays open.
     */
    @Test
    fun aWrongPasswordLeavesTheSignInPageOpenAndStoresNoSession() {
        val activity = StartApp.launch() as FragmentActivity
        val (signInPage, webView) = openSignInPage(activity)
        val answer = submitSignInPage(webView, SeedUser.ALEX, "not-the-password")
        assertEquals(401, answer.code)
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, answer.request.url.toString()))
        idle()
        assertFalse(signInPage.isFinishing)
        assertFalse(GlobalContext.get().get<SessionManager>().hasTokens().blockingGet())
    }

    /**
     * The page's redirect with a code that the sign-in service refuses (one already used): the sign-in ends with a
     * failure on its stream rather than waiting for ever.
     */
    @Test
    fun aRefusedCodeEndsTheSignInWithAFailure() {
        val stream = LoginEventStream(PcidLoginConfiguration(baseUrl = Environments.current().baseUrl(), clientId = "",
            clientSecret = "", pcidIntent = LastOperation.LOGIN, language = AuthLanguage.ENGLISH, environment = Environments.current()))
        val failures = stream.failedToLoginObservable.test()
        val webView = WebView(RuntimeEnvironment.getApplication())
        stream.loadLoginPageAsync(webView, false)
        val state = Uri.parse(stream.loginClient!!.buildAuthorizeUrl("")).getQueryParameter("state")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.auth.example/login/appredirect/?code=used&state=$state")
        waitFor("the sign-in to end") { failures.valueCount() > 0 }
        assertEquals(LoginFailureReason.MALFORMED_TOKEN_RESPONSE, failures.values().single().reason)
    }

    /**
     * A member with biometric sign-in on signs in on the page, on a phone with a strong sensor and its keystore: the
     * sign-in goes on to the biometric prompt; gives the page's activity and the settings.
     */
    private fun biometricPromptAfterSignIn(): Pair<FragmentActivity, AppRepository> {
        val sensor = Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
        sensor.setCanAuthenticate(true)
        sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        val activity = StartApp.launch() as FragmentActivity
        val settings = GlobalContext.get().get<AppRepository>()
        settings.setBiometricsEnabled(true)
        val (signInPage, webView) = openSignInPage(activity)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, submitSignInPage(webView, SeedUser.ALEX).header("Location")!!)
        awaitValue { ShadowBiometricPrompt.getCurrentPrompt() }
        return signInPage to settings
    }

    /** The sensor accepts: the sign-in's long-lived session is kept for biometric sign-in and the app reopens. */
    @Test
    fun withBiometricSignInOnTheSignInGoesOnToThePromptWhichKeepsTheSession() = withKeyStore {
        val (signInPage, settings) = biometricPromptAfterSignIn()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("the sign-in to finish") { signInPage.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(signInPage).nextStartedActivity.component!!.className)
        assertNotNull(settings.currentSession)
        assertTrue(settings.isBiometricsEnabled())
    }

    /** The prompt cancelled: biometric sign-in is turned off, the sign-in's session stays and the app reopens. */
    @Test
    fun aCancelledPromptAfterSignInTurnsBiometricSignInOff() = withKeyStore {
        val (signInPage, settings) = biometricPromptAfterSignIn()
        ShadowBiometricPrompt.cancelCurrentSession()
        waitFor("the sign-in to finish") { signInPage.isFinishing }
        assertFalse(settings.isBiometricsEnabled())
        assertNull(settings.currentSession)
        assertTrue(GlobalContext.get().get<SessionManager>().hasTokens().blockingGet())
    }

    private fun withKeyStore(test: () -> Unit) {
        Security.addProvider(DeviceKeyStore())
        try {
            test()
        } finally {
            Security.removeProvider("AndroidKeyStore")
        }
    }
}
