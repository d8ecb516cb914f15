package app.pharmacy.refill

import android.app.Application
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.pharmacy.UserRepository
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pharmacy.autopay.CustomerVerificationItem

/**
 * Linking the pharmacy profile: step two's fallback looks the patient up by prescription and store
 * number, and step three's questions are answered and sent to the pharmacy, through the app's view
 * models as Koin builds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrescriptionVerificationTest : StandInKoinTest(mainOnTrampoline = true, roomService = true) {

    private val lookup = PrescriptionLookupInfo(1012, "4410001")

    /** Alex, signed in to the pharmacy as the sign-in stores it. */
    private fun signIn() {
        AppUnderTest.signInToPharmacy(koin)
        koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
    }

    /** Step two's fallback: the numbers entered and continue clicked. */
    private fun PrescriptionVerificationViewModel.lookUp(prescriptionNumber: String, storeNumber: String) {
        streams.value.prescriptionNumber.accept(prescriptionNumber)
        streams.value.storeNumber.accept(storeNumber)
        streams.value.continueButtonClicked.accept(Unit)
    }

    /** Alex signed in, with the questions that step two's fallback found for the prescription. */
    private fun viewModel(): VerificationQuestionsViewModel {
        signIn()
        val fallback = koin.get<PrescriptionVerificationViewModel>()
        val found = fallback.getState().fallbackVerified.test()
        fallback.lookUp(lookup.prescriptionNumber!!, lookup.storeId.toString())
        found.awaitValues(1)
        val (verifyCustomer, lookupInfo) = found.values().single()
        assertEquals(lookup, lookupInfo)
        return koin.get { parametersOf(verifyCustomer, lookupInfo) }
    }

    private fun <T> TestObserver<T>.awaitValues(count: Int) {
        awaitCount(count, {}, 30_000)
    }

    private fun VerificationQuestionsViewModel.answer(phone: String) {
        val question = verifyCustomer.questions.single()
        subjects.optionClicked.accept(pharmacy.autopay.StepThreeOption(question.questionCode, UiHelper.formatCanadianPhone(phone), true))
        subjects.verifyMyIdentityClicked.accept(Unit)
    }

    @Test
    fun theRightAnswerVerifiesTheProfile() {
        val viewModel = viewModel()
        val questions = viewModel.streams.questionsState.test()
        val verified = viewModel.streams.verifyEnabled.test()

        val shown = questions.values().last()
        assertTrue(shown.first() is CustomerVerificationItem.Title)
        val question = shown[1] as CustomerVerificationItem.VerifyCustomer
        assertTrue(question.questionText.startsWith("1."))
        assertEquals(CustomerVerificationItem.VerifyIdentity(isEnable = false), shown.last())

        viewModel.answer("4165550101")

        assertEquals(CustomerVerificationItem.VerifyIdentity(isEnable = true), questions.values().last().last())
        verified.awaitValues(1)
        assertEquals(listOf(Unit), verified.values())
    }

    @Test
    fun wrongAnswersMayBeRetriedTwiceThenTheCustomerMustCall() {
        val viewModel = viewModel()
        val retry = viewModel.streams.cashLearnMoreClicks.test()
        val callPharmacy = viewModel.streams.verifyClicks.test()
        val verified = viewModel.streams.verifyEnabled.test()

        viewModel.answer("6135550210")
        retry.awaitValues(1)
        viewModel.answer("6045550305")
        retry.awaitValues(2)
        viewModel.answer("4165550112")
        callPharmacy.awaitValues(1)

        assertEquals(2, retry.valueCount())
        assertEquals(1, callPharmacy.valueCount())
        verified.assertNoValues()
    }

    @Test
    fun theFallbackChecksTheNumbersAndTellsWhyNoPatientIsFound() {
        signIn()
        val fallback = koin.get<PrescriptionVerificationViewModel>()
        val state = fallback.getState()
        val validation = state.showValidationError.test()
        val enabled = state.enableContinue.test()
        val storeInvalid = state.storeNumberInvalid.test()
        val notFound = state.showFallbackError.test()
        val loading = state.showFullLoading.test()

        fallback.streams.value.prescriptionNumber.accept("44100")
        fallback.streams.value.storeNumber.accept("1012")
        assertTrue(validation.values().last() is InvalidMessage)
        assertEquals(false, enabled.values().last())

        fallback.lookUp("4410001", "9999")
        storeInvalid.awaitValues(1)
        fallback.lookUp("4419999", "1012")
        notFound.awaitValues(1)

        assertEquals(Valid, validation.values().last())
        assertEquals(listOf(false, true), enabled.values())
        assertEquals(listOf(false, true, false, true, false), loading.values())

        // A lookup that can't reach the pharmacy is a service error, not a patient not found.
        val serviceError = state.showServiceErrorDialog.test()
        val patientNotFound = state.showPatientNotFoundDialog.test()
        server.close()
        fallback.lookUp("4410001", "1012")
        serviceError.awaitValues(1)
        assertEquals(1, serviceError.valueCount())
        patientNotFound.assertNoValues()
    }
}
