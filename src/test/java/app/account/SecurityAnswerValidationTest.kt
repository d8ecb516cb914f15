package app.account

import android.app.Application
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The security answer screen's rule: an answer is required, and checked when the user moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityAnswerValidationTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun blankAnswerIsRefusedOnlyWhenChecked() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val koin = AppUnderTest.startKoin()
        val viewModel = koin.get<SecurityQuestionViewModel> { parametersOf("FIRST_PET") }
        val results = viewModel.validationResult.test()
        val canSubmit = viewModel.answerNotEmpty.test()

        viewModel.validationTrigger.onNext(Unit)
        viewModel.securityAnswerSubject.onNext("  ")
        viewModel.validationTrigger.onNext(Unit)
        viewModel.securityAnswerSubject.onNext("Biscuit")
        viewModel.validationTrigger.onNext(Unit)

        val required = RuntimeEnvironment.getApplication().getString(R.string.pharmacy_account_security_answer_validation_required)
        assertEquals(listOf(InvalidMessage(required, false), InvalidMessage(required, false), Valid), results.values())
        // Spaces count as an answer for the button, though the check refuses them.
        assertEquals(listOf(true, true), canSubmit.values())
    }
}
