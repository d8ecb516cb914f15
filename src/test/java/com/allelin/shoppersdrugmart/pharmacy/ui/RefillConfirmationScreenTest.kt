package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The refill's confirmation screen, opened as step three opens it: for Jordan, whose pharmacy
 * account has no card on file, it doesn't say that automatic payments are registered but offers
 * to set them up, under the pickup date and the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefillConfirmationScreenTest : StandInKoinTest(roomService = true) {

    @Test
    fun theAutomaticPaymentBannerIsHiddenWithoutACard() {
        AppUnderTest.signInToPharmacy(koin, SeedUser.JORDAN)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        val store = RequestRefillSteps.PharmacyStore("1012", true, "1012", "Queen & Spadina", "388 Queen St W", 2)
        val screen = RequestRefillConfirmationFragment()
        screen.arguments = Bundle().apply {
            putString("estimatedPickupDate", "Tomorrow")
            putParcelable("pharmacyStore", store)
            putParcelableArray("prescriptionsList", arrayOf())
            putParcelableArray("confirmFillPrescriptionsList", arrayOf())
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val end = System.currentTimeMillis() + 30_000
        while (screen.binding.autopayRegisteredBanner.isShown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(screen.binding.autopayRegisteredBanner.isShown)
        assertTrue(screen.binding.setupAutomaticPaymentGroup.isShown)
        assertEquals("Tomorrow", screen.binding.pickupDateTextView.text.toString())
        assertEquals("Pick up at Queen & Spadina, store #1012", screen.binding.storeAddressTextView.text.toString())
    }
}
