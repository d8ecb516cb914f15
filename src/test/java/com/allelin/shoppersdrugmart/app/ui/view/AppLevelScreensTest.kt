package com.allelin.shoppersdrugmart.app.ui.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import org.koin.core.context.GlobalContext
import standin.StandInServer
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import app.ui.callbacks.WaitingRoomDialogFragment
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app-level screens, opened in the modal activity as the app opens them (openModal, openWebView). */
@RunWith(AppStartRunner::class)
class AppLevelScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        stopKoin()
    }

    private fun open(destination: Int, args: Bundle? = null): Fragment {
        val intent = ModalActivity.StartContract().createIntent(app, ModalActivity.ModalActivityData(destination, args))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** A stored performance consent shows on the settings' switch, whose tap withdraws it (stored from the start: below). */
    @Test
    fun manageSettingsShowsTheStoredPerformanceConsentAndItsSwitchWithdrawsIt() {
        OTPublishersHeadlessSDK(app).apply { updatePurposeConsent("C0002", true) }.saveConsent("Preference Center - Confirm")
        val screen = (open(R.id.manageSettingsFragment) as ManageSettingsFragment).requireView()
        val toggle = screen.findViewById<SwitchCompat>(R.id.switchcompat_internal_switch)!!
        assertTrue(toggle.isChecked)
        screen.findViewById<View>(R.id.covering_view)!!.performClick()
        assertFalse(toggle.isChecked)
        assertEquals(0, OTPublishersHeadlessSDK(app).getConsentStatusForGroupId("C0002"))
    }

    /** The home tab, once the remote config takes the shop down, shows the shop-down message without the pharmacy button. */
    @Test
    fun theShopDownScreenShowsOnceTheRemoteConfigTakesTheShopDown() {
        StandInServer.start().use {
            OTPublishersHeadlessSDK(app).saveConsent("Banner - Allow All")
            val activity = StartApp.launch() as FragmentActivity
            awaitValue { shownTab(activity) as? DashboardFragment }
            val configs = GlobalContext.get().get<FirebaseConfigManager>()
            val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
            configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
                "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true,
                "enableDrxRenewals": false, "enablePaymentOptimum": false, "enableSmarterPromiseTime": false},
                "maintenance": {"appDowntime": false, "shopDowntime": true, "pharmacyDowntime": false,
                "appClosureForBFCM": false}}, "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())

            val view = awaitValue { shownTab(activity) as? ShopDownFragment }.requireView()
            assertEquals(app.getString(R.string.app_sdm_down_desc), view.findViewById<TextView>(R.id.appDownMessageDesc)!!.text.toString())
            assertEquals(View.GONE, view.findViewById<View>(R.id.visit_pharmacy_button)!!.visibility)
        }
    }

    @Test
    fun aMinimumVersionAboveTheAppsShowsTheUpdateScreenWhoseButtonOpensTheStorePage() {
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            val configs = GlobalContext.get().get<FirebaseConfigManager>()
            val version = { v: Int -> """{"version": $v, "message": {"en": "Please update the app", "fr": "Mettez l'appli à jour"}}""" }
            val config = { minimum: Int -> configs.configAdapter.fromJson("""{"update": {"minimumVersion": ${version(minimum)},
                "currentVersion": ${version(2)}}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
                "enablePaymentOptimum": false, "enableSmarterPromiseTime": false}}, "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel() }
            // The app's own version (1) as the minimum: no update is asked for.
            configs.configState.accept(config(1))
            idle()
            assertFalse(shownTab(activity) is UpdateRequiredFragment)

            configs.configState.accept(config(2))

            val screen = awaitValue { shownTab(activity) as? UpdateRequiredFragment }
            val view = screen.requireView()
            assertEquals("Please update the app", view.findViewById<TextView>(R.id.update_required_binding_btn)!!.text.toString())
            view.findViewById<View>(R.id.action_button)!!.performClick()
            assertEquals("market://details?id=com.allelin.shoppersdrugmart", shadowOf(app).nextStartedActivity.data.toString())
        }
    }

    @Test
    fun privacyBannerShowsOnTheFirstStartUntilAllIsAccepted() {
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            val banner = awaitValue { shownTab(activity) as? PrivacyBannerFragment }

            banner.requireView().findViewById<View>(R.id.accept_all_btn)!!.performClick()
            idle()
            assertFalse(OTPublishersHeadlessSDK(app).shouldShowBanner())
            // Back on the home tab, which, with the choice saved, stays.
            assertTrue(shownTab(activity) is DashboardFragment)
        }
    }

    @Test
    fun thePrivacyBannersManageSettingsOpensTheSettingsInItsPlaceWhoseSwitchStoresThePerformanceConsent() {
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            val banner = awaitValue { shownTab(activity) as? PrivacyBannerFragment }

            banner.requireView().findViewById<View>(R.id.manage_settings_btn)!!.performClick()
            val settings = awaitValue { shownTab(activity) as? ManageSettingsFragment }.requireView()
            settings.findViewById<View>(R.id.covering_view)!!.performClick()
            assertTrue(settings.findViewById<SwitchCompat>(R.id.switchcompat_internal_switch)!!.isChecked)
            assertEquals(1, OTPublishersHeadlessSDK(app).getConsentStatusForGroupId("C0002"))
        }
    }

    @Test
    fun appDownScreenShowsWhileTheRemoteConfigClosesTheAppForTheSale() {
        StandInServer.start().use {
            OTPublishersHeadlessSDK(app).saveConsent("Banner - Allow All")
            val activity = StartApp.launch() as FragmentActivity
            val configs = GlobalContext.get().get<FirebaseConfigManager>()
            fun closed(flag: Boolean) {
                val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
                configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
                    "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true,
                    "enableDrxRenewals": false, "enablePaymentOptimum": false, "enableSmarterPromiseTime": false},
                    "maintenance": {"appDowntime": false, "shopDowntime": false, "pharmacyDowntime": false,
                    "appClosureForBFCM": $flag}}, "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())
                idle()
            }
            val tag = AppDownFragment::class.java.name

            closed(true)
            val view = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
            assertEquals(app.getString(R.string.app_bfcm_down_title), view.findViewById<TextView>(R.id.tv_title)!!.text.toString())
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.visit_pharmacy_button)!!.visibility)
            // Its help button opens the care page in the app's language, in the browser.
            val help = Intent(Intent.ACTION_VIEW, Uri.parse("https://care.retailer.example/en"))
            shadowOf(app.packageManager).addResolveInfoForIntent(help,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
            view.findViewById<View>(R.id.visit_pharmacy_button)!!.performClick()
            assertEquals(help.data, shadowOf(activity).nextStartedActivity.data)

            closed(false)
            assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        }
    }

    /** Pushes a remote config whose beauty settings give [policy] as the waiting room's policy. */
    private fun waitingRoomPolicy(configs: FirebaseConfigManager, policy: Int) {
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true,
            "enableDrxRenewals": false, "enablePaymentOptimum": false, "enableSmarterPromiseTime": false},
            "beauty": {"waitingRoomPolicy": $policy}}, "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())
        idle()
    }

    @Test
    fun waitingRoomShowsWhileThePolicyHoldsTheUserBackAndClosesOnceItLetsEveryoneIn() {
        StandInServer.start().use {
            OTPublishersHeadlessSDK(app).saveConsent("Banner - Allow All")
            val activity = StartApp.launch() as FragmentActivity
            val configs = GlobalContext.get().get<FirebaseConfigManager>()
            val tag = WaitingRoomDialogFragment::class.java.name
            // Policy 0 lets no one in: whatever the user's draw, the waiting room opens over the tabs.
            waitingRoomPolicy(configs, 0)
            val room = activity.supportFragmentManager.findFragmentByTag(tag) as WaitingRoomDialogFragment
            assertTrue(room.requireDialog().isShowing)

            waitingRoomPolicy(configs, 100)
            assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        }
    }

    @Test
    fun aUserLetInAtTheStartIsNotSentToTheWaitingRoomByALaterPolicy() {
        StandInServer.start().use {
            OTPublishersHeadlessSDK(app).saveConsent("Banner - Allow All")
            val activity = StartApp.launch() as FragmentActivity
            val configs = GlobalContext.get().get<FirebaseConfigManager>()
            waitingRoomPolicy(configs, 100)
            waitingRoomPolicy(configs, 0)
            assertNull(activity.supportFragmentManager.findFragmentByTag(WaitingRoomDialogFragment::class.java.name))
        }
    }

    @Test
    fun waitingRoomsVisitPharmacyButtonOpensThePharmacyPageInTheBrowser() {
        StandInServer.start().use {
            OTPublishersHeadlessSDK(app).saveConsent("Banner - Allow All")
            val activity = StartApp.launch() as FragmentActivity
            waitingRoomPolicy(GlobalContext.get().get(), 0)
            val room = activity.supportFragmentManager.findFragmentByTag(WaitingRoomDialogFragment::class.java.name)!!
            val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://care-portal.example/en"))
            shadowOf(app.packageManager).addResolveInfoForIntent(page,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })

            room.requireView().findViewById<View>(R.id.waiting_room_visit_pharmacy_button)!!.performClick()
            idle()
            assertEquals(page.data, shadowOf(activity).nextStartedActivity.data)
        }
    }

    @Test
    fun backInTheWaitingRoomClosesTheApp() {
        StandInServer.start().use {
            OTPublishersHeadlessSDK(app).saveConsent("Banner - Allow All")
            val activity = StartApp.launch() as FragmentActivity
            waitingRoomPolicy(GlobalContext.get().get(), 0)
            val room = activity.supportFragmentManager.findFragmentByTag(WaitingRoomDialogFragment::class.java.name) as WaitingRoomDialogFragment

            room.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            room.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            idle()
            assertTrue(activity.isFinishing)
        }
    }
}
