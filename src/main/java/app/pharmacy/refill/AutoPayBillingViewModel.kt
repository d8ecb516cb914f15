/*
 * Backs a billing-address form where seven text fields and two events flow in as reactive inputs.
 * Out of it come per-field validation results, an overall validity flag, a profile-load signal and
 * the billing info to submit. Inputs live in MutableInputField and EventRelay fields. Both
 * input-facing wrappers (formStateLazy, formState) and the stream graph in validationsLazy share
 * these fields, so whatever the screen pushes reaches every derived stream. The graph is built
 * once, on first access to validationsLazy, either directly or through validations. Province text
 * is resolved against the region list into one dropdown item that validation and billing info
 * share.
 */
package app.pharmacy.refill

import account.menu.DropdownItem
import address.RegionList
import androidx.lifecycle.ViewModel
import app.account.validation.ValidationResult
import app.pharmacy.UserRepository
import app.productlist.ProvinceValidator
import com.allelin.shoppersdrugmart.account.model.Region
import io.reactivex.functions.Function7
import app.di5.EventRelay
import app.interop.createUnsafeLazy
import app.di5.EventSource as InputField
import app.di5.MutableInputField
import app.di5.Option
import app.mapping.presentValues
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single

/**
 * stringResolver turns string resource ids into text for every validator; stores supplies the
 * regions that province input is matched against.
 */
