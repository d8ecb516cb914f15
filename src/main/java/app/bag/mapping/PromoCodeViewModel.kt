/*
 * Runs the bag's promo-code field as reactive streams. The UI pushes text, focus-out, button
 * clicks and the current applied-code option into input fields, and every output is derived from
 * those fields once, on first access. A click applies or removes the code, depending on the latest
 * option and text. Each request result is shared by the reload, tracking, failure and field-state
 * streams. A successful apply or remove then reloads the cart.
 */
package app.bag.mapping

import androidx.lifecycle.ViewModel
import app.mapping.presentValues
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.tracking.TrackingActions
import app.ui.mapping.InputFieldStateMapper
import app.ui.state.InputFieldState
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class PromoCodeViewModel(
    val repository: AuthenticatedRepo
) : ViewModel() {
    // Inputs
    private val promoCodeText = MutableInputField<String?>(null)
    private val promoCodeFocusOut = MutableInputField<Unit>(null)
    private val promoCodeButtonClicked = MutableInputField<Unit>(null)
    private val promoCodeSubject = MutableInputField<Option<String>>(null)

    /**
     * Lazily exposes the same field instances, typed as EventSource, so the values pushed by
     * callers are the ones the outputs read.
     */
    val inputs by lazy {
        PromoCodeInputs(
            promoCodeText = promoCodeText,
            promoCodeFocusOut = promoCodeFocusOut,
            promoCodeButtonClicked = promoCodeButtonClicked,
            promoCodeSubject = promoCodeSubject
        )
    }

    /**
     * Groups the view model's event sources so the UI can push inputs through one object.
     */
    class PromoCodeInputs(
        val promoCodeText: EventSource<String?>,
        val promoCodeFocusOut: EventSource<Unit>,
        val promoCodeButtonClicked: EventSource<Unit>,
        val promoCodeSubject: EventSource<Option<String>>,
    )

    // Outputs
    val outputs by lazy {

        val promoCodeApplied = promoCodeSubject.observable.map(IsPromoCodeApplied)
        /**
         * Starts as false, so the button stays disabled until text has been checked by
         * IsPromoCodeTextValid.
         */
        val shouldButtonEnabled = promoCodeText.observable.map(IsPromoCodeTextValid).startWith(false)

        /**
         * Only options that pass HasPromoCodeValue reach presentValues, which yields the applied
         * code as a String.
         */
        val appliedPromoCode = promoCodeSubject.observable
            .filter(HasPromoCodeValue)
            .presentValues()

        /**
         * promoCodeCleared and promoCodeSet split the subject's emissions into separate Unit
         * signals, using IsPromoCodeCleared and IsPromoCodeSet.
         */
        val promoCodeCleared = promoCodeSubject.observable
            .filter(IsPromoCodeCleared)
            .map(PromoCodeClearedToUnit)

        val promoCodeSet = promoCodeSubject.observable
            .filter(IsPromoCodeSet)
            .map(PromoCodeSetToUnit)

        // Each request is shared so it runs once for all derived streams
        val applyPromoCodeResult = promoCodeButtonClicked.observable
            .withLatestFrom(promoCodeSubject.observable) { _, subject -> subject }
            .filter(CanApplyPromoCode)
            .withLatestFrom(promoCodeText.observable) { _, text -> text }
            .filter(HasPromoCodeText)
            .switchMapSingle(ApplyPromoCode(this))
            .publish()
            .autoConnect()

        /**
         * Reads the same clicks as the apply path but is gated by CanRemovePromoCode, so the
         * latest option decides which path runs. withLatestFrom drops a click until both the
         * subject and the text have emitted. autoConnect subscribes upstream when the first
         * subscriber arrives, and later subscribers miss results already emitted.
         */
        val removePromoCodeResult = promoCodeButtonClicked.observable
            .withLatestFrom(promoCodeSubject.observable) { _, subject -> subject }
            .filter(CanRemovePromoCode)
            .withLatestFrom(promoCodeText.observable) { _, text -> text }
            .filter(HasPromoCodeToRemove)
            .switchMapSingle(RemovePromoCode(this))
            .publish()
            .autoConnect()

        /**
         * switchMapSingle drops a reload still in flight when a newer success arrives; the side
         * effect runs once for each reload that completes.
         */
        val cartReloadedAfterApply = applyPromoCodeResult
            .filter(IsApplySuccess)
            .switchMapSingle(ReloadCartAfterApply(this))
            .doOnNext(OnCartReloadedAfterApply(this))

        val cartReloadedAfterRemove = removePromoCodeResult
            .filter(IsRemoveSuccess)
            .switchMapSingle(ReloadCartAfterRemove(this))
            .doOnNext(OnCartReloadedAfterRemove(this))

        /**
         * The text is sampled when the result arrives, not when the click happened. Text typed
         * while a request was running is the text that gets tracked.
         */
        val successTracking = applyPromoCodeResult
            .filter(IsTrackableApplySuccess)
            .withLatestFrom(promoCodeText.observable) { result, text -> result to text }
            .filter(HasTrackedPromoCode)
            .map(ToApplySuccessTracking)
            .cast(TrackingActions::class.java)

        val failureTracking = applyPromoCodeResult
            .filter(IsTrackableApplyFailure)
            .withLatestFrom(promoCodeText.observable) { result, text -> result to text }
            .filter(HasFailedPromoCode)
            .map(ToApplyFailureTracking)
            .cast(TrackingActions::class.java)

        /**
         * Reloads after apply and after remove merge into one Unit signal for the UI.
         */
        val cartReloaded = Observable.merge(cartReloadedAfterApply, cartReloadedAfterRemove)
            .map(CartReloadToUnit)

        /**
         * Failed apply results become String messages for display.
         */
        val applyPromoCodeFailures = applyPromoCodeResult
            .filter(IsApplyFailure)
            .map(ToApplyFailure)

        /**
         * Keeps only ApiResponse.Success remove results, which ToRemoveSuccess then maps.
         */
        val removePromoCodeSuccesses = removePromoCodeResult
            .filter(TypeCheckPredicate)
            .map(ToRemoveSuccess)

        /**
         * Results from both apply and remove can update the field, but only those passing
         * IsResultWithFieldUpdate become field events.
         */
        val fieldUpdates = Observable.merge(applyPromoCodeResult, removePromoCodeResult)
            .filter(IsResultWithFieldUpdate)
            .map(ToFieldUpdate)
            .map(FieldUpdateToEvent)

        /**
         * Focus-out events and field updates go through InputFieldStateMapper. The stream is
         * shared so every subscriber sees the same state emissions.
         */
        val promoCodeState = Observable.merge(promoCodeFocusOut.observable, fieldUpdates)
            .map(InputFieldStateMapper)
            .publish()
            .autoConnect()

        /**
         * Re-exposes raw clicks as Unit, whether or not a request follows.
         */
        val buttonClicks = promoCodeButtonClicked.observable.map(ButtonClickToUnit)

        /**
         * Arguments are positional and must follow the constructor order of PromoCodeOutputs. For
         * example, shouldButtonEnabled fills buttonEnabled and successTracking fills
         * successEvents.
         */
        PromoCodeOutputs(
            promoCodeApplied,
            shouldButtonEnabled,
            appliedPromoCode,
            promoCodeSet,
            promoCodeCleared,
            buttonClicks,
            promoCodeState,
            cartReloaded,
            applyPromoCodeFailures,
            removePromoCodeSuccesses,
            successTracking,
            failureTracking
        )
    }

    /**
     * Holds the streams the UI subscribes to. Subscribing to them is what starts the request
     * chains.
     */
    class PromoCodeOutputs(
        val promoCodeApplied: Observable<Boolean>,
        val buttonEnabled: Observable<Boolean>,
        val appliedPromoCode: Observable<String>,
        val promoCodeSet: Observable<Unit>,
        val promoCodeCleared: Observable<Unit>,
        val buttonClicks: Observable<Unit>,
        val promoCodeState: Observable<InputFieldState>,
        val cartReloaded: Observable<Unit>,
        val applyPromoCodeFailures: Observable<String>,
        val removePromoCodeSuccesses: Observable<*>,
        val successEvents: Observable<TrackingActions>,
        val failureEvents: Observable<TrackingActions>,
    )

}
