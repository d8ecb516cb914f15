package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.autopay.FiltersItem
import pharmacy.autopay.PrescriptionsHistoryPrescriptionCard
import standin.StandInServer

/**
 * The prescription history (where the pharmacy home's history row leads): the account's dispensed prescriptions,
 * and a prescriber chosen on the filters screen narrows them (its chip shows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrescriptionHistoryTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        server = StandInServer.start()
        AppUnderTest.bindRoomService()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // As the app's Application does: the history's date filter reads today's date.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoin()
        AppUnderTest.signInToPharmacy(koin)
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun historyListsTheAccountsPrescriptionsAndAFilterNarrowsThem() {
        val args = Bundle().apply { putParcelable("accountType", DRxAccountType.MainAccount) }
        val intent = ModalActivity.StartContract()
            .createIntent(RuntimeEnvironment.getApplication(), ModalActivity.ModalActivityData(R.id.nested_prescription_history, args))
        val controller = Robolectric.buildActivity(ModalActivity::class.java, intent).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val history = host.childFragmentManager.primaryNavigationFragment as PrescriptionHistoryFragment
        fun brands() = history.adapter.currentList.filterIsInstance<PrescriptionsHistoryPrescriptionCard>().map { it.data.brandName }.toSet()

        AppUnderTest.waitFor("the history") { brands().isNotEmpty() }
        assertTrue(brands().containsAll(setOf("Lisinopril", "Atorvastatin", "Amoxicillin")))

        // The filters screen leaves its choice for the history, which reads it when it shows again.
        host.navController.currentBackStackEntry!!.savedStateHandle["PrescriptionFilters"] = PrescriptionFilters(prescribers = listOf("Dr. Omar Haddad"))
        controller.pause().resume()
        AppUnderTest.waitFor("the filtered history") { brands() == setOf("Amoxicillin") }
        assertEquals(listOf("Dr. Omar Haddad"),
            history.adapter.currentList.filterIsInstance<FiltersItem>().single().data.filters.map { it.value })
    }
}