class AutoPayBillingViewModel(
        userRepository: UserRepository,
        stringResolver: (Int) -> String,
        stores: RegionList
): ViewModel() {

    /**
     * Each field starts as Option.None, meaning nothing typed yet; TextField always stores Some,
     * even for an empty string.
     */
    private val firstNameState: MutableInputField<Option<String>> = MutableInputField(Option.None)
    private val lastNameState: MutableInputField<Option<String>> = MutableInputField(Option.None)
    private val addressState: MutableInputField<Option<String>> = MutableInputField(Option.None)
    private val apartmentState: MutableInputField<Option<String>> = MutableInputField(Option.None)
    private val cityState: MutableInputField<Option<String>> = MutableInputField(Option.None)
    private val provinceState: MutableInputField<Option<String>> = MutableInputField(Option.None)
    private val postalCodeState: MutableInputField<Option<String>> = MutableInputField(Option.None)
    /**
     * Unit events: a screen load triggers the profile fetch, and a continue click samples the
     * current billing info.
     */
    private val loadScreenState: EventRelay<Unit> = EventRelay()
    private val continueButtonClickedState: EventRelay<Unit> = EventRelay()

    /**
     * Exposes the raw input fields without TextField wrappers; it holds the same state objects as
     * formState, so both feed one graph.
     */
    val formStateLazy = createUnsafeLazy {
        FormStreams(
            firstNameState,
            lastNameState,
            addressState,
            apartmentState,
            cityState,
            provinceState,
            postalCodeState,
            loadScreenState,
            continueButtonClickedState
        )
    }

    /**
     * Evaluating this reads stores.regions at once, since Single.just takes its value eagerly;
     * every validator shares the same stringResolver.
     */
    val validationsLazy = createUnsafeLazy {
        val firstNameValid = firstNameState.stream
            .presentValues()
            .map(FirstNameLengthValidator(stringResolver))
        val lastNameValid = lastNameState.stream
            .presentValues()
            .map(LastNameFormatValidator(stringResolver))
        val addressValid = addressState.stream
            .presentValues()
            .map(AutopayAddressValidator(stringResolver))
        // Unlike the other fields, apartment skips presentValues, so ValidateBillingSuite receives
        // the Option itself, None included.
        val apartmentValid = apartmentState.stream
            .map(ValidateBillingSuite(stringResolver))
        val cityValid = cityState.stream
            .presentValues()
            .map(CityValidator(stringResolver))

        val postalCodeValid = postalCodeState.stream
            .presentValues()
            .map(PostalCodeValidator(stringResolver))

        // Province dropdown items, loaded once and shared
        val provinces = Single.just(stores.regions)
            .map(RegionListMapper)
            .onErrorReturn { emptyList() }
            .cache()

        // Each present province value is looked up through ProvinceListLoader against the cached
        // provinces, which fall back to an empty list if RegionListMapper fails.
        // replay(1).refCount() shares one upstream among provinceValid, billingInfo and outside
        // subscribers, hands late subscribers the latest item, and disconnects when the last
        // subscriber leaves.
        val selectedProvince = provinceState.stream
            .presentValues()
            .flatMapSingle(ProvinceListLoader(provinces))
            .map(SelectedProvinceMapper)
            .replay(1)
            .refCount()

        val provinceValid = selectedProvince
            .map(ProvinceValidator(stringResolver))

        // combineLatest emits only after all seven checks have emitted once, then on every change;
        // TypeMapper receives results in this array order, with postal code ahead of province.
        val allValid = Observable.combineLatest(
            arrayOf<ObservableSource<ValidationResult>>(firstNameValid, lastNameValid, addressValid,
                apartmentValid, cityValid, postalCodeValid, provinceValid),
            TypeMapper
        )

        // flatMap starts a UserProfileLoader call per load event without cancelling earlier ones,
        // so repeated loads can overlap and every result reaches ScreenLoadedMapper.
        val screenLoaded = loadScreenState.stream
            .flatMap(UserProfileLoader(userRepository))
            .map(ScreenLoadedMapper)

        // Rebuilds the billing info on any field or province change, so it waits for a province
        // selection. Absent fields become empty strings, and the Region takes the dropdown's id
        // and display data with its other two values null. Postal code is passed before city; keep
        // that order matched to DRxBillingInfo's constructor.
        val billingInfo = Observable.combineLatest(
            firstNameState.stream,
            lastNameState.stream,
            addressState.stream,
            apartmentState.stream,
            cityState.stream,
            selectedProvince,
            postalCodeState.stream,
            Function7 { firstName: Option<String>, lastName: Option<String>, address: Option<String>, apartment: Option<String>,
                        city: Option<String>, province: DropdownItem, postalCode: Option<String> ->
                DRxBillingInfo(firstName.orNull().orEmpty(), lastName.orNull().orEmpty(), address.orNull().orEmpty(),
                    apartment.orNull().orEmpty(), postalCode.orNull().orEmpty(), city.orNull().orEmpty(),
                    Region(null, null, province.id, province.displayData))
            }
        )

        // withLatestFrom drops clicks that arrive before billingInfo has emitted and never emits
        // on field changes alone, so info goes out only on continue.
        val billingInfoOnContinue = continueButtonClickedState
            .stream.withLatestFrom(
                billingInfo,
                BillingInfoSelector()
            )

        // All twelve arguments are positional and follow the Validations constructor order;
        // reordering either side would swap streams of the same type unnoticed.
        Validations(
            firstNameValid,
            lastNameValid,
            addressValid,
            apartmentValid,
            cityValid,
            postalCodeValid,
            provinces,
            selectedProvince,
            provinceValid,
            allValid,
            screenLoaded,
            billingInfoOnContinue
        )
    }

  /** The form as the step-one screen fills it: each field's text, the screen's load and continue. */
  val formState by createUnsafeLazy {
      // Each text state is wrapped in a TextField so the screen can push plain strings; the two
      // event relays pass through unchanged.
      FormFields(
          TextField(firstNameState), TextField(lastNameState), TextField(addressState), TextField(apartmentState),
          TextField(cityState), TextField(provinceState), TextField(postalCodeState), loadScreenState, continueButtonClickedState
      )
  }

  /** The checks as the step-one screen reads them: the first name's result, the others as valid or not. */
  val validations by createUnsafeLazy {
      // Reading this forces validationsLazy, so the whole graph is built on first access.
      val checks = validationsLazy.value
      // Runs a single result through the same TypeMapper combiner that allValid uses, giving one
      // Boolean per field.
      val isValid = { result: ValidationResult -> TypeMapper.apply(arrayOf(result)) }
      ScreenValidations(
          firstNameValid = checks.firstNameValidation,
          lastNameValid = checks.lastNameValidation.map(isValid),
          addressValid = checks.addressValidation.map(isValid),
          apartmentValid = checks.apartmentValidation.map(isValid),
          cityValid = checks.cityValidation.map(isValid),
          provinceValid = checks.provinceValidation.map(isValid),
          postalCodeValid = checks.postalCodeValidation.map(isValid).firstElement(),
          // This version has no address lookup: city and province are always typed in.
          addressLookup = Observable.just(false),
          contactValid = Observable.combineLatest(checks.firstNameValidation, checks.lastNameValidation) { first, last ->
              TypeMapper.apply(arrayOf(first, last))
          },
          allValid = checks.allValidations,
          refreshDRxState = checks.screenLoaded,
          billingInfo = checks.billingInfo
      )
  }

  /** A text field's input: the typed text is held as present. */
  class TextField(private val state: MutableInputField<Option<String>>) : io.reactivex.functions.Consumer<String> {
      /**
       * Every string, empty included, is stored as Some, so once something is typed a field never
       * returns to None.
       */
      override fun accept(text: String) = state.accept(Option.Some(text))
  }

  class FormFields(val firstName: TextField, val lastName: TextField, val address: TextField, val apartment: TextField,
                   val city: TextField, val province: TextField, val postalCode: TextField,
                   val loadScreen: InputField<Unit>, val continueButtonClicked: InputField<Unit>)

  /**
   * postalCodeValid is a Maybe, so it yields at most one value.
   */
  class ScreenValidations(val firstNameValid: Observable<ValidationResult>, val lastNameValid: Observable<Boolean>,
                          val addressValid: Observable<Boolean>, val apartmentValid: Observable<Boolean>,
                          val cityValid: Observable<Boolean>, val provinceValid: Observable<Boolean>,
                          val postalCodeValid: io.reactivex.Maybe<Boolean>, val addressLookup: Observable<Boolean>,
                          val contactValid: Observable<Boolean>, val allValid: Observable<Boolean>,
                          val refreshDRxState: Observable<Unit>, val billingInfo: Observable<DRxBillingInfo>)

  /**
   * Same inputs as FormFields, but with the text fields as raw Option inputs; produced by
   * formStateLazy.
   */
  class FormStreams(val firstName: InputField<Option<String>>,
                    val lastName: InputField<Option<String>>,
                    val address: InputField<Option<String>>,
                    val apartment: InputField<Option<String>>,
                    val city: InputField<Option<String>>,
                    val province: InputField<Option<String>>,
                    val postalCode: InputField<Option<String>>,
                    val loadScreen: InputField<Unit>,
                    val continueButtonClicked: InputField<Unit>)

  /**
   * Raw streams built by validationsLazy; validations maps most of them to Booleans for the
   * screen.
   */
  class Validations(val firstNameValidation: Observable<ValidationResult>,
                    val lastNameValidation: Observable<ValidationResult>,
                    val addressValidation: Observable<ValidationResult>,
                    val apartmentValidation: Observable<ValidationResult>,
                    val cityValidation: Observable<ValidationResult>,
                    val postalCodeValidation: Observable<ValidationResult>,
                    val provinces: Single<List<DropdownItem>>,
                    val selectedProvince: Observable<DropdownItem>,
                    val provinceValidation: Observable<ValidationResult>,
                    val allValidations: Observable<Boolean>,
                    val screenLoaded: Observable<Unit>,
                    val billingInfo: Observable<DRxBillingInfo>)
  }
