package com.allelin.shoppersdrugmart.pharmacy.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.account.validation.InvalidMessage
import app.pharmacy.UserRepository
import app.pharmacy.refill.RxNotificationSettingsViewModel
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import com.google.firebase.FirebaseApp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * A prescription's reminder settings: the screen shows the wording of the change it was opened for
 * and the account's email; saving sets how reminders reach the account (email, text to a checked
 * number) and then changes the prescription.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxNotificationTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private val reminder = PatchPrescriptionData("RX-9001", PatchOperation.Replace(true, "/isReminderOn"))

    @Before
    fun start() {
        server = StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        AppUnderTest.bindRoomService()
        FirebaseApp.initializeApp(app)
        koin = AppUnderTest.startKoin()
        signIn()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    /** Alex, signed in to the pharmacy as the sign-in stores it. */
    private fun signIn() {
        AppUnderTest.signInToPharmacy(koin)
    }

    @Test
    fun theScreenShowsTheReminderWordingAndTheAccountsEmail() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = RxNotificationFragment()
        screen.arguments = Bundle().apply { putSerializable("patchPrescriptionData", reminder) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        assertEquals(activity.getString(R.string.pharmacy_refill_notification_settings_reminder_header), screen.binding.turnOnRxReminder.text.toString())
        val end = System.currentTimeMillis() + 10_000
        while (screen.binding.emailTextInput.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("alex.martin@example.com", screen.binding.emailTextInput.text.toString())
    }

    @Test
    fun savingSetsTheRemindersThenChangesThePrescription() {
        val viewModel = koin.get<RxNotificationSettingsViewModel>()
        val saved = viewModel.outputs.savePreferencesResult.test()
        val validation = viewModel.outputs.phoneNumberValidation.test()
        viewModel.inputs.currentAccountType.accept(DRxAccountType.MainAccount)
        viewModel.inputs.patchPrescriptionData.accept(reminder)

        // A number that isn't one is refused when the field is left.
        viewModel.inputs.updatePhoneNumberObservable.accept("call me")
        viewModel.inputs.validatePhoneNumberObservable.accept(Unit)
        assertTrue(validation.values().last() is InvalidMessage)

        viewModel.inputs.emailCheckBoxClicked.accept(Unit)
        viewModel.inputs.updatePhoneNumberObservable.accept("4165550112")
        viewModel.inputs.phoneNumberCheckBoxClicked.accept(Unit)
        viewModel.inputs.savePreferencesClicked.accept(Unit)
        saved.awaitCount(1, {}, 10_000)
        assertEquals(listOf(true), saved.values())

        val user = koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        assertTrue(user.receiveEmailFillNotification)
        assertEquals("CONFIRMED", user.receiveSmsFillNotification)
    }
}
