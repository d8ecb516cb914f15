package com.allelin.shoppersdrugmart.app.ui

import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.AppointmentInfoFragment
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
import org.robolectric.annotation.Config

/** The modal screen host opens at the destination that its caller asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModalActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensAtTheRequestedDestination() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        // As the app's start does: ThreeTen's zones loaded first, so that no default is set before a later app start.
        AppUnderTest.startKoin()
        val intent = ModalActivity.StartContract()
            .createIntent(app, ModalActivity.ModalActivityData(R.id.appointmentInfoFragment, null))

        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.appointmentInfoFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AppointmentInfoFragment)
    }
}
