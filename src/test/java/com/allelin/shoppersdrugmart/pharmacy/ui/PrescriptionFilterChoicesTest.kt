package com.allelin.shoppersdrugmart.pharmacy.ui

import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.listhandler.CartProductHandler
import app.listhandler.DeeplinkNavigationHandler
import app.listhandler.SduiConfigurationInitializer
import app.listhandler.SnowplowAnalyticsTracker
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import pharmacy.autopay.DateFieldType
import pharmacy.autopay.PrescriptionDateFilter
import standin.StandInServer
import support.DeeplinkHandler

/**
 * The prescription filters' choice screens, opened over the pharmacy tab: the chosen prescribers and
 * date go back to the screen beneath under their category's request code, and the header goes back.
 */
@RunWith(AppStartRunner::class)
class PrescriptionFilterChoicesTest {

    private val server = StandInServer.start()

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun choicesGoBackToTheScreenBeneathUnderTheirRequestCode() {
        val app = RuntimeEnvironment.getApplication()
        HeliosConfiguration.initialize(app,
            config = SduiConfigurationInitializer(getKoin().get<SnowplowAnalyticsTracker>(), getKoin().get<CartProductHandler>()))
        HeliosRenderer.initialize(DeeplinkNavigationHandler(getKoin().get<DeeplinkHandler>()))
        val intent = ModalActivity.StartContract().createIntent(app, ModalActivity.ModalActivityData(R.id.pharmacyFragment, null))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val nav = host.navController
        val beneath = nav.currentBackStackEntry!!.savedStateHandle

        // Prescribers: Dr. B starts chosen; ticking Dr. A adds it.
        nav.navigate(R.id.to_filterSelectionFragment, bundleOf("filterSelectionViewData" to FilterSelectionViewData(
            DateFieldType.PRESCRIBERS, R.string.pharmacy_prescription_filter_prescribers, true,
            arrayListOf("Dr. A" to false, "Dr. B" to true))))
        idle()
        val selection = host.childFragmentManager.primaryNavigationFragment as FilterSelectionFragment
        val list = selection.requireView().findViewById<RecyclerView>(R.id.filter_selections)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val boxes = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView as CheckBox }
        assertEquals(listOf("Dr. A", "Dr. B"), boxes.map { it.text.toString() })
        assertEquals(listOf(false, true), boxes.map { it.isChecked })
        boxes[0].performClick()
        idle()
        assertEquals(listOf("Dr. B", "Dr. A"), beneath.get<List<String>>(DateFieldType.PRESCRIBERS.name))
        assertEquals("pharmacy prescription filter prescribers (2)",
            selection.requireView().findViewById<android.widget.TextView>(R.id.filter_header)!!.text.toString())
        selection.requireView().findViewById<android.view.View>(R.id.filter_header)!!.performClick()
        idle()
        assertEquals(R.id.pharmacyFragment, nav.currentDestination!!.id)

        // Date: one choice at a time, the chosen position's date filter.
        nav.navigate(R.id.to_prescriptionDateFilterFragment, bundleOf("filterSelectionViewData" to FilterSelectionViewData(
            DateFieldType.DATE, R.string.pharmacy_prescription_filter_date, false,
            arrayListOf("All" to true, "Past 12 months" to false, "Past 4 months" to false))))
        idle()
        val dates = host.childFragmentManager.primaryNavigationFragment as PrescriptionDateFilterFragment
        val group = dates.requireView().findViewById<RadioGroup>(R.id.radio_group)!!
        assertEquals(3, group.childCount)
        assertEquals(true, (group.getChildAt(0) as RadioButton).isChecked)
        (group.getChildAt(2) as RadioButton).performClick()
        idle()
        assertEquals(PrescriptionDateFilter.PAST_FOUR_MONTHS, beneath.get<PrescriptionDateFilter>(DateFieldType.DATE.name))
        dates.requireView().findViewById<android.view.View>(R.id.filter_header)!!.performClick()
        idle()
        assertEquals(R.id.pharmacyFragment, nav.currentDestination!!.id)
    }
}
