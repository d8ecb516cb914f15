package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import com.allelin.shoppersdrugmart.pharmacy.repository.model.ServiceItemCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The appointment information screen, opened for a pharmacy service with the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentInfoFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensForTheChosenServiceWithTheAppsTitles() {
        val context = RuntimeEnvironment.getApplication()
        // As the app's start does: ThreeTen's zones loaded first, so that no default is set before a later app start.
        AppUnderTest.startKoin()
        val service = BookApptServiceItem(ServiceItemCode.MIA, "Minor ailments", "https://example.com/en", "https://example.com/fr", 0, "ON")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AppointmentInfoFragment().apply { arguments = bundleOf("bookApptServiceItem" to service) }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(service, fragment.args.bookApptServiceItem)
        assertEquals(context.getString(R.string.pharmacy_refill_today), fragment.viewModel.títuloFormatter(R.string.pharmacy_refill_today))
    }
}
