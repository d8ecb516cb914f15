package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppUnderTest
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pharmacy.autopay.ListItem
import standin.StandInServer

/**
 * My prescriptions: a signed-in pharmacy user's prescriptions are listed by store, one card each,
 * from the pharmacy's dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyPrescriptionsTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        server = StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        AppUnderTest.bindRoomService()
        FirebaseApp.initializeApp(app)
        koin = AppUnderTest.startKoin()
        AppUnderTest.givePharmacyConfig(koin)
        AppUnderTest.signInToPharmacy(koin)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    @Test
    fun theSignedInUsersPrescriptionsAreListedByStore() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = MyPrescriptionsFragment()
        screen.arguments = Bundle()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val end = System.currentTimeMillis() + 15_000
        while (screen.adapter.currentList.none { it is ListItem.DrugCardItem } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val cards = screen.adapter.currentList.filterIsInstance<ListItem.DrugCardItem>()
        assertEquals(setOf("Lisinopril", "Atorvastatin", "Amoxicillin"), cards.filter { it.storeId == "1012" }.map { it.brandName }.toSet())
        assertEquals("1012", screen.adapter.currentList.filterIsInstance<ListItem.StoreItem>().first().storeNumber)
    }
}
