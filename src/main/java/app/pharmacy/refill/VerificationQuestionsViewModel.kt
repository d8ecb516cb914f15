package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.mapping.NullableHelpers
import app.pharmacy.UserRepository
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomerQuestions
import io.reactivex.Observable
import pharmacy.autopay.CustomerVerificationItem
import pharmacy.autopay.StepThreeOption

class VerificationQuestionsViewModel(
    val repository: UserRepository,
    val verifyCustomer: VerifyCustomer,
    val lookupInfo: PrescriptionLookupInfo,
    val onResult: (Int) -> String
) : ViewModel() {
    /**
     * Kept private; views push events only through subjects.
     */
    private val optionClicks = EventRelay<StepThreeOption>()
    private val verifyIdentityClicks = EventRelay<Unit>()
    private val cashLearnMoreClicks = EventRelay<Unit>()

    /**
     * Lazy, so every caller gets the same relays and the same stream graph.
     */
    val subjects: ViewEvents by lazy {
        ViewEvents(optionClicks, verifyIdentityClicks, cashLearnMoreClicks)
    }

    val streams: UiStreams by lazy {
        val customerStream = Observable.just(verifyCustomer)
        // Accumulates clicked options into one list; scan emits the empty seed before any click.
        val listOfSelectedOptions = optionClicks.observable.scan(ArrayList<StepThreeOption>() as MutableList<StepThreeOption>, UpsertOptionIntoList)
        val emptyOption = StepThreeOption("", "", false)
        // Re-emits the question list each time the selected options change.
        val verifyCustomerQuestions = Observable.combineLatest(
            customerStream,
            listOfSelectedOptions.startWith(mutableListOf<StepThreeOption>()),
            VerifyQuestionsCombiner<VerifyCustomer, List<StepThreeOption>, List<CustomerVerificationItem>>(emptyOption, this)
        )
        // Shared so every filtered branch below observes the same verification request.
        val verificationResults = verifyIdentityClicks.observable
            .withLatestFrom(
                listOfSelectedOptions,
                NullableHelpers.presentValues(repository.getStoredUserObservable()),
                NullableHelpers.presentValues(repository.getUser2()),
                AnswersWithUser
            )
            .map(VerifyCustomerRequestMapper(this))
            .switchMapSingle(VerifyCustomerFlow(this))
            .share()
        val verifyEnabled = verificationResults
            .filter(VerifiedResultFilter)
            .withLatestFrom(
                NullableHelpers.presentValues(repository.getUser2()),
                NullableHelpers.presentValues(repository.getStoredUserObservable()),
                ResultCombiner<Any, Any, Any, Any>(this)
            )
            .switchMapSingle(VerifiedResultHandler(this))
            .filter(HandledResultFilter)
            .map(HandledResultToUnit)
        // These branches all read the one shared result stream, so no request is repeated.
        val verifyClicks = verificationResults.filter(VerifyClicksFilter).map(VerifyClicksMapper)
        val cashLearnMoreClicksStream = verificationResults.filter(CashLearnMoreClicksFilter).map(CashLearnMoreClicksMapper)
        val cashLearnMoreEvents = verificationResults.filter(CashLearnMoreEventsFilter).map(CashLearnMoreEventsMapper)
        // Driven by learn-more clicks, not by verification results.
        val questionCount = cashLearnMoreClicks.observable.map(QuestionCountMapper(this))
        UiStreams(verifyCustomerQuestions, verifyEnabled, verifyClicks, cashLearnMoreClicksStream, cashLearnMoreEvents, questionCount)
    }

    /**
     * question.options needs at least five entries; fewer throws IndexOutOfBoundsException.
     */
    fun buildQuestion(
        question: VerifyCustomerQuestions,
        countryCode: String,
        startIndex: Int,
        i2: Int
    ): CustomerVerificationItem.VerifyCustomer {
        val questionCode = question.questionCode
        val firstValue = UiHelper.formatCanadianPhone(question.options[0])
        // An option is preselected only when its formatted value equals countryCode.
        val firstOption = StepThreeOption(questionCode, firstValue, firstValue == countryCode)

        val questionCode2 = question.questionCode
        val firstValue2 = UiHelper.formatCanadianPhone(question.options[1])
        val secondOption = StepThreeOption(questionCode2, firstValue2, firstValue2 == countryCode)

        val questionCode3 = question.questionCode
        val firstValue3 = UiHelper.formatCanadianPhone(question.options[2])
        val thirdOption = StepThreeOption(questionCode3, firstValue3, firstValue3 == countryCode)

        val questionCode4 = question.questionCode
        val firstValue4 = UiHelper.formatCanadianPhone(question.options[3])
        val fourthOption = StepThreeOption(questionCode4, firstValue4, firstValue4 == countryCode)

        val questionCode5 = question.questionCode
        val firstValue5 = UiHelper.formatCanadianPhone(question.options[4])
        val fifthOption = StepThreeOption(questionCode5, firstValue5, firstValue5 == countryCode)

        // The label is i2, a period, then the text with no space: i2 = 2 and "Phone?" give
        // "2.Phone?".
        return CustomerVerificationItem.VerifyCustomer(
            questionCode = startIndex,
            option1 = firstOption,
            option2 = secondOption,
            option3 = thirdOption,
            option4 = fourthOption,
            option5 = fifthOption,
            questionText = (i2.toString() + ".") + question.questionText
        )
    }

    class ViewEvents(
        val optionClicked: EventRelay<StepThreeOption>,
        val verifyMyIdentityClicked: EventRelay<Unit>,
        val cashPatientLearnMoreClicked: EventRelay<Unit>
    )

    class UiStreams(
        val questionsState: Observable<List<CustomerVerificationItem>>,
        val verifyEnabled: Observable<Unit>,
        val verifyClicks: Observable<Unit>,
        val cashLearnMoreClicks: Observable<Unit>,
        val cashLearnMoreEvents: Observable<Unit>,
        val questionCount: Observable<Int>
    )
}
