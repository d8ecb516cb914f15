package app.productlist

import androidx.lifecycle.ViewModel
import app.account.session.CartRepository
import app.account.session.CartSingleMapper
import app.account.session.CurrentCartFunction
import app.account.session.GiftCardRequestBuilder
import app.account.session.RedeemResponseMapper
import app.beauty.ReviewsState
import app.mapping.RxExtensions
import com.allelin.shoppersdrugmart.R
import app.account.validation.AnyLength
import app.account.validation.ValidationResult
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import support.checkGiftCardFormat
import support.validateNotBlank
import support.checkPinFormat

class GiftCardRedeemViewModel(
    val giftCardRepository: CartRepository,
    val stringResolver: (Int) -> String
) : ViewModel() {
    val resetSubject = io.reactivex.subjects.PublishSubject.create<Unit>()
    val giftCardSubject = io.reactivex.subjects.PublishSubject.create<String>()
    val pinSubject = io.reactivex.subjects.PublishSubject.create<String>()
    val validationSubject = io.reactivex.subjects.PublishSubject.create<Validation>()
    val pinValidationSubject = io.reactivex.subjects.PublishSubject.create<Validation>()

    val giftCardNumberObservable = giftCardSubject.hide()
    val pinObservable = pinSubject.hide()

    /**
     * Property initializers run top to bottom, so each source stream must stay declared above the
     * stream that reads it, or it is still null when read.
     */
    private val giftCardNumberValidationObs =
        validationSubject.filter { CardNumberValidateSelector(it) }
    /**
     * Card-number checks are listed blank first, then format, each with its own message. The
     * strings are resolved once, when the view model is built.
     */
    val giftCardValidationState =
        RxExtensions.firstValidResult(
            giftCardNumberValidationObs,
            giftCardSubject.startWith(""),
            ::validateNotBlank to stringResolver(R.string.checkout_redeem_gift_card_card_number_error_state_1),
            ::checkGiftCardFormat to stringResolver(R.string.checkout_redeem_gift_card_card_number_error_state_2)
        ).publish().autoConnect(1)
    private val pinValidationVal =
        pinValidationSubject.filter { PinValidateSelector(it) }
    /**
     * Same layout as the card-number validation, with the pin checks and pin messages.
     */
    val pinValidationState =
        RxExtensions.firstValidResult(
            pinValidationVal,
            pinSubject.startWith(""),
            ::validateNotBlank to stringResolver(R.string.checkout_redeem_gift_card_pin_error_state_1),
            ::checkPinFormat to stringResolver(R.string.checkout_redeem_gift_card_pin_error_state_2)
        ).publish().autoConnect(1)
    private val stateObservable = Observables.combineLatest(giftCardValidationState, pinValidationState)

    /**
     * Emits true only when both results equal AnyLength.
     */
    val validationFlags = stateObservable.map { BothValidCheck(it) }

    /**
     * Emits a Triple of reset, card number and pin; StringPairMapper drops the Unit.
     */
    private val giftCardTrigger = resetSubject.withLatestFrom(giftCardSubject, pinSubject)
    private val giftCardTriple = giftCardTrigger.map { StringPairMapper(it) }
    data class Validation(val validate: Boolean = false)

    /**
     * The pin string from the triple is bound to giftCardBin here.
     */
    private val giftCardState = giftCardTriple.switchMapSingle { (giftCardNumber, giftCardBin): Pair<String, String> ->
            // Runs the repository request chain for the entered card number and bin
            giftCardRepository.getCartId().flatMap { CurrentCartFunction(giftCardRepository)(it) }
                .flatMap { CartSingleMapper(giftCardRepository)(it) }
                .flatMap { GiftCardRequestBuilder(giftCardBin, giftCardRepository, giftCardNumber)(it) }
                .map { RedeemResponseMapper(giftCardRepository)(it) }
    }.share()
    /**
     * Each stream below emits Unit for every giftCardState value of one ReviewsState subtype. The
     * filter object decides which subtype, not the property name; for example, pendingStates
     * passes only EmptyState.
     */
    val successStates = RxExtensions.toUnitObservable(giftCardState.filter { IsTenthStateFilter(it) })
    val failureStates = RxExtensions.toUnitObservable(giftCardState.filter { IsSixthStateFilter(it) })
    val pendingStates = RxExtensions.toUnitObservable(giftCardState.filter { IsFirstStateFilter(it) })
    val readyStates = RxExtensions.toUnitObservable(giftCardState.filter { IsSecondStateFilter(it) })
    val retryStates = RxExtensions.toUnitObservable(giftCardState.filter { IsSeventhStateFilter(it) })
    val cancelledStates = RxExtensions.toUnitObservable(giftCardState.filter { IsThirdStateFilter(it) })
    val errorStates = RxExtensions.toUnitObservable(giftCardState.filter { IsEighthStateFilter(it) })
    val completedStates = RxExtensions.toUnitObservable(giftCardState.filter { IsNinthStateFilter(it) })
    val emptyStates = RxExtensions.toUnitObservable(giftCardState.filter { IsFourthStateFilter(it) })
    val idleStates = RxExtensions.toUnitObservable(giftCardState.filter { IsFifthStateFilter(it) })

    private object IsFirstStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.EmptyState
    }

    private object IsSecondStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.RefreshingState
    }

    private object IsThirdStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.CancelledState
    }

    private object IsFourthStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.HiddenState
    }

    private object IsFifthStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.UnavailableState
    }

    private object IsSixthStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.LoadingState
    }

    private object IsSeventhStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.IdleState
    }

    private object IsEighthStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.RetryingState
    }

    private object IsNinthStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.DismissedState
    }

    private object IsTenthStateFilter : (ReviewsState) -> Boolean {
        override fun invoke(it: ReviewsState) = it is ReviewsState.Success
    }

    private object CardNumberValidateSelector : (Validation) -> Boolean {
        override fun invoke(card: Validation) = card.validate
    }

    private object PinValidateSelector : (Validation) -> Boolean {
        override fun invoke(pin: Validation) = pin.validate
    }

    /**
     * Uses equality, not a type check. For example, (AnyLength, InvalidLength) gives false.
     */
    private object BothValidCheck : (Pair<ValidationResult, ValidationResult>) -> Boolean {
        override fun invoke(boolean: Pair<ValidationResult, ValidationResult>) = with(boolean) {
            first == AnyLength.INSTANCE && second == AnyLength.INSTANCE
        }
    }

    /**
     * Keeps the second and third values in order, so the result is (card number, pin).
     */
    private object StringPairMapper : (Triple<Unit, String, String>) -> Pair<String, String> {
        override fun invoke(cartTriple: Triple<Unit, String, String>) = with(cartTriple) {
            second to third
        }
    }

}
