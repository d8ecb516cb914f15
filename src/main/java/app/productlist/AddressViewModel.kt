/*
 * Drives a billing address form as reactive streams. Each field's input relay is prefixed with the
 * matching value from the optional shipping address. Present values go through a per-field
 * validator, and every validator is built with the one error mapper. The six checked results
 * combine into the continue flag. The province input carries an iso code that is resolved against
 * regions loaded from the repository, and a continue click samples the latest combined address and
 * emits it as the billingAddress output.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import account.menu.DropdownItem
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import app.account.session.BeautyRegionsRepository
import app.combine.BillingAddressCombiner
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.mapping.presentValues
import app.mapping.toOptional
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import io.reactivex.Observable
import io.reactivex.Single

/**
 * shippingAddress only seeds the first value of each field, and later edits arrive through inputs.
 * firstNameErrorMapper is handed to every validator, not just the first name one.
 */
class AddressViewModel(beautyRegionsRepository: BeautyRegionsRepository,
                       shippingAddress: BeautyShippingAddress?,
                       firstNameErrorMapper: (Int) -> String) : ViewModel() {

    /**
     * Write side for the view; each entry is one of the private relays below, so events pushed
     * here feed the streams assembled in outputs.
     */
    class AddressInputs(
            val firstName: EventSource<Option<String>>,
            val lastName: EventSource<Option<String>>,
            val address: EventSource<Option<String>>,
            val apartment: EventSource<Option<String>>,
            val city: EventSource<Option<String>>,
            val province: EventSource<Option<String>>,
            val postalCode: EventSource<Option<String>>,
            val continueClicked: EventSource<Unit>
    )

    /**
     * Read side; apartment goes through OptionalTextMapper instead of presentValues, so it also
     * emits for an absent value, while the other text outputs emit only present values.
     */
    class AddressOutputs(
            val firstName: Observable<String>,
            val lastName: Observable<String>,
            val address: Observable<String>,
            val apartment: Observable<String>,
            val city: Observable<String>,
            val province: Observable<DropdownItem>,
            val postalCode: Observable<String>,
            val firstNameError: Observable<ValidationResult>,
            val lastNameError: Observable<ValidationResult>,
            val addressError: Observable<ValidationResult>,
            val cityError: Observable<ValidationResult>,
            val provinceError: Observable<ValidationResult>,
            val postalCodeError: Observable<ValidationResult>,
            val regions: Single<List<DropdownItem>>,
            val continueEnabled: Observable<Boolean>,
            val billingAddress: Observable<BeautyShippingAddress>)

    private val firstName = MutableInputField<Option<String>>(null)
    private val lastName = MutableInputField<Option<String>>(null)
    private val address = MutableInputField<Option<String>>(null)
    private val apartment = MutableInputField<Option<String>>(null)
    private val city = MutableInputField<Option<String>>(null)
    /**
     * Holds the selected province iso code, which outputs turns into a dropdown item using the
     * loaded regions.
     */
    private val province = MutableInputField<Option<String>>(null)
    private val postalCode = MutableInputField<Option<String>>(null)

    /**
     * Payload-free clicks that only trigger sampling of the latest billing address.
     */
    private val continueClicked = EventRelay<Unit>()

    val inputs: AddressInputs by createUnsafeLazy {
        AddressInputs(
                firstName = firstName,
                lastName = lastName,
                address = address,
                apartment = apartment,
                city = city,
                province = province,
                postalCode = postalCode,
                continueClicked = continueClicked
        )
    }

    val outputs: AddressOutputs by createUnsafeLazy {

        // cache lets the regions output and the iso code lookup share one repository load instead
        // of loading once per subscriber.
        val regions = beautyRegionsRepository.loadBeautyRegions()
                .map(RegionPriceMapper).cache()

        // Each field stream first emits the shipping address value wrapped by toOptional, then
        // every value pushed into the field; for example, a saved town followed by two edits gives
        // cityDefaultText three emissions.
        val firstNameDefaultText = firstName.source.startWith(shippingAddress?.firstName.toOptional())
        val lastNameDefaultText = lastName.source.startWith(shippingAddress?.lastName.toOptional())
        val addressDefaultText = address.source.startWith(shippingAddress?.line1.toOptional())
        val apartmentDefaultText = apartment.source.startWith(shippingAddress?.line2.toOptional())
        val cityDefaultText = city.source.startWith(shippingAddress?.town.toOptional())
        val postalCodeDefaultText = postalCode.source.startWith(shippingAddress?.postalCode.toOptional())
        // the selected province iso code is resolved against the loaded regions
        val regionDefaultText = province.source.startWith(shippingAddress?.region?.isoCode.toOptional())
                .presentValues()
                .flatMap(IsoCodeWithRegionsFunction(regions))
                .map(SelectedRegionMapper)

        // Validators see only present values, so a field that never holds a value never emits a
        // result and keeps continueEnabled silent.
        val firstNameError: Observable<ValidationResult> = firstNameDefaultText
                .presentValues()
                .map(ShippingFirstNameValidator(firstNameErrorMapper))

        val lastNameError: Observable<ValidationResult> = lastNameDefaultText
                .presentValues()
                .map(ValidateLastName(firstNameErrorMapper))

        val addressError = addressDefaultText
                .presentValues()
                .map(AddressValidator(firstNameErrorMapper))

        val cityError = cityDefaultText
                .presentValues()
                .map(CityValidator(firstNameErrorMapper))

        // regionDefaultText already passed through presentValues before the lookup, so it is
        // validated directly.
        val provinceError = regionDefaultText
                .map(ProvinceRequiredValidator(firstNameErrorMapper))

        val postalCodeError = postalCodeDefaultText
                .presentValues()
                .map(PostalCodeErrorMapper(firstNameErrorMapper))

        // Continue is enabled only when none of the six checked fields is invalid; apartment is never
        // checked. Nothing is emitted until every error stream has emitted once.
        val continueEnabled = Observable.combineLatest(firstNameError, lastNameError,
                addressError, cityError, provinceError, postalCodeError,
                { v1, v2, v3,
                  v4, v5, v6 ->
                    v1 !is InvalidMessage &&
                            v2 !is InvalidMessage &&
                            v3 !is InvalidMessage &&
                            v4 !is InvalidMessage &&
                            v5 !is InvalidMessage &&
                            v6 !is InvalidMessage
                })

        // Names, city, province and postal code must each hold a present value before an address
        // is built. Apartment is passed as its raw option, so a missing apartment never blocks it,
        // and address falls back to None only if its stream completes empty.
        val billingAddress = Observable.combineLatest(firstNameDefaultText.presentValues(), lastNameDefaultText.presentValues(), addressDefaultText.defaultIfEmpty(Option.None), apartmentDefaultText, cityDefaultText.presentValues(), regionDefaultText, postalCodeDefaultText.presentValues(), BillingAddressCombiner())

        // Clicks that arrive before billingAddress has emitted are dropped, and later clicks pair
        // with the most recent combined address, which does not depend on the error streams.
        val applyBillingAddress = continueClicked.source.withLatestFrom(billingAddress, LatestBillingAddressSelector())

        // province reuses the resolved region stream, and regions is the same cached Single used
        // for the lookup.
        AddressOutputs(
                firstName = firstNameDefaultText.presentValues(),
                lastName = lastNameDefaultText.presentValues(),
                address = addressDefaultText.presentValues(),
                apartment = apartmentDefaultText.map(OptionalTextMapper),
                city = cityDefaultText.presentValues(),
                province = regionDefaultText,
                postalCode = postalCodeDefaultText.presentValues(),
                firstNameError = firstNameError,
                lastNameError = lastNameError,
                addressError = addressError,
                cityError = cityError,
                provinceError = provinceError,
                postalCodeError = postalCodeError,
                regions = regions,
                continueEnabled = continueEnabled,
                billingAddress = applyBillingAddress
        )
    }
}
