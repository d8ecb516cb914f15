/*
 * Holds the inputs of a form for flagging a review and derives its validity and submission
 * outcomes as Rx streams. Four radio-group selections, an email and a comment are kept as mutable
 * fields. formState hands these out as event sources for binding. screenState wires them into
 * validation and into a request fired by the send button. Each stream in screenState is built
 * once, on first access of the lazy, and ScreenData carries the resulting observables.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.account.SuccessResponseFilter
import app.account.validation.ValidationResult
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.forms.RequestDataCombiner
import app.holder.ClientConfigPair
import app.mapping.toUnitObservable
import com.allelin.shoppersdrugmart.shop.model.network.FlagType
import io.reactivex.Observable

/**
 * ReviewReportEmailValidator, ReviewCommentValidator and ReviewFlagMapper are each given this view
 * model itself rather than individual values.
 */
class FlagReviewViewModel(
    val repository: ClientConfigPair,
    val getString: (Int) -> String,
    val ugcId: String,
    val getQuantityString: (Int, Int) -> String,
    val getInteger: (Int) -> Int
) : ViewModel() {

    val sendButtonClicked = EventRelay<Unit>()
    /**
     * Each radio group starts empty as Option.None until the user picks an option.
     */
    val firstRadioGroupSelected = MutableInputField<Option<FlagType>>(Option.None)
    val secondRadioGroupSelected = MutableInputField<Option<FlagType>>(Option.None)
    val thirdRadioGroupSelected = MutableInputField<Option<FlagType>>(Option.None)
    val fourthRadioGroupSelected = MutableInputField<Option<FlagType>>(Option.None)
    val email = MutableInputField<String>()
    val comment = MutableInputField<String>()

    val formState = lazy {
        FormInputs(
            sendButtonClicked,
            firstRadioGroupSelected,
            secondRadioGroupSelected,
            thirdRadioGroupSelected,
            fourthRadioGroupSelected,
            email,
            comment
        )
    }

    val screenState = lazy {
        val firstGroupValid = firstRadioGroupSelected.observable
            .map(FirstGroupSelectionMapper)
        val secondGroupValid = secondRadioGroupSelected.observable
            .map(SecondGroupSelectionMapper)
        val thirdGroupValid = thirdRadioGroupSelected.observable
            .map(ThirdGroupSelectionMapper)
        val fourthGroupValid = fourthRadioGroupSelected.observable
            .map(FourthGroupSelectionMapper)

        val emailValid = email.observable
            .map(ReviewReportEmailValidator(this))

        val commentValid = comment.observable
            .map(ReviewCommentValidator(this))

        // combineLatest emits nothing until all six validity streams have emitted at least once,
        // then recomputes through FormValidityCombiner whenever any of them changes.
        val formValid: Observable<Boolean> = Observable.combineLatest(
            firstGroupValid,
            secondGroupValid,
            thirdGroupValid,
            fourthGroupValid,
            emailValid,
            commentValid,
            FormValidityCombiner
        )

        // Combines the raw values rather than their validity results, so the request payload is
        // built independently of formValid.
        val requestFlagReviewData = Observable.combineLatest(
            firstRadioGroupSelected.observable,
            secondRadioGroupSelected.observable,
            thirdRadioGroupSelected.observable,
            fourthRadioGroupSelected.observable,
            email.observable,
            comment.observable,
            RequestDataCombiner()
        )

        // Emits only on a send click, using the latest combined inputs; clicks before every input
        // stream has emitted are dropped by withLatestFrom.
        val request = sendButtonClicked.observable
            .withLatestFrom(requestFlagReviewData, WithLatestFromCombiner())

        // Shared so both outcome streams below observe the same submission
        val responses = request
            .flatMapSingle(ReviewFlagMapper(this))
            .share()

        // Both outcome streams are split from the one shared response stream and reduced to Unit
        // signals; the fourth argument takes the responses passing ActionTypeFilter.
        ScreenData(
            formValid,
            emailValid,
            responses.filter(SuccessResponseFilter).toUnitObservable(),
            responses.filter(ActionTypeFilter).toUnitObservable(),
            commentValid
        )
    }

    /**
     * Exposes the same field instances typed as EventSource for binding.
     */
    class FormInputs(
        val sendButtonClicked: EventSource<Unit>,
        val firstRadioGroupSelected: EventSource<Option<FlagType>>,
        val secondRadioGroupSelected: EventSource<Option<FlagType>>,
        val thirdRadioGroupSelected: EventSource<Option<FlagType>>,
        val fourthRadioGroupSelected: EventSource<Option<FlagType>>,
        val email: EventSource<String>,
        val comment: EventSource<String>
    )

    class ScreenData(
        val formValid: Observable<Boolean>,
        val emailValid: Observable<ValidationResult>,
        val submitSucceeded: Observable<Unit>,
        val submitFailed: Observable<Unit>,
        val commentValid: Observable<ValidationResult>
    )
}
