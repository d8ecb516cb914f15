package com.allelin.shoppersdrugmart.account.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.signin.CredentialFragment
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.OnboardingActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The account tab of a guest: its credential panel's buttons open the sign-in flow. */
@RunWith(AppStartRunner::class)
class AccountSignInTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aGuestsSignInAndCreateAccountOpenTheSignInFlow() {
        AppUnderTest.giveConsent()
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG)?.requireView()
                ?.findViewById<TextView>(R.id.browse_guest_text_view)?.performClick()
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_account_navigation
            idle()
            val panel = awaitValue {
                (shownTab(activity) as? AccountFragment)?.childFragmentManager?.fragments
                    ?.filterIsInstance<CredentialFragment>()?.firstOrNull()?.view?.takeIf { it.visibility == View.VISIBLE }
            }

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
    }
}
