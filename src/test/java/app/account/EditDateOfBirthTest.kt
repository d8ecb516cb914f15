package app.account

import account.menu.DialogDate
import android.app.Application
import com.allelin.shoppersdrugmart.AppUnderTest
import com.google.firebase.FirebaseApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** Editing the pharmacy customer's date of birth: the picked date is shown and saved to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditDateOfBirthTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoin()
        // Alex, signed in to the pharmacy as the sign-in stores it.
        AppUnderTest.signInToPharmacy(koin)
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun thePickedDateIsShownReopenedAndSaved() {
        val viewModel = koin.get<DateOfBirthViewModel>()
        val outputs = viewModel.outputs
        val text = outputs.dateOfBirthText.test()
        val picker = outputs.dateOfBirthState.test()
        val saved = outputs.saveEnabled.test()

        // The picker gives months from 0: 10 is November.
        viewModel.inputs.dateOfBirth.accept(DialogDate(1986, 10, 3))
        assertEquals(listOf("Nov 3, 1986"), text.values())
        viewModel.inputs.dateOfBirthClicked.accept(Unit)
        assertEquals(listOf(DialogDate(1986, 10, 3)), picker.values())

        viewModel.inputs.saveButtonClicked.accept(Unit)
        saved.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, TimeUnit.SECONDS.toMillis(30))
        assertEquals(listOf(true), saved.values())
    }
}
