package app.productlist

import account.ui.handlers.ActionDispatcher
import androidx.lifecycle.l0
import app.account.FunctionPredicate
import app.account.session.ApplyAdapter
import app.account.session.CartRepository
import app.account.session.CartSingleMapper
import app.account.session.CurrentCartFunction
import app.account.session.GiftCardRequestBuilder
import app.account.session.LambdaAdapter2
import app.account.session.RedeemResponseMapper
import app.account.session.ResultAdapter
import app.account.session.RxCallbackAdapter
import app.account.session.RxFunctionMapper
import app.activityresult.RxLambdaAdapter2
import app.beauty.ReviewsState
import app.mapping.RxExtensions
import app.pharmacy.refill.FunctionAdapter
import app.pharmacy.refill.IndexedFunctionAdapter
import app.pharmacy.refill.KotlinFunctionAdapter
import app.pharmacy.refill.LambdaDispatcher2
import app.pharmacy.refill.PredicateAdapter
import app.pharmacy.refill.SwitchedRxAdapter
import com.allelin.sdui.sdk.uicomponent.util.location.Function1Adapter
import com.allelin.shoppersdrugmart.R
import app.account.validation.AnyLength
import app.account.validation.ValidationResult
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import kotlin.jvm.internal.f0
import support.checkGiftCardFormat
import support.validateNotBlank
import support.checkPinFormat

class GiftCardViewModel2(
    val giftCardRepository: CartRepository,
    val stringResolver: (Int) -> String
) : l0() {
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
        validationSubject.filter((RxLambdaAdapter2(CardNumberValidateSelector, 29)))
    /**
     * Card-number checks are listed blank first, then format, each with its own message. The
     * strings are resolved once, when the view model is built.
     */
    val giftCardValidationObs =
        RxExtensions.firstValidResult(
            giftCardNumberValidationObs,
            giftCardSubject.startWith(""),
            ::validateNotBlank to stringResolver(R.string.checkout_redeem_gift_card_card_number_error_state_1),
            ::checkGiftCardFormat to stringResolver(R.string.checkout_redeem_gift_card_card_number_error_state_2)
        ).publish().autoConnect(1)
    private val pinValidationVal =
        pinValidationSubject.filter((FunctionAdapter(PinValidateSelector, 22)))
    /**
     * Same layout as the card-number validation, with the pin checks and pin messages.
     */
    val pinValidationResultObs =
        RxExtensions.firstValidResult(
            pinValidationVal,
            pinSubject.startWith(""),
            ::validateNotBlank to stringResolver(R.string.checkout_redeem_gift_card_pin_error_state_1),
            ::checkPinFormat to stringResolver(R.string.checkout_redeem_gift_card_pin_error_state_2)
        ).publish().autoConnect(1)
    private val stateObservable = Observables.combineLatest(giftCardValidationObs, pinValidationResultObs)

    /**
     * Emits true only when both results equal AnyLength.
     */
    val validationFlags = stateObservable.map(
        MappingFunction(BothValidCheck, 20)
    )

    /**
     * Emits a Triple of reset, card number and pin; StringPairMapper drops the Unit.
     */
    private val giftCardTrigger = f0.G(resetSubject, giftCardSubject, pinSubject)
    private val giftCardTriple = giftCardTrigger.map(MultiplexedFunction(StringPairMapper, 0))
    data class Validation(val validate: Boolean = false)

    /**
     * The pin string from the triple is bound to giftCardBin here.
     */
    private val giftCardState = giftCardTriple.switchMapSingle(
        SwitchMapFunction({ (giftCardNumber, giftCardBin): Pair<String, String> ->
            // Runs the repository request chain for the entered card number and bin
            (((giftCardRepository.getCartId().flatMap(
                            ResultAdapter((CurrentCartFunction(giftCardRepository)), 0)
                        )).flatMap(
                        (RxCallbackAdapter(CartSingleMapper(giftCardRepository), 0))
                    )).flatMap(
                    RxFunctionMapper(GiftCardRequestBuilder(giftCardBin, giftCardRepository, giftCardNumber),
                    0)
                )).map(
                ApplyAdapter((RedeemResponseMapper(giftCardRepository)), 0)
            )
        }, 6)
    ).share()
    /**
     * Each stream below emits Unit for every giftCardState value of one ReviewsState subtype. The
     * filter object decides which subtype, not the property name; for example, pendingStates
     * passes only EmptyState.
     */
    val successStates = RxExtensions.toUnitObservable(giftCardState.filter(Function1Adapter(IsTenthStateFilter, 23)))
    val failureStates = RxExtensions.toUnitObservable(giftCardState.filter(IndexedFunctionAdapter(IsSixthStateFilter, 1)))
    val pendingStates = RxExtensions.toUnitObservable(giftCardState.filter(KotlinFunctionAdapter(IsFirstStateFilter, 1)))
    val readyStates = RxExtensions.toUnitObservable(giftCardState.filter(StateFilterAdapter(IsSecondStateFilter, 1)))
    val retryStates = RxExtensions.toUnitObservable(giftCardState.filter(LambdaDispatcher2(IsSeventhStateFilter, 3)))
    val cancelledStates = RxExtensions.toUnitObservable(giftCardState.filter(SwitchedRxAdapter(IsThirdStateFilter, 6)))
    val errorStates = RxExtensions.toUnitObservable(giftCardState.filter(ActionDispatcher(IsEighthStateFilter, 24)))
    val completedStates = RxExtensions.toUnitObservable(giftCardState.filter(PredicateAdapter(IsNinthStateFilter, 3)))
    val emptyStates = RxExtensions.toUnitObservable(giftCardState.filter(FunctionPredicate(IsFourthStateFilter, 25)))
    val idleStates = RxExtensions.toUnitObservable(giftCardState.filter(LambdaAdapter2(IsFifthStateFilter, 5)))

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
