package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.autopay.ListItem

/**
 * My prescriptions: a signed-in pharmacy user's prescriptions are listed by store, one card each,
 * from the pharmacy's dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyPrescriptionsTest : StandInKoinTest(roomService = true) {

    @Before
    fun start() {
        AppUnderTest.givePharmacyConfig(koin)
        AppUnderTest.signInToPharmacy(koin)
    }

    @Test
    fun theSignedInUsersPrescriptionsAreListedByStore() {
        // Opened in the app's modal screen, as the pharmacy's links open it.
        val intent = ModalActivity.StartContract()
            .createIntent(RuntimeEnvironment.getApplication(), ModalActivity.ModalActivityData(R.id.myPrescriptionsFragment, Bundle()))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as MyPrescriptionsFragment
        AppUnderTest.waitFor("the prescriptions") { screen.adapter.currentList.any { it is ListItem.DrugCardItem } }
        val cards = screen.adapter.currentList.filterIsInstance<ListItem.DrugCardItem>()
        assertEquals(setOf("Lisinopril", "Atorvastatin", "Amoxicillin"), cards.filter { it.storeId == "1012" }.map { it.brandName }.toSet())
        assertEquals("1012", screen.adapter.currentList.filterIsInstance<ListItem.StoreItem>().first().storeNumber)
    }
}
