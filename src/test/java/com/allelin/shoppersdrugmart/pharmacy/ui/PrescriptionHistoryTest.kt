package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.view.View
import android.widget.RadioGroup
import android.widget.RadioButton
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pharmacy.autopay.FiltersItem
import pharmacy.autopay.PharmacyButtonItem
import pharmacy.autopay.PrescriptionsHistoryPrescriptionCard

/**
 * The prescription history (where the pharmacy home's history row leads): the account's dispensed prescriptions,
 * and a prescriber chosen on the filters screen (its prescribers row, then apply) narrows them (its chip shows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrescriptionHistoryTest : StandInKoinTest(roomService = true) {

    @Before
    fun start() {
        AppUnderTest.signInToPharmacy(koin)
    }

    private lateinit var host: NavHostFragment
    private lateinit var history: PrescriptionHistoryFragment

    private fun brands() = history.adapter.currentList.filterIsInstance<PrescriptionsHistoryPrescriptionCard>().map { it.data.brandName }.toSet()

    /**
     * From the app's start, the pharmacy tab's prescription history button opens the account's history, with all its
     * prescriptions; its filter row opens the filters screen.
     */
    private fun openFilters(): PrescriptionFiltersFragment {
        AppUnderTest.givePharmacyConfig(koin)
        val activity = AppUnderTest.startAtPharmacyTab()
        AppUnderTest.tapPharmacyRow(activity) { it is PharmacyButtonItem && it.id == "PRESCRIPTION_HISTORY" }
        host = activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment
        history = AppUnderTest.awaitValue { host.childFragmentManager.primaryNavigationFragment as? PrescriptionHistoryFragment }

        AppUnderTest.waitFor("the history") { brands().isNotEmpty() }
        assertTrue(brands().containsAll(setOf("Lisinopril", "Atorvastatin", "Amoxicillin")))

        val list = history.binding.recyclerView
        val row = history.adapter.currentList.indexOfFirst { it is FiltersItem }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        AppUnderTest.awaitValue { list.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        return AppUnderTest.awaitValue { host.childFragmentManager.primaryNavigationFragment as? PrescriptionFiltersFragment }
    }

    @Test
    fun historyListsTheAccountsPrescriptionsAndAFilterNarrowsThem() {
        // The filters screen's prescribers row lists the history's prescribers.
        val filters = openFilters()
        filters.requireView().findViewById<View>(R.id.prescriber_filter_row)!!.performClick()
        val choices = AppUnderTest.awaitValue { host.childFragmentManager.primaryNavigationFragment as? FilterSelectionFragment }
        val boxes = choices.requireView().findViewById<RecyclerView>(R.id.filter_selections)!!
        boxes.measure(0, 0); boxes.layout(0, 0, 1080, 1920)
        val haddad = (0 until boxes.adapter!!.itemCount).map { boxes.findViewHolderForAdapterPosition(it)!!.itemView as CheckBox }
            .single { it.text.toString() == "Dr. Omar Haddad" }
        haddad.performClick()
        AppUnderTest.idle()
        choices.requireView().findViewById<View>(R.id.filter_header)!!.performClick()

        // Back on the filters screen the row tells the choice; apply narrows the history to it.
        val shown = AppUnderTest.awaitValue { (host.childFragmentManager.primaryNavigationFragment as? PrescriptionFiltersFragment)?.takeIf { it.isResumed } }
        val status = shown.requireView().findViewById<View>(R.id.prescriber_filter_row)!!.findViewById<TextView>(R.id.row_status_text_vi)!!
        AppUnderTest.waitFor("the chosen prescriber") { status.text.toString() == "Dr. Omar Haddad" }
        shown.requireView().findViewById<View>(R.id.apply_button)!!.performClick()
        AppUnderTest.awaitValue { host.childFragmentManager.primaryNavigationFragment as? PrescriptionHistoryFragment }
        AppUnderTest.waitFor("the filtered history") { brands() == setOf("Amoxicillin") }
        assertEquals(listOf("Dr. Omar Haddad"),
            history.adapter.currentList.filterIsInstance<FiltersItem>().single().data.filters.map { it.value })
    }

    @Test
    fun theDateRowsChoiceNarrowsTheHistoryToItsMonths() {
        val filters = openFilters()
        filters.requireView().findViewById<View>(R.id.date_filter_row)!!.performClick()
        val dates = AppUnderTest.awaitValue { host.childFragmentManager.primaryNavigationFragment as? PrescriptionDateFilterFragment }
        val label = dates.getString(R.string.pharmacy_prescription_filter_date_past4months)
        val group = dates.requireView().findViewById<RadioGroup>(R.id.radio_group)!!
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.single { it.text.toString() == label }.performClick()
        AppUnderTest.idle()
        dates.requireView().findViewById<View>(R.id.filter_header)!!.performClick()

        val shown = AppUnderTest.awaitValue { (host.childFragmentManager.primaryNavigationFragment as? PrescriptionFiltersFragment)?.takeIf { it.isResumed } }
        val status = shown.requireView().findViewById<View>(R.id.date_filter_row)!!.findViewById<TextView>(R.id.row_status_text_vi)!!
        AppUnderTest.waitFor("the chosen months") { status.text.toString() == label }
        shown.requireView().findViewById<View>(R.id.apply_button)!!.performClick()
        AppUnderTest.awaitValue { host.childFragmentManager.primaryNavigationFragment as? PrescriptionHistoryFragment }
        // Amoxicillin was last filled in February 2026, long before the past four months (the list is empty while it reloads).
        AppUnderTest.waitFor("the filtered history") { brands().isNotEmpty() && "Amoxicillin" !in brands() }
        assertEquals(listOf(label), history.adapter.currentList.filterIsInstance<FiltersItem>().single().data.filters.map { it.value })
    }
}
