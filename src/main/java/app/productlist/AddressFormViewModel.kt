/*
 * Drives an address form: seven input fields, each seeded from an optional existing address, feed
 * per-field validators, a combined continue-enabled flag and an assembled BeautyShippingAddress.
 * formState hands the same input and click objects out typed only as EventSource, while streams
 * wires every output once, on first access. The region list is loaded once and shared by the
 * province dropdown and the province lookup. On a continue click the latest assembled address goes
 * through BillingRegionLookup, and a true result releases the address through the success streams.
 */
package app.productlist

import account.menu.DropdownItem
import androidx.lifecycle.ViewModel
import app.account.session.BeautyRegionsRepository
import app.account.session.CartRepository
import app.account.validation.ValidationResult
import app.mapping.toOptional
import app.mapping.presentValues
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import io.reactivex.Observable
import io.reactivex.Single

/**
 * address only seeds the initial field values, and stringResolver is passed to every validator.
 */
class AddressFormViewModel(
    beautyRegionsRepository: BeautyRegionsRepository,
    cartRepository: CartRepository,
    address: BeautyShippingAddress?,
    stringResolver: (id: Int) -> String
) : ViewModel() {

    /**
     * Each property holds the same object as its constructor argument, typed only as EventSource.
     */
    class FormState(
        firstName: MutableInputField<Option<String>>,
        lastName: MutableInputField<Option<String>>,
        address: MutableInputField<Option<String>>,
        apartment: MutableInputField<Option<String>>,
        city: MutableInputField<Option<String>>,
        province: MutableInputField<Option<String>>,
        postalCode: MutableInputField<Option<String>>,
        continueClicked: EventRelay<Unit>
    ) {
        val firstName: EventSource<Option<String>> = firstName
        val lastName: EventSource<Option<String>> = lastName
        val address: EventSource<Option<String>> = address
        val apartment: EventSource<Option<String>> = apartment
        val city: EventSource<Option<String>> = city
        val province: EventSource<Option<String>> = province
        val postalCode: EventSource<Option<String>> = postalCode
        val continueClicked: EventSource<Unit> = continueClicked
    }

    /**
     * Text streams carry only present values, except apartmentText, which turns an absent
     * apartment into "".
     */
    internal class Streams(
        val firstNameText: Observable<String>,
        val lastNameText: Observable<String>,
        val addressText: Observable<String>,
        val apartmentText: Observable<String>,
        val cityText: Observable<String>,
        val provinceText: Observable<DropdownItem>,
        val postalCodeText: Observable<String>,
        val firstNameError: Observable<ValidationResult>,
        val lastNameError: Observable<ValidationResult>,
        val addressError: Observable<ValidationResult>,
        val cityError: Observable<ValidationResult>,
        val provinceError: Observable<ValidationResult>,
        val postalCodeError: Observable<ValidationResult>,
        val addresses: Single<List<DropdownItem>>,
        val continueButtonEnabled: Observable<Boolean>,
        val billingAddress: Observable<BeautyShippingAddress>,
        val addProvinceSuccess: Observable<Unit>
    )

    private val firstNameInput = MutableInputField<Option<String>>(null)
    private val lastNameInput = MutableInputField<Option<String>>(null)
    private val addressInput = MutableInputField<Option<String>>(null)
    private val apartmentInput = MutableInputField<Option<String>>(null)
    private val cityInput = MutableInputField<Option<String>>(null)
    private val provinceInput = MutableInputField<Option<String>>(null)
    private val postalCodeInput = MutableInputField<Option<String>>(null)

    private val continueClicked = EventRelay<Unit>()

    /**
     * Lazy, so every caller gets the same FormState around the same input objects.
     */
    val formState: FormState by lazy {
        FormState(
            firstNameInput,
            lastNameInput,
            addressInput,
            apartmentInput,
            cityInput,
            provinceInput,
            postalCodeInput,
            continueClicked
        )
    }

    internal val streams: Streams by lazy {
        // cache() makes the region request run once; without it each province code emitted below
        // would start a new load through flatMapSingle.
        val addresses = beautyRegionsRepository.loadBeautyRegions()
            .map { regions -> regions.map { RegionToPairMapper(it) } }
            .cache()

        // startWith puts the existing address's value first, so each stream has a value before the
        // user types.
        val first = firstNameInput.asObservable.startWith(address?.firstName.toOptional())
        val last = lastNameInput.asObservable.startWith(address?.lastName.toOptional())
        val line1 = addressInput.asObservable.startWith(address?.line1.toOptional())
        val apartment = apartmentInput.asObservable.startWith(address?.line2.toOptional())
        val city = cityInput.asObservable.startWith(address?.town.toOptional())
        val postalCode = postalCodeInput.asObservable.startWith(address?.postalCode.toOptional())
        val pro = provinceInput.asObservable.startWith(address?.region?.isoCode.toOptional())

        // Each present ISO code waits for the cached list and picks the item whose primaryText
        // matches; for example "ON" picks the entry with primaryText "ON". The fallback copies
        // element 0, so it needs a non-empty list.
        val provinceItems = pro.presentValues().flatMapSingle { isoCode ->
            addresses.map { dropdownItems -> isoCode to dropdownItems }
        }.map { (isoCode, dropdownItems) ->
            dropdownItems.firstOrNull { dropdownItem -> dropdownItem.primaryText == isoCode }
                ?: //this should never happen but just in case
                DropdownItem(dropdownItems[0].primaryText, dropdownItems[0].secondaryText)
        }

        // Absent values are filtered out, so a field's error stream stays silent until that field
        // has text.
        val firtstNameErrors: Observable<ValidationResult> = first.presentValues()
            .map { firstName -> FirstNameValidator(firstName, stringResolver) }

        val lastNameErrors: Observable<ValidationResult> = last.presentValues()
            .map { lastName -> LastNameValidator(lastName, stringResolver) }
        val addressErrors = line1.presentValues()
            .map { address1 -> AddressValidator(address1, stringResolver) }

        val cityError: Observable<ValidationResult> = city.presentValues()
            .map { city -> CityValidator(city, stringResolver) }

        val provinceErrors: Observable<ValidationResult> = provinceItems
            .map { provinceItem -> ProvinceValidator(provinceItem, stringResolver) }

        val postalCodeErrors: Observable<ValidationResult> = postalCode.presentValues()
            .map { postalCode -> PostalCodeValidator(postalCode, stringResolver) }

        // combineLatest emits nothing until all six error streams have emitted once, then true
        // only when every result is valid; the apartment is never validated.
        val errors = Observable.combineLatest(
            firtstNameErrors,
            lastNameErrors,
            addressErrors,
            cityError,
            provinceErrors,
            postalCodeErrors,
            { t1, t2, t3, t4, t5, t6 -> t1.isValid && t2.isValid && t3.isValid && t4.isValid && t5.isValid && t6.isValid }
        )

        val billingAddress = Observable.combineLatest(
            first.presentValues(),
            last.presentValues(),
            line1.defaultIfEmpty(Option.None),
            apartment,
            city.presentValues(),
            provinceItems,
            postalCode.presentValues(),
            { firstName: String, lastName: String, line1: Option<String>, line2: Option<String>, town: String, province: DropdownItem, postalCode: String ->
                BeautyShippingAddress(
                    firstName = firstName,
                    lastName = lastName,
                    line1 = line1.value,
                    line2 = line2.value,
                    town = town,
                    region = Region(isoCode = province.primaryText),
                    postalCode = postalCode
                )
            }
        )

        // One request per click, shared by the success and failure streams below.
        val addProvinceResult = continueClicked.asObservable
            .withLatestFrom(billingAddress, BillingAddressCombiner())
            .switchMapSingle(BillingRegionLookup(cartRepository))
            .replay()
            .refCount()

        // A click before billingAddress has emitted is dropped by withLatestFrom, and
        // switchMapSingle drops a pending lookup when a newer click arrives; switchMap then makes
        // each true result start a fresh subscription to billingAddress.
        val addProvinceSuccess = addProvinceResult
            .filter { it }
            .switchMap { billingAddress }

        val addProvinceError = addProvinceResult
            .filter { !it }
            .map { Unit }

        // billingAddress is filled with the success-gated address stream, not the raw combined
        // address.
        Streams(
            firstNameText = first.presentValues(),
            lastNameText = last.presentValues(),
            addressText = line1.presentValues(),
            apartmentText = apartment.map { it.value ?: "" },
            cityText = city.presentValues(),
            provinceText = provinceItems,
            postalCodeText = postalCode.presentValues(),
            addresses = addresses,
            firstNameError = firtstNameErrors,
            lastNameError = lastNameErrors,
            addressError = addressErrors,
            cityError = cityError,
            provinceError = provinceErrors,
            postalCodeError = postalCodeErrors,
            continueButtonEnabled = errors,
            billingAddress = addProvinceSuccess,
            addProvinceSuccess = addProvinceResult.filter { it }.map { Unit }
        )
    }
}
