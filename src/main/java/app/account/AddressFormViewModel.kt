/*
 * Builds the reactive state of a shipping-address form that either adds a new address or edits and
 * deletes an existing one, chosen by whether shippingItem is null. Each field is a
 * MutableInputField seeded from shippingItem. FormState hands those same fields to the view as
 * input sources, and ScreenState derives everything the view observes from their observables:
 * per-field validation, save enablement, province lookup, and the outcomes of save and delete.
 * Both states are built lazily on first access, and building screenState is what calls
 * loadBeautyRegions. A save click takes the latest complete form snapshot and runs the edit or the
 * add operation. Its shared result then fans out to the saved, Quebec and error streams.
 */
package app.account

import account.menu.DropdownItem
import androidx.lifecycle.ViewModel
import app.account.session.BeautyRegionsRepository
import app.account.validation.InvalidLength
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.account.validation.ValidationResult
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.mapping.presentValues
import app.mapping.toOptional
import app.model.Result
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

/**
 * ViewModel for the address form screen.
 */
class AddressFormViewModel(
    val addressRepo: BeautyRegionsRepository,
    shippingItem: AccountListShippingInformationItem?,
    val stringResolver: Function1<Int, String>,
    val accountRepo: RepositoryObservables,
) : ViewModel() {
    /**
     * Every field starts from the matching property of shippingItem. When adding, the item is
     * null, so each field starts from a null value.
     */
    val firstName = MutableInputField(shippingItem?.firstName.toOptional())
    val lastName = MutableInputField(shippingItem?.lastName.toOptional())
    val address = MutableInputField(shippingItem?.line1.toOptional())
    val apartment = MutableInputField(shippingItem?.line2.toOptional())
    val city = MutableInputField(shippingItem?.town.toOptional())
    /**
     * The province field holds the region's iso code, not its display name. selectedRegion later
     * compares this code with each loaded region's id.
     */
    val province = MutableInputField(shippingItem?.region?.isoCode.toOptional())
    val postalCode = MutableInputField(shippingItem?.postalCode.toOptional())
    val phone = MutableInputField(shippingItem?.phone.toOptional())
    /**
     * Clicks reach the save call only after formSnapshot has emitted. Because the save goes
     * through switchMapSingle, a second click while a save is pending discards the earlier save's
     * result.
     */
    val ctaClicked = EventRelay<Unit>()
    /**
     * Delete clicks while adding are dropped in deleteResult.
     */
    val deleteClicked = EventRelay<Unit>()

    /**
     * This uses the same field instances that screenState reads, so values the view pushes through
     * FormState drive the validators and the snapshot.
     */
    val formState: FormState by lazy {
        FormState(
            firstName = this.firstName,
            lastName = this.lastName,
            address = this.address,
            aptSuite = this.apartment,
            city = this.city,
            province = this.province,
            postalCode = this.postalCode,
            phone = this.phone,
            saveClicks = this.ctaClicked,
            deleteClicked = this.deleteClicked,
        )
    }

    /** The screen's inputs. */
    fun inputs(): FormState = formState

    /** Deletes the address being edited. */
    fun deleteAddress() = deleteClicked.accept(Unit)

    /**
     * The lazy delegate builds every stream only once. All subscribers share the single
     * screenState instance, and with it one region load and one set of pipelines.
     */
    val screenState: ScreenState by lazy {
        // Whether the partner brand's app serves Quebec addresses: off until the remote config says.
        val phxEnabled = accountRepo.bjaStream.startWith(false)
        // A non-null item's id is reused both in the save snapshot and in the delete call. A new
        // address is sent with an empty id.
        val item = shippingItem
        // A non-null shippingItem means editing: a save updates it, and it can be deleted.
        val isEditing = item != null
        // Regions are loaded from addressRepo once, when screenState is first built.
        val beautyRegions = addressRepo.loadBeautyRegions()
                .map(RegionMapper).cache()

        // Unlike the other text fields, the apartment field is not passed through presentValues.
        // It is validated on every value it emits.
        val apartmentValues = apartment.observable
        // Apartment results are part of saveEnabled. As a result, saving stays off while this
        // validator reports InvalidMessage or InvalidLength.
        val apartmentError = apartmentValues
            .map(ApartmentValidator(this))

        val lastNameValues = lastName.observable
        // This result, like every other field result, feeds saveEnabled through combineLatest.
        // Saving therefore has no value until each field has emitted at least one result.
        val lastNameError = lastNameValues.presentValues()
            .map(LastNameValidator(this))

        val firstNameValues = firstName.observable
        // Same shape as the last name: present values only, mapped to a ValidationResult.
        val firstNameError = firstNameValues.presentValues()
            .map(FirstNameValidator(this))

        val cityValues = city.observable
        // City results also gate saveEnabled and appear in ScreenState as cityError.
        val cityError = cityValues.presentValues()
            .map(CityValidator(this))

        val addressValues = address.observable
        // The address line result is exposed as addressError and is also one of the results that
        // saveEnabled combines.
        val addressError = addressValues.presentValues()
            .map(ValidationMessageMapper(this))

        val postalCodeValues = postalCode.observable
        // Postal code results gate saving the same way as the other fields.
        val postalCodeError = postalCodeValues.presentValues()
            .map(PostalCodeValidator(this))

        // The iso code is looked up among the loaded regions; an unknown code gives an empty item.
        // replay(1) runs the lookup once per value and hands the latest one to every consumer.
        val selectedRegion = province.observable.presentValues().flatMapSingle { isoCode ->
            beautyRegions.map { regions -> regions.firstOrNull { it.id == isoCode }.toOptional() }
        }
            .map(CaredPersonOrEmptyMapper)
            .replay(1)
            .autoConnect()

        // Province validity depends on the looked-up region, not on the raw code. For example, an
        // iso code missing from the loaded list maps to an empty item, whose blank id produces the
        // required-province message.
        val provinceError = selectedRegion.map { region ->
            if (region.id.isBlank()) {
                InvalidMessage(stringResolver(R.string.account_shipping_address_province_validation_required), false)
            } else {
                // Any region with a non-blank id passes.
                Valid
            }
        }

        val phoneValues = phone.observable
        // Phone results complete the eight results that saveEnabled combines.
        val phoneError = phoneValues.presentValues()
            .map(PhoneNumberRequiredCheck(this))

        // Saving is enabled once every field has a result and none of them is an error.
        val saveEnabled = Observable.combineLatest(
            listOf(
                firstNameError,
                lastNameError,
                addressError,
                apartmentError,
                cityError,
                provinceError,
                postalCodeError,
                phoneError,
            ),
        ) { results -> results.none { it is InvalidMessage || it is InvalidLength } }

        // Latest form contents, as the address that a save sends.
        val formSnapshot = Observables.combineLatest(
            firstNameValues.presentValues(),
            lastNameValues.presentValues(),
            addressValues.presentValues(),
            apartmentValues,
            cityValues.presentValues(),
            selectedRegion,
            postalCodeValues.presentValues(),
            phoneValues.presentValues(),
        ) { first, last, line1, line2, town, region, postal, phoneNumber ->
            AccountListShippingInformationItem(
                id = item?.id ?: "",
                firstName = first,
                lastName = last,
                line1 = line1,
                line2 = line2.orNull() ?: "",
                town = town,
                region = Region(countryIso = "CA", isoCodeShort = null, isoCode = region.id, name = region.displayData),
                postalCode = postal,
                phone = phoneNumber,
            )
        }

        // publish().refCount() shares one add or update call per click among the success,
        // Quebec-error and generic-error branches. withLatestFrom drops clicks made before the
        // form is complete.
        val saveResult = ctaClicked.observable
            .withLatestFrom(formSnapshot)
            .switchMapSingle { (_, form) ->
                if (isEditing) ShippingAddressSaver(this).invoke(form) else ShippingInformationLoader(this).invoke(form)
            }
            .publish()
            .refCount()

        // Each successful add or update emits once here. Other results are routed by the filters
        // below.
        val addressSaved = saveResult
            .filter { it is Result.Success }
            .map { Unit }

        // The server refuses Quebec addresses. With the partner app on, the screen closes; without
        // it, the Quebec hint shows.
        val quebecError = saveResult
            .filter(HasSpecificErrorCause)
            .withLatestFrom(phxEnabled)
            .map { (_, enabled) -> enabled }
            .share()

        // The message depends on the mode. Editing shows the edit error text, while adding shows
        // the add error text.
        val saveError = saveResult
            .filter(EmailUpdateErrorFilter)
            .map {
                // stringResolver turns the chosen resource id into display text.
                stringResolver(
                    if (isEditing) R.string.account_shipping_address_dialog_edit_error_message
                    else R.string.account_shipping_address_dialog_add_error_message
                )
            }

        // Because the filter on isEditing comes first, item!! runs only when item is non-null.
        // publish().refCount() shares one delete call between the addressDeleted and deleteError
        // branches, and switchMapSingle drops a pending delete's result when a new click arrives.
        val deleteResult = deleteClicked.observable
            .filter { isEditing }
            .switchMapSingle { addressRepo.deleteAddress(item!!.id) }
            .publish()
            .refCount()

        // The dropdown is enabled once it has provinces to offer.
        val provinceDropdownEnabled = beautyRegions
            .map { it.isNotEmpty() }
            .toObservable()
            .startWith(false)

        // navigateBack fires only for a Quebec error while the partner app is on.
        // quebecHintVisible starts false, turns true on a Quebec error while the partner app is
        // off, and never emits false again. phoneDisclaimerVisible is true only for the region
        // "CA-QC" combined with the partner app being on. selectedProvince is just the first
        // resolved region, which comes from shippingItem when editing.
        ScreenState(
            navigateBack = quebecError.filter { it }.map { Unit },
            deleteVisible = Observable.just(isEditing),
            saveEnabled = saveEnabled,
            phoneDisclaimerVisible = Observables.combineLatest(selectedRegion.map { it.id == QUEBEC }, phxEnabled) { quebec, enabled -> quebec && enabled },
            firstNameError = firstNameError,
            lastNameError = lastNameError,
            addressError = addressError,
            aptSuiteError = apartmentError,
            cityError = cityError,
            provinces = beautyRegions,
            provinceError = provinceError,
            postalCodeError = postalCodeError,
            selectedProvince = selectedRegion.firstElement(),
            phoneError = phoneError,
            provinceDisabled = provinceDropdownEnabled.map { !it },
            quebecHintVisible = quebecError.filter { !it }.map { true }.startWith(false),
            addressSaved = addressSaved,
            saveError = saveError,
            provinceDropdownEnabled = provinceDropdownEnabled,
            addressDeleted = deleteResult.filter { it is Result.Success }.map { Unit },
            deleteError = deleteResult.filter { it is Result.Failure }.map { stringResolver(R.string.generic_error_message) },
        )
    }

    /**
     * The input side of the screen. The view pushes field values and clicks into these sources,
     * which are the same objects screenState observes.
     */
    class FormState(
        val firstName: EventSource<Option<String>>,
        val lastName: EventSource<Option<String>>,
        val address: EventSource<Option<String>>,
        val aptSuite: EventSource<Option<String>>,
        val city: EventSource<Option<String>>,
        val province: EventSource<Option<String>>,
        val postalCode: EventSource<Option<String>>,
        val phone: EventSource<Option<String>>,
        val saveClicks: EventSource<Unit>,
        val deleteClicked: EventSource<Unit>,
    )

    /**
     * The output side of the screen. The view subscribes to each stream. provinces and
     * selectedProvince emit at most once, while the others can emit repeatedly.
     */
    class ScreenState(
        val navigateBack: Observable<Unit>,
        val deleteVisible: Observable<Boolean>,
        val saveEnabled: Observable<Boolean>,
        val phoneDisclaimerVisible: Observable<Boolean>,
        val firstNameError: Observable<ValidationResult>,
        val lastNameError: Observable<ValidationResult>,
        val addressError: Observable<ValidationResult>,
        val aptSuiteError: Observable<ValidationResult>,
        val cityError: Observable<ValidationResult>,
        val provinces: Single<List<DropdownItem>>,
        val provinceError: Observable<ValidationResult>,
        val postalCodeError: Observable<ValidationResult>,
        val selectedProvince: Maybe<DropdownItem>,
        val phoneError: Observable<ValidationResult>,
        val provinceDisabled: Observable<Boolean>,
        val quebecHintVisible: Observable<Boolean>,
        val addressSaved: Observable<Unit>,
        val saveError: Observable<String>,
        val provinceDropdownEnabled: Observable<Boolean>,
        val addressDeleted: Observable<Unit>,
        val deleteError: Observable<String>,
    )

    private companion object {
        // This code is compared with the selected region's id to decide whether the phone
        // disclaimer shows.
        const val QUEBEC = "CA-QC"
    }
}
