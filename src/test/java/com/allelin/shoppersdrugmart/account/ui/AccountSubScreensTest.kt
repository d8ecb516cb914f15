package com.allelin.shoppersdrugmart.account.ui

import account.ui.handlers.AccountListRow
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.room.MultiInstanceInvalidationService
import app.account.validation.InvalidMessage
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** The account tab's sub-screens, signed in as Alex against the stand-in server, with the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSubScreensTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private val opened = mutableListOf<Pair<Int, Bundle?>>()

    /** Stands for the fragment navigator: records where the screen navigates. */
    @Navigator.Name("fragment")
    private inner class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
            opened += destination.id to args
            return destination
        }
        override fun popBackStack() = true
    }

    @Before
    fun start() {
        server = StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Room's invalidation service, which the app's database binds: Robolectric hands over no binder of its own.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent())
        )
        FirebaseApp.initializeApp(app)
        koin = AppUnderTest.startKoin()
        AppUnderTest.signIn(koin)
        AppUnderTest.signInToPharmacy(koin)
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    private fun <T : Fragment> show(screen: T): T {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.main_navigation)
        }
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, navController)
        opened.clear()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theSignInDetailsShowTheProfileAndOpenTheManageAccountPage() {
        val screen = show(PcidAccountDetailFragment())
        waitFor { screen.adapter.currentList.isNotEmpty() }
        val rows = screen.adapter.currentList
        assertTrue(AccountListRow.CellText("alex.martin@example.com") in rows)
        assertEquals(AccountListRow.CellTextWithStatus("Two-step verification", "Off"), rows[rows.size - 2])

        // The row's manage-account button opens the sign-in service's account page in the web view.
        screen.adapter.actionSubject.onNext(Unit)
        waitFor { opened.isNotEmpty() }
        assertEquals(R.id.webViewFragment3, opened.last().first)
        val page = opened.last().second!!.getParcelable<WebViewData>("navData")!!
        assertTrue(page.url, page.url.endsWith("/pcid/my-account"))
    }

    @Test
    fun aLinkedPharmacyProfileGoesOnToThePrescriptions() {
        val view = show(VerificationConfirmationFragment()).requireView()
        view.findViewById<View>(R.id.verification_confirmation_manage_my_prescriptions)!!.performClick()
        waitFor { opened.isNotEmpty() }
        assertEquals(R.id.my_prescriptions_inclusive, opened.last().first)
    }

    @Test
    fun theMobileNumberIsCheckedAndSaved() {
        val screen = show(EditMobileNumberFragment().apply { arguments = bundleOf("phoneNumber" to "4165550100") })
        val view = screen.requireView()
        val field = view.findViewById<SDMEditTextLayout>(R.id.mobile_number_text_input)!!
        val save = view.findViewById<View>(R.id.mobile_number_save_button)!!
        val checks = screen.viewModel.validation.test()

        // Too short: the field is told why and the save button is off.
        field.editText!!.setText("41655")
        waitFor { checks.values().isNotEmpty() }
        assertEquals("Enter a 10-digit mobile number", (checks.values().last() as InvalidMessage).errorMessage)
        assertFalse(save.isEnabled)

        field.editText!!.setText("(416) 555-0199")
        waitFor { save.isEnabled }
        save.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals("Your mobile number has been saved.", message.text.toString())
    }
}
