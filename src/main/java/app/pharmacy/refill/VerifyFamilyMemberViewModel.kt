/*
 * Drives the family-member verification step. The screen pushes member data, option clicks and
 * verify clicks into three input relays, and the lazily built outputs turn these into streams.
 * Member data and the accumulated selections combine into the question list. A verify click takes
 * the latest selections and member info and starts a request whose shared result feeds a title
 * stream and four action streams. buildQuestionItem and createOption render one question and its
 * options as selected or unselected.
 */
package app.pharmacy.refill

import address.MemberRepository
import address.ObservableDataProvider
import androidx.collection.c_2
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.mapping.NullableHelpers
import app.mapping.NullableMapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberNav
import combiners.SelectionCombiner
import io.reactivex.Observable
import pharmacy.autopay.HomeItem
import pharmacy.autopay.StepTwoOption
import pharmacy.model.VerifyFamilyMember
import pharmacy.model.VerifyFamilyMemberQuestions

class VerifyFamilyMemberViewModel(
    val memberRepository: MemberRepository,
    val verificationRepository: ObservableDataProvider
) : ViewModel() {

    class Inputs(
        val optionClicked: EventSource<StepTwoOption>,
        val verifyInformationClicked: EventSource<Unit>,
        val verifyFamilyMemberData: EventSource<VerifyFamilyMemberNav?>
    )

    class Outputs(
        val questions: Observable<List<HomeItem>>,
        val title: Observable<String>,
        val verifyInformationClicks: Observable<Unit>,
        val familyMemberVerified: Observable<Unit>,
        val addAnotherClicks: Observable<Unit>,
        val backClicks: Observable<Unit>
    ) {
        // The outputs under the names that the step's screen reads.
        val items get() = questions
        val familyMemberName get() = title
        /**
         * These getters return the streams built under other names, so unableToAddFamilyMember
         * emits exactly what verifyInformationClicks emits, and so on down the list.
         */
        val unableToAddFamilyMember get() = verifyInformationClicks
        val unableToVerifyTryAgain get() = familyMemberVerified
        val genericError get() = addAnotherClicks
        val unableToVerifyVisitPharmacy get() = backClicks
    }

    /**
     * Lazy is needed because the relays are declared further down; eager initialisation here would
     * read them before their initialisers run.
     */
    val inputs by lazy { Inputs(optionClicked, verifyInformationClicked, verifyFamilyMemberData) }

    val outputs: Outputs by lazy {
        val familyMemberInfo = verifyFamilyMemberData.observable.map(VerifyFamilyMemberNavMapper)
        // Each step hands the reducer a fresh copy, so lists already emitted downstream are not
        // changed by later clicks.
        val listOfSelectedOptions = optionClicked.observable
            .scan<List<StepTwoOption>>(ArrayList()) { chosen, option -> AddOrReplaceOptionReducer(chosen.toMutableList(), option) }
        // combineLatest emits only after both sources have a value; the empty start list lets
        // questions show before any option is clicked.
        val verifyFamilyMemberQuestions = Observable.combineLatest(
            familyMemberInfo,
            listOfSelectedOptions.startWith(emptyList<StepTwoOption>()),
            QuestionItemsCombiner<VerifyFamilyMember, List<StepTwoOption>, List<HomeItem>>(this)
        )

        // withLatestFrom drops verify clicks that arrive before both the selections and the member
        // info have emitted at least once.
        val verifyFamilyMemberInfo = verifyInformationClicked.observable
            .withLatestFrom(listOfSelectedOptions, familyMemberInfo, SelectionCombiner())

        // switchMap abandons an in-flight request when a new click comes. autoConnect(5)
        // subscribes upstream only at the fifth subscriber: the title chain plus the four action
        // outputs, each subscribed once, make five, so no request runs until all are subscribed.
        val verificationResults = verifyFamilyMemberInfo
            .switchMap(VerifyFamilyMemberRequest(this))
            .publish()
            .autoConnect(5)

        val titleResults = NullableHelpers.presentValues(
            verificationResults.map(NullableMapper(TitleResultSelector))
        )
        // Titles loaded before any member info exists are dropped by withLatestFrom.
        val title = titleResults
            .map(TitleSourceMapper)
            .switchMap(TitleLoader(this))
            .withLatestFrom(familyMemberInfo, c_2())

        val actionResults = NullableHelpers.presentValues(
            verificationResults.map(NullableMapper(ActionResultSelector))
        )
        val verifyInformationClicks = NullableHelpers.presentValues(
            actionResults.map(VerifyInformationClickSelector)
        ).map(VerifyInformationClickMapper)
        val familyMemberVerified = NullableHelpers.presentValues(
            actionResults.map(FamilyMemberVerifiedSelector)
        ).map(FamilyMemberVerifiedMapper)
        val backClicks = NullableHelpers.presentValues(
            actionResults.map(BackClickSelector)
        ).map(BackClickMapper)
        val addAnotherClicks = NullableHelpers.presentValues(
            actionResults.map(AddAnotherClickSelector)
        ).map(AddAnotherClickMapper)

        Outputs(
            questions = verifyFamilyMemberQuestions,
            title = title,
            verifyInformationClicks = verifyInformationClicks,
            familyMemberVerified = familyMemberVerified,
            addAnotherClicks = addAnotherClicks,
            backClicks = backClicks
        )
    }

    val optionClicked = EventRelay<StepTwoOption>()
    val verifyInformationClicked = EventRelay<Unit>()
    /**
     * Starts at null until the screen supplies the member data.
     */
    val verifyFamilyMemberData = MutableInputField<VerifyFamilyMemberNav?>(null)

    // Builds the list item for one question with its five answer options.
    fun buildQuestionItem(
        q: VerifyFamilyMemberQuestions,
        selectedOption: String?,
        questionNumber: Int,
        headerNumber: Int
    ): HomeItem.VerifyFamilyMember {
        // Plain string concatenation, e.g. question number 2 gives the constant with "2" appended.
        val id = QUESTIONS_VIEW_ID + questionNumber
        val options = q.options

        // Options must hold at least five entries or indexing throws; entries after the fifth are
        // never shown.
        val firstOption = createOption(q.questionCode, options[0], selectedOption)
        val secondOption = createOption(q.questionCode, options[1], selectedOption)
        val thirdOption = createOption(q.questionCode, options[2], selectedOption)
        val fourthOption = createOption(q.questionCode, options[3], selectedOption)
        val fifthOption = createOption(q.questionCode, options[4], selectedOption)
        // The header number, not the question number, prefixes the text, e.g. header 3 gives "3. "
        // before the question.
        val questionText = "$headerNumber. ${q.questionText}"

        return HomeItem.VerifyFamilyMember(
            id, questionNumber, firstOption, secondOption, thirdOption, fourthOption,
            fifthOption, questionText
        )
    }

    companion object {
        const val QUESTIONS_VIEW_ID = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.QUESTIONS_VIEW_ID"

        // An option matching the current selection is shown as selected.
        fun createOption(
            questionCode: String,
            option: String,
            selectedOption: String?
        ): StepTwoOption {
            // Only the option text is compared, so a null selection marks no option as selected.
            return if (option == selectedOption) {
                StepTwoOption(
                    questionCode, option,
                    strokeColor = R.color.radio_selected, background = R.drawable.radio_selected, isSelected = true
                )
            } else {
                StepTwoOption(
                    questionCode, option,
                    strokeColor = R.color.content_border, background = R.drawable.radio_unselected, isSelected = false
                )
            }
        }
    }
}
