package com.allelin.shoppersdrugmart.account.ui

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact-us screen with the app's Koin modules: its rows show their words and its call buttons open the dialler on their numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactUsScreenTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theCallButtonsDialTheirNumbers() {
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        // As the app's start does: ThreeTen's zones loaded first, which the screen's tracking reads.
        AppUnderTest.startKoin()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = ContactUsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Each of the five rows says what it does.
        val rows = listOf(R.id.button_contact_us_beauty, R.id.button_contact_us_drx, R.id.button_contact_us_pco, R.id.button_contact_us_sdm, R.id.button_email_us_beauty)
        rows.forEach { assertTrue(screen.requireView().findViewById<TextView>(it)!!.text.isNotBlank()) }

        screen.requireView().findViewById<TextView>(R.id.button_contact_us_beauty)!!.performClick()
        val beauty = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, beauty.action)
        assertEquals("tel:" + context.getString(R.string.contact_us_beauty_phone), beauty.data.toString())
        // The dialler opens on a number of digits.
        assertTrue(beauty.data.toString(), beauty.data.toString().matches(Regex("tel:[0-9-]{7,}")))

        screen.requireView().findViewById<TextView>(R.id.button_contact_us_sdm)!!.performClick()
        val retail = shadowOf(activity).nextStartedActivity
        assertEquals("tel:" + context.getString(R.string.contact_us_sdm_phone), retail.data.toString())
        assertTrue(retail.data.toString(), retail.data.toString().matches(Regex("tel:[0-9-]{7,}")))
    }
}
