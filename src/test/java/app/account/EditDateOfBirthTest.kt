package app.account

import account.menu.DialogDate
import android.app.Application
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.StandInKoinTest
import io.reactivex.observers.BaseTestConsumer
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing the pharmacy customer's date of birth: the picked date is shown and saved to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditDateOfBirthTest : StandInKoinTest(mainOnTrampoline = true) {

    @Before
    fun start() {
        // Alex, signed in to the pharmacy as the sign-in stores it.
        AppUnderTest.signInToPharmacy(koin)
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
