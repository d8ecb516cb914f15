/*
 * Runs a gift card recipient form built from five nullable text fields and two click relays.
 * formStateLazy exposes those same objects as read-only event sources, and streams turns them into
 * output streams. Field values pass through validators into one ValidationResult stream per field,
 * and those four results are combined into the save-button stream. A save click takes the latest
 * form values and submits them through the repository. A checkout click is routed by whether the
 * cart has entries. Neither lazy value builds anything until it is first read.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.account.validation.ValidationResult
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.interop.createUnsafeLazy
import app.mapping.RxExtensions
import app.network.ApiResponse
import app.ui.callbacks.ResultMapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.cart.model.GiftCardDetails
import com.allelin.shoppersdrugmart.cart.model.Product
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.withLatestFrom
import support.ValidationUtils

/**
 * resourceResolver turns string resource ids into validation messages for every check in this
 * class.
 */
class GiftCardViewModel(
    repository: AuthenticatedRepo,
    val resourceResolver: Function1<Int, String>,
    val formatResolver: Function2<Int, Int, String>,
    val limitResolver: Function1<Int, Int>,
    product: Product,
    giftCardDetails: GiftCardDetails,
) : ViewModel() {
    val fromName: MutableInputField<String?>
    val confirmEmail: MutableInputField<String?>
    val email: MutableInputField<String?>
    /**
     * Wraps the same field and relay instances created in init, so input pushed through the form
     * state reaches the streams.
     */
    val formStateLazy: Lazy<GiftCardFormState>
    val message: MutableInputField<String?>
    val proceedToCheckout: EventRelay<Unit>
    val saveBtnClicked: EventRelay<Unit>
    val streams: Lazy<GiftCardStreams>
    val toRecipientName: MutableInputField<String?>

    /**
     * Read-only view of the form inputs, in the order the init block passes them.
     */
    class GiftCardFormState(
        val toRecipientName: EventSource<String?>,
        val fromName: EventSource<String?>,
        val confirmEmail: EventSource<String?>,
        val message: EventSource<String?>,
        val email: EventSource<String?>,
        val saveBtnClicked: EventSource<Unit>,
        val proceedToCheckout: EventSource<Unit>,
    )

    /**
     * Output streams, built once on first access of streams; constructor order must match the
     * positional arguments in init.
     */
    class GiftCardStreams(
        val toRecipientErrors: Observable<ValidationResult>,
        val fromNameErrors: Observable<ValidationResult>,
        val messageErrors: Observable<ValidationResult>,
        val confirmEmailErrors: Observable<ValidationResult>,
        val saveButtonEnabled: Observable<Boolean>,
        val saveDetailEvents: Observable<Unit>,
        val saveSuccessEvents: Observable<Unit>,
        val proceedWithItems: Observable<Unit>,
        val proceedWithEmptyCart: Observable<Unit>,
    )

    init {
        val mutableInputField: MutableInputField<String?> = MutableInputField(null)
        this.toRecipientName = mutableInputField
        val mutableInputField2: MutableInputField<String?> = MutableInputField(null)
        this.fromName = mutableInputField2
        val mutableInputField3: MutableInputField<String?> = MutableInputField(null)
        this.confirmEmail = mutableInputField3
        val mutableInputField4: MutableInputField<String?> = MutableInputField(null)
        this.message = mutableInputField4
        val mutableInputField5: MutableInputField<String?> = MutableInputField(null)
        this.email = mutableInputField5
        val eventRelay: EventRelay<Unit> = EventRelay()
        this.saveBtnClicked = eventRelay
        val eventRelay2: EventRelay<Unit> = EventRelay()
        this.proceedToCheckout = eventRelay2
        this.formStateLazy = createUnsafeLazy {
            GiftCardFormState(
                mutableInputField,
                mutableInputField2,
                mutableInputField3,
                mutableInputField4,
                mutableInputField5,
                eventRelay,
                eventRelay2,
            )
        }
        this.streams = createUnsafeLazy {
            // The recipient name is validated on every change, with null treated as an empty
            // string.
            val toRecipientErrors = mutableInputField.observable.map(
                ResultMapper({ name: String? -> GiftCardNameValidator(this@GiftCardViewModel)(name.orEmpty()) as ValidationResult }, 29),
            )
            val fromNameErrors = mutableInputField2.observable.map { SenderNameValidator(this@GiftCardViewModel)(it.orEmpty()) as ValidationResult }
            // Emits nothing until both the email and the confirmation have emitted once, then
            // revalidates the pair whenever either one changes.
            val confirmEmailErrors = Observable.combineLatest(
                mutableInputField5.observable,
                mutableInputField3.observable,
                BiFunction { email: String?, confirm: String? -> emailErrors(email.orEmpty(), confirm.orEmpty()) },
            )
            val messageErrors = mutableInputField4.observable.map { CommentValidator(this@GiftCardViewModel)(it.orEmpty()) }
            // combineLatest waits until all four error streams have emitted, then re-evaluates on
            // any change.
            val saveEnabledStream = Observable.combineLatest(
                arrayOf<Observable<ValidationResult>>(toRecipientErrors, fromNameErrors, confirmEmailErrors, messageErrors),
                { errors: Array<Any> -> ValidationErrorFinder(errors) as Boolean },
                Flowable.bufferSize(),
            )
            // List order is message, recipient, email, sender, and the patch mapper consumes it in
            // that order. withLatestFrom drops any save click made before this stream's first
            // emission. switchMapSingle drops the pending result of a save when a new click
            // arrives. share() gives both filters below one subscription, so each click submits
            // once.
            val validatedFormStream = Observable.combineLatest(
                mutableInputField4.observable,
                mutableInputField.observable,
                mutableInputField5.observable,
                mutableInputField2.observable,
                { message: String?, recipient: String?, email: String?, sender: String? -> listOf(message, recipient, email, sender) },
            )
            // Each save click takes the latest form values and submits the gift card details
            val saveResults = eventRelay.observable.withLatestFrom(validatedFormStream).switchMapSingle(
                GiftCardPatchMapper(repository, giftCardDetails, product),
            ).share()
            // A refused or failed save becomes saveDetailEvents.
            val toUnitObservable = RxExtensions.toUnitObservable(
                saveResults.filter { it !is ApiResponse.Success<*> },
            )
            // Only successful saves reach saveSuccessEvents.
            val toUnitObservable2 = RxExtensions.toUnitObservable(
                saveResults.filter { it is ApiResponse.Success<*> },
            )
            // Each checkout click is paired with the latest cart and goes here only when the cart
            // has entries; clicks before the cart has emitted are dropped.
            val toUnitObservable3 = RxExtensions.toUnitObservable(
                eventRelay2.observable.withLatestFrom(repository.cartStream).filter { (_, cart) -> !cart.entries.isNullOrEmpty() },
            )
            // Counterpart of the stream above: clicks with a null or empty entries list go to
            // proceedWithEmptyCart.
            val toUnitObservable4 = RxExtensions.toUnitObservable(
                eventRelay2.observable.withLatestFrom(repository.cartStream).filter { (_, cart) -> cart.entries.isNullOrEmpty() },
            )
            GiftCardStreams(
                toRecipientErrors,
                fromNameErrors,
                messageErrors,
                confirmEmailErrors,
                saveEnabledStream,
                toUnitObservable,
                toUnitObservable2,
                toUnitObservable3,
                toUnitObservable4,
            )
        }
    }

    /**
     * Returns null for any non-empty string, so callers fall through to their next check. For ""
     * it returns validateNotBlank's result with the resolved message. Only length 0 counts here: "
     * " returns null and goes on to later checks.
     */
    fun requiredFieldError(i: Int, str: String): ValidationResult? {
        var validationResult: ValidationResult? = null
        val isAllowBlank =
            if (str.length == 0) str else null
        if (isAllowBlank != null) {
            validationResult = ValidationUtils.validateNotBlank(
                isAllowBlank,
                this.resourceResolver(i),
            )
        }
        return validationResult
    }

    /**
     * The email is checked for presence, then for its form; the confirmation for presence, then for matching it. The
     * email's error comes first, then the confirmation's.
     */
    fun emailErrors(email: String, confirmEmail: String): ValidationResult {
        // Example: email "" gives the required error. A non-empty email goes on to the format
        // check.
        val emailError = requiredFieldError(R.string.gift_card_recipient_form_email_validation_required, email)
            ?: ValidationUtils.validateEmail(email, resourceResolver(R.string.ask_specialist_invalid_email_validation))
        val confirmError = requiredFieldError(R.string.gift_card_recipient_form_confirm_email_validation_required, confirmEmail)
            ?: if (confirmEmail == email) Valid
            else InvalidMessage(resourceResolver(R.string.gift_card_recipient_form_confirm_email_validation_error), false)
        // Example: a valid email with an empty confirmation returns the confirmation's required
        // error.
        return if (emailError is InvalidMessage) emailError else if (confirmError is InvalidMessage) confirmError else Valid
    }

    companion object {
        @JvmStatic
        fun validateField(
            giftCardViewModel: GiftCardViewModel,
            str: String,
            requiredRes: Int,
            errorRes: Int,
        ): ValidationResult? {
            // Used by the name validators. An empty string returns the required error built from
            // requiredRes. Any other string goes to validateName with errorRes and the shared
            // invalid-characters message.
            var required: ValidationResult? = giftCardViewModel.requiredFieldError(requiredRes, str)
            if (required == null) {
                required = ValidationUtils.validateName(
                    str,
                    giftCardViewModel.resourceResolver(errorRes),
                    giftCardViewModel.resourceResolver(
                        R.string.account_shipping_address_first_name_validation_invalid_characters,
                    ),
                )
            }
            return required
        }
    }
}
