package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import pharmacy.autopay.ServiceItem

/**
 * Booking an appointment, from the pharmacy tab's booking card to a service's appointment information. The screen lists the services that can be booked in the province it was
 * opened for (a flu shot shows as coming soon where the remote config hasn't opened it), and
 * choosing a province without services shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookAppointmentTest : StandInKoinTest(roomService = true) {

    @Before
    fun start() {
        // The remote config: appointments are booked in the app, but flu shots aren't booked in Ontario yet.
        AppUnderTest.givePharmacyConfig(koin, """[{"provinceCode": "ON", "isFluServiceEnabled": false}]""", appointments = true)
    }

    private fun View.texts(): List<View> =
        if (this is TextView && isShown) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    private fun View.shown(text: String) = texts().any { (it as TextView).text.toString() == text }

    /**
     * From the app's start, with booking on in the remote config: the pharmacy tab's booking card opens the booking, whose
     * province is picked in its dialog; a service of that province opens its appointment information.
     */
    @Test
    fun thePharmacyTabsBookingCardLeadsToAServicesAppointmentInformation() {
        val activity = AppUnderTest.startAtPharmacyTab()
        AppUnderTest.tapPharmacyRow(activity) { it is pharmacy.autopay.PharmacyCardItem && it.id == "BOOK_APPOINTMENT" }
        val booking = AppUnderTest.awaitValue { (AppUnderTest.shownTab(activity) as? BookAppointmentFragment)?.takeIf { it.isResumed } }
        booking.binding.provinceDropDown.binding.dropdownItem.performClick()
        val provinces = AppUnderTest.awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView }
        val ontario = (0 until provinces.adapter.count).single { provinces.adapter.getItem(it).toString() == "Ontario" }
        provinces.performItemClick(null, ontario, ontario.toLong())

        val services = AppUnderTest.awaitValue { booking.adapter.currentList.filterIsInstance<ServiceItem.ServicedItem>().takeIf { it.size == 3 } }
        val assessment = services.single { it.servicedItemsData.serviceName == "Minor illness assessment" }
        AppUnderTest.row(booking.binding.recyclerView, booking.adapter.currentList.indexOf(assessment)).performClick()
        val info = AppUnderTest.awaitValue { AppUnderTest.shownTab(activity) as? AppointmentInfoFragment }
        assertEquals(assessment.servicedItemsData, info.args.bookApptServiceItem)
    }

    @Test
    fun theProvincesServicesAreListedAndAProvinceWithoutServicesShowsTheEmptyState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = BookAppointmentFragment()
        screen.arguments = Bundle().apply { putString("provinceCode", "ON") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val root = screen.requireView()
        root.layout(0, 0, 1080, 1920)
        waitFor { screen.adapter.itemCount > 0 }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)

        // The travel assessment has no booking page, so it isn't offered.
        assertEquals(3, screen.adapter.itemCount)
        assertTrue(root.shown("Ontario"))
        listOf("Flu shot", "Minor illness assessment", "Vaccinations and injections").forEach { assertTrue(it, root.shown(it)) }
        // Only the flu shot, which the config hasn't opened, is marked as coming soon.
        assertEquals(1, root.texts().count { (it as TextView).text.toString() == activity.getString(R.string.coming_soon) })

        // Choosing a province shows its name in the dropdown, as picking it in the dialog does.
        screen.binding.provinceDropDown.setDisplayData("Nunavut")
        waitFor { screen.adapter.itemCount == 1 && screen.adapter.currentList.single() is pharmacy.autopay.ServiceItem.EmptyState }
    }

    /** Opened for a province that books no appointments (none on the server's list), the screen shows the empty state. */
    @Test
    fun aProvinceThatBooksNoAppointmentsShowsTheEmptyState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = BookAppointmentFragment()
        screen.arguments = Bundle().apply { putString("provinceCode", "BC") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        waitFor { screen.adapter.itemCount == 1 && screen.adapter.currentList.single() is ServiceItem.EmptyState }
    }
}
