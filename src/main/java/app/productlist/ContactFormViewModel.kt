/*
 * Builds a reactive contact form from five text fields and two event relays. FormInputs exposes
 * these inputs read-only, and FormState derives the streams a screen observes: one validation
 * stream per field, a send-button flag, the product-info email text, two branches of the submit
 * result and analytics. When send is tapped, the latest snapshot of all five fields is passed
 * through DermSkinDataMapper as a Single. Both holders are built lazily, so the wiring is created
 * once and every later access returns the same instances.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.account.validation.ValidationResult
import app.tracking.TrackingState
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.beauty.DermSkinCareData
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable
import io.reactivex.functions.Function5
import support.ValidationUtils

class ContactFormViewModel(
    val shopRepository: ShopRepository,
    val resourceResolver: (stringRes: Int) -> String,
) : ViewModel() {

    val firstNameInput = MutableInputField<String>(null)
    val lastNameInput = MutableInputField<String>(null)
    val emailInput = MutableInputField<String>(null)
    val productInfoEmailInput = MutableInputField<String>(null)
    val messageInput = MutableInputField<String>(null)

    /**
     * Button taps and screen-analytics requests come in through these relays; FormInputs hands
     * them out only as EventSource.
     */
    val sendButtonClicked = EventRelay<Unit>()
    val requestScreenAnalytics = EventRelay<Unit>()


    val formInputs: Lazy<FormInputs> = lazy {
        FormInputs(
            firstNameInput,
            lastNameInput,
            emailInput,
            productInfoEmailInput,
            messageInput,
            sendButtonClicked,
            requestScreenAnalytics
        )
    }

    val formState: Lazy<FormState> = lazy {
        // publish().autoConnect(2) shares one upstream subscription and connects only after the
        // second subscriber attaches: the dermSkinCareData combine and the consumer of
        // FormState.productInfoEmailText. Until both subscribe, neither receives values.
        val productInfoEmailDuplicated =
            productInfoEmailInput.eventSource.publish().autoConnect(2)

        // Each error stream maps every value of its field through a validator built with this view
        // model; the product-info email field has no validator.
        val firstNameError = firstNameInput.eventSource.map(FirstNameValidator(this))

        val lastNameError = lastNameInput.eventSource.map(LastNameValidator(this))

        val emailError = emailInput.eventSource.map(EmailValidator(this))

        val messageError = messageInput.eventSource.map(AskSpecialistMessageValidator(this))


        // combineLatest emits nothing until each of the four error streams has emitted once, so
        // the flag has no value until then; the product-info email does not affect it.
        val sendButtonEnabled = Observable.combineLatest(
            firstNameError,
            lastNameError,
            emailError,
            messageError,
            SendButtonEnabledCombiner()
        )

        // Argument order is first name, last name, email, product-info email, message, the order of
        // DermSkinCareData's fields.
        val dermSkinCareData = Observable.combineLatest(
            firstNameInput.eventSource,
            lastNameInput.eventSource,
            emailInput.eventSource,
            productInfoEmailDuplicated,
            messageInput.eventSource,
            Function5(::DermSkinCareData)
        )

        // withLatestFrom drops any click that comes before dermSkinCareData has emitted, which
        // needs a value from all five fields. flatMapSingle runs DermSkinDataMapper once per click
        // and merges the results, so a second click does not cancel an earlier Single.
        val validateAndGetSubmitData = (sendButtonClicked.eventSource.withLatestFrom(dermSkinCareData, ResultSelector())).flatMapSingle(
            DermSkinDataMapper(this)
        )

        // Sharing lets each click's Single run once for both branches below; it starts only after
        // characterLimits and remainingCharacters are both subscribed.
        val analyticsView =
            validateAndGetSubmitData.publish().autoConnect(2)

        val characterLimits =
            analyticsView.filter(IsSuccessResponseCheck).map(AskSpecialistConfirmationStrings)

        val remainingCharacters =
            analyticsView.filter(ResponseTypeCheck).map(ErrorDialogTitleMapper)

        // cast makes the stream fail with ClassCastException if DefaultResultProvider yields
        // something other than a TrackingState.
        val analyticsData =
            requestScreenAnalytics.eventSource.map(DefaultResultProvider)
                .cast(TrackingState::class.java)

        // Every FormState parameter is Observable<*>, so the compiler does not check this argument
        // order against the constructor's.
        FormState(
            firstNameError,
            lastNameError,
            emailError,
            messageError,
            sendButtonEnabled,
            productInfoEmailDuplicated,
            characterLimits,
            remainingCharacters,
            analyticsData,
        )
    }


    class FormInputs(
        firstName: MutableInputField<String>,
        lastName: MutableInputField<String>,
        email: MutableInputField<String>,
        productInfoEmail: MutableInputField<String>,
        message: MutableInputField<String>,
        sendButtonClicked: EventRelay<Unit>,
        requestScreenAnalytics: EventRelay<Unit>,
    ) {
        val firstName =
            firstName as EventSource<String>
        val lastName =
            lastName as EventSource<String>
        val email =
            email as EventSource<String>
        val productInfoEmail =
            productInfoEmail as EventSource<String>
        val message =
            message as EventSource<String>
        val sendButtonClicked =
            sendButtonClicked as EventSource<Unit>
        val requestScreenAnalytics =
            requestScreenAnalytics as EventSource<Unit>
    }

    /**
     * The casts below are unchecked generic casts. A stream with the wrong element type fails only
     * when a subscriber receives an item, not when FormState is built.
     */
    class FormState(
        firstNameError: Observable<*>,
        lastNameError: Observable<*>,
        emailError: Observable<*>,
        messageError: Observable<*>,
        sendButtonEnabled: Observable<*>,
        productInfoEmailText: Observable<*>,
        characterLimits: Observable<*>,
        remainingCharacters: Observable<*>,
        analyticsData: Observable<*>,
    ) {
        val firstNameError = firstNameError as Observable<ValidationResult>
        val lastNameError = lastNameError as Observable<ValidationResult>
        val emailError = emailError as Observable<ValidationResult>
        val messageError = messageError as Observable<ValidationResult>

        val sendButtonEnabled = sendButtonEnabled as Observable<Boolean>
        val productInfoEmailText = productInfoEmailText as Observable<String>
        val characterLimits = characterLimits as Observable<Pair<Int, Int>>
        val remainingCharacters = remainingCharacters as Observable<Pair<Int, Int>>
        val analyticsData = analyticsData as Observable<TrackingState>
    }


    /**
     * An empty value returns the required-field error. For example, "" gives the validateRequired
     * result, and "Ann" goes to ValidationUtils.validateName with the resolved invalid message and
     * the invalid-characters message.
     */
    fun validateName(
        value: String, emptyMessageRes: Int, invalidMessageRes: Int,
    ): ValidationResult? =
        validateRequired(emptyMessageRes, value)
            ?: ValidationUtils.validateName(
                value,
                resourceResolver(invalidMessageRes),
                resourceResolver(R.string.account_shipping_address_first_name_validation_invalid_characters)
            )

    /** Gives an error only when the value is empty. */
    fun validateRequired(emptyMessageRes: Int, value: String): ValidationResult? =
        value.takeIf { it.isEmpty() }?.let {
            // Only the empty string reaches validateNotBlank. A whitespace-only value such as "  "
            // fails takeIf and returns null here.
            ValidationUtils.validateNotBlank(it, resourceResolver(emptyMessageRes))
        }
}
