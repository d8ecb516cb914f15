package com.allelin.shoppersdrugmart.onboarding

import android.Manifest
import android.view.View
import android.widget.TextView
import app.dashboard2.LocationPermissionFragment
import app.dashboard2.PushNotificationFragment
import app.preferences.PreferenceStore
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import onboarding.OnboardingFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import standin.StandInServer

/** The first run: the onboarding pager over the home tab, left as a guest, and not shown on the next start. */
@RunWith(AppStartRunner::class)
class FirstRunTest {

    /** The privacy banner's choice is made, so the start shows the home tab. */
    @Before
    fun consent() = AppUnderTest.giveConsent()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun firstStartShowsOnboardingAndBrowsingAsGuestReachesHomeThenNextStartSkipsIt() {
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            val pager = activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG) as OnboardingFragment
            assertTrue(pager.dialog!!.isShowing)

            pager.requireView().findViewById<TextView>(R.id.browse_guest_text_view)!!.performClick()
            idle()
            assertNull(activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG))
            assertTrue(shownTab(activity) is DashboardFragment)

            val again = StartApp.launch() as FragmentActivity
            assertTrue(shownTab(again) is DashboardFragment)
            assertNull(again.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG))
        }
    }

    @Test
    fun theHomeTabAsksForTheLocationThenForPushUntilPushIsAnswered() {
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            (activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG) as OnboardingFragment)
                .requireView().findViewById<TextView>(R.id.browse_guest_text_view)!!.performClick()
            // The home tab's prompts come from the io scheduler.
            val location = AppUnderTest.awaitValue { activity.supportFragmentManager.findFragmentByTag("LocationDialog") as? LocationPermissionFragment }

            // Not now leads on to the push prompt, whose allow (the system's grant given) turns push on.
            location.requireView().findViewById<View>(R.id.cancel_location_permission_btn)!!.performClick()
            val push = AppUnderTest.awaitValue({ activity.supportFragmentManager.fragments.filterIsInstance<PushNotificationFragment>() }) { it.isNotEmpty() }.single()
            assertTrue(activity.supportFragmentManager.fragments.none { it is LocationPermissionFragment })
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            push.requireView().findViewById<View>(R.id.action_button_two)!!.performClick()
            val preferences = getKoin().get<PreferenceStore>().sharedPreferences
            AppUnderTest.waitFor("push turned on") { preferences.getBoolean("enablePushNotification", false) }
            assertTrue(activity.supportFragmentManager.fragments.none { it is PushNotificationFragment })

            val again = StartApp.launch() as FragmentActivity
            assertTrue(again.supportFragmentManager.fragments.none { it is LocationPermissionFragment })
        }
    }
}
