package app.account

import io.reactivex.rxkotlin.withLatestFrom
import account.menu.DropdownItem
import androidx.lifecycle.ViewModel
import app.account.session.ActionDispatcher
import app.account.session.BeautyRegionsRepository
import app.account.session.CallAdapter
import app.account.session.CallbackAdapter
import app.account.session.ConsumerAdapter
import app.account.session.DelegatingCallback
import app.account.session.FunctionBridge
import app.account.session.LambdaAdapter
import app.account.session.LambdaAdapter2
import app.account.session.MappingCallback
import app.account.session.PairMapperAdapter
import app.account.session.ResultDispatcher
import app.account.session.ResultMapper
import app.account.session.ResultMapper2
import app.account.session.RxCallbackAdapter
import app.account.session.SuccessMapperAdapter
import app.account.session.SwitchingAdapter
import app.account.session.UnitMapperAdapter
import app.account.validation.ValidationResult
import app.adapters.FilterAdapter
import app.bag.mapping.FilterFunction
import app.bag.mapping.ResultFunction
import app.functions.MapperAdapter
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.mapping.presentValues
import app.mapping.toOptional
import app.pharmacy.refill.PredicateAdapter as DispatchPredicate
import app.pharmacy.refill.FunctionAdapter
import app.pharmacy.refill.LambdaDispatcher
import app.pharmacy.refill.PredicateAdapter as PairPredicateAdapter
import app.ui.callbacks.EventFilterAdapter
import app.ui.callbacks.FragmentEventDispatcher
import app.ui.callbacks.ReactiveLambdaAdapter
import com.allelin.sdui.sdk.uicomponent.util.location.PredicateBridge
import com.allelin.sdui.sdk.uicomponent.util.location.PredicateWrapper
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single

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
     * Each field starts from the matching value of shippingItem. A null item or a null property
     * gives the result of toOptional on null.
     */
    val firstName = MutableInputField(shippingItem?.firstName.toOptional())
    val lastName = MutableInputField(shippingItem?.lastName.toOptional())
    val address = MutableInputField(shippingItem?.line1.toOptional())
    val apartment = MutableInputField(shippingItem?.line2.toOptional())
    val city = MutableInputField(shippingItem?.town.toOptional())
    /**
     * The province field holds the region ISO code, not a display name. provinceSelection matches
     * it against the loaded beauty regions.
     */
    val province = MutableInputField(shippingItem?.region?.isoCode.toOptional())
    val postalCode = MutableInputField(shippingItem?.postalCode.toOptional())
    val phone = MutableInputField(shippingItem?.phone.toOptional())
    val ctaClicked = EventRelay<Unit>()
    val deleteClicked = EventRelay<Unit>()

    /**
     * Built once on first access, so every caller shares the same field objects.
     */
    val formState: FormState by lazy {
        FormState(
            firstName = this.firstName,
            lastName = this.lastName,
            address = this.address,
            apartment = this.apartment,
            city = this.city,
            province = this.province,
            postalCode = this.postalCode,
            phone = this.phone,
            ctaClicked = this.ctaClicked,
            deleteClicked = this.deleteClicked,
        )
    }

    /**
     * Built once on first access. Every collector of ScreenState shares these streams and the
     * shared connections set up below.
     */
    val screenState: ScreenState by lazy {
        val existingAddresses = accountRepo.events
            .filter(PredicateAdapter(RepoEventFilter, 0))
            .map(LambdaAdapter(ToUnitMapper, 10))
        val item = shippingItem
        // A non-null shippingItem means editing. isEditing decides which click filters let a tap
        // through to add, update or delete.
        val isEditing = item != null
        // An empty Maybe means a new address is being added and there is no item to preselect.
        val selectedAddress: Maybe<AccountListShippingInformationItem> = if (item != null) {
            Maybe.just(item)
        } else {
            Maybe.empty()
        }
        // Regions are loaded from addressRepo each time screenState is first built, and are
        // exposed to the screen as existingAddresses.
        val beautyRegions = (addressRepo.loadBeautyRegions()
                .map(ResultMapper(RegionMapper, 7))).cache(
        )

        // Unlike the other fields, apartment values reach the validator without presentValues(),
        // so absent values are validated too.
        val apartmentValues = apartment.observable
        val addressDropdown = apartmentValues
            .map(ResultDispatcher(ApartmentValidator(this), 9))

        val lastNameValues = lastName.observable
        val lastNameError = lastNameValues.presentValues()
            .map(DelegatingCallback(LastNameValidator(this), 9))

        val firstNameValues = firstName.observable
        val firstNameError = firstNameValues.presentValues()
            .map(CallbackAdapter(FirstNameValidator(this), 9))

        val cityValues = city.observable
        val cityError = cityValues.presentValues()
            .map(MapperAdapter(CityValidator(this), 13))

        val addressValues = address.observable
        val addressError = addressValues.presentValues()
            .map(MappingCallback(AddressValidator(this), 7))

        val postalCodeValues = postalCode.observable
        val postalCodeError = postalCodeValues.presentValues()
            .map(SwitchingAdapter(PostalCodeValidator(this), 11))

        val provinceSelection = province.observable.presentValues().flatMapSingle(
            LambdaAdapter2(RegionLookup(beautyRegions), 7),
        )
        // publish().autoConnect(1) runs the province lookup once, on the first subscriber, and
        // shares it with savedAddress, provinceError, addressFields and the screen, so no consumer
        // re-runs it.
        val addresses = provinceSelection
            .map(RxCallbackAdapter(CaredPersonOrEmptyMapper, 6))
            .publish()
            .autoConnect(1)

        val savedAddress = addresses.withLatestFrom(existingAddresses)
            .filter(FunctionAdapter(HasSpecificErrorCause, 0))
            .map(ResultMapper(SavedAddressMapper, 6))

        val provinceError = addresses.withLatestFrom(Observable.just(false))
            .map(ConsumerAdapter(EmailUpdateErrorFilter(this), 5))

        val phoneValues = phone.observable
        val phoneError = phoneValues.presentValues()
            .map(ResultFunction(PhoneNumberRequiredCheck(this), 4))

        // AllFieldsValid gets the eight results in this array order, so reorder the array and that
        // function together.
        val ctaButtonEnabled = Observable.combineLatest(
            arrayOf<ObservableSource<*>>(
                firstNameError,
                lastNameError,
                addressError,
                addressDropdown,
                cityError,
                provinceError,
                postalCodeError,
                phoneError,
            ),
            ActionDispatcher(AllFieldsValid, 8),
            Observable.bufferSize(),
        )

        // combineLatest emits only once both first and last name have produced a present value,
        // then again on each later change.
        val fullName = Observable.combineLatest(
            firstNameValues.presentValues(),
            lastNameValues.presentValues(),
            NameFieldsCombiner(),
        )

        val defaultApartment = Option.None
        // defaultIfEmpty puts in Option.None only if the apartment stream completes without
        // emitting. Until apartment emits, combineLatest emits nothing.
        val addressFields = Observable.combineLatest(
            addressValues.presentValues(),
            apartmentValues.defaultIfEmpty(defaultApartment),
            cityValues.presentValues(),
            addresses,
            postalCodeValues.presentValues(),
            com.bumptech.glide.manager.f_2(0),
        )

        // Latest form contents, shared by the add, update and delete flows.
        val formSnapshot = Observable.combineLatest(
            fullName,
            addressFields,
            phoneValues.presentValues(),
            AddressFormCombiner(item),
        ).publish().autoConnect(3)

        // publish().refCount() shares one add call per click among the success, Quebec-error and
        // generic-error branches. Without it, each branch's subscription would send its own
        // request. withLatestFrom drops clicks made before formSnapshot has emitted. formSnapshot
        // connects only after all three of add, update and delete have subscribed, because of
        // autoConnect(3).
        val addResult = (ctaClicked.observable
                .filter(PredicateWrapper(AddClickFilter(isEditing), 4))
                .withLatestFrom(formSnapshot, AddRequestCombiner())).switchMapSingle(
            ResultMapper2(AddressUpdater(this), 8),
        ).publish().refCount()

        val addSuccess = addResult
            .filter(FilterFunction(IsAddSuccess, 2))
            .map(SuccessMapperAdapter(AddSuccessToUnit, 9))

        val addResultQuebecError = addResult
            .filter(FragmentEventDispatcher(IsAddQuebecError, 2))
            .map(DelegatingCallback(AddQuebecErrorMapper, 8))

        val addResultGenericError = addResult
            .filter(LambdaDispatcher(IsAddGenericError, 1))
            .map(MapperAdapter(AddGenericErrorMapper, 12))

        // refCount shares one update call per click among the three branches below, as addResult
        // does for adds.
        val updateResult = ((ctaClicked.observable
                    .filter(ReactiveLambdaAdapter(UpdateClickFilter(isEditing), 2))
                    .withLatestFrom(formSnapshot, UpdateRequestCombiner())).switchMapSingle(
                SwitchingAdapter(AddressUpdateCall(this), 10),
            )).replay().refCount()

        val updateSuccess = updateResult
            .filter(FilterAdapter(IsUpdateSuccess, 1))
            .map(UnitMapperAdapter(UpdateSuccessToUnit, 8))

        val updateAddressQuebecError = updateResult
            .filter(EventFilterAdapter(IsUpdateQuebecError, 2))
            .map(FunctionBridge(UpdateQuebecErrorMapper, 7))

        val updateAddressGenericError = updateResult
            .filter(DispatchPredicate(IsUpdateGenericError, 2))
            .map(ResultFunction(UpdateGenericErrorMapper, 5))

        val deleteResult = (deleteClicked.observable
                .filter(PredicateBridge(DeleteClickFilter(isEditing), 1))
                .withLatestFrom(formSnapshot, DeleteRequestCombiner())).switchMapSingle(
            CallAdapter(AddressDeleteCall(this), 4),
        )

        val closeScreen = Observable.merge(addResultQuebecError, updateAddressQuebecError).withLatestFrom(existingAddresses)
            .filter(PairPredicateAdapter(QuebecErrorPairFilter, 1))
            .map(PairMapperAdapter(PairToUnit, 7))

        // Emits isEditing once.
        val isDefaultAddress = Observable.just(isEditing)
        val showSnackbar = Observable.merge(addResultGenericError, updateAddressGenericError)

        // This uses accountRepo.events directly. closeScreen above uses existingAddresses, which
        // is first filtered by RepoEventFilter.
        val showDeleteConfirm = Observable.merge(addResultQuebecError, updateAddressQuebecError).withLatestFrom(accountRepo.events)
            .filter(DelegatingCallback(QuebecEventFilter, 1))
            .map(LambdaAdapter(QuebecEventToUnit, 11))

        ScreenState(
            addresses = addresses,
            selectedAddress = selectedAddress,
            firstNameError = firstNameError,
            lastNameError = lastNameError,
            addressError = addressError,
            apartmentError = addressDropdown,
            cityError = cityError,
            provinceError = provinceError,
            postalCodeError = postalCodeError,
            phoneError = phoneError,
            existingAddresses = beautyRegions,
            ctaEnabled = ctaButtonEnabled,
            isDefaultAddress = isDefaultAddress,
            addSuccess = addSuccess,
            updateSuccess = updateSuccess,
            showSnackbar = showSnackbar,
            showDeleteConfirm = showDeleteConfirm,
            isSaveEnabled = deleteResult,
            deleteSuccess = existingAddresses,
            savedAddress = savedAddress,
            closeScreen = closeScreen,
        )
    }

    class FormState(
        val firstName: EventSource<Option<String>>,
        val lastName: EventSource<Option<String>>,
        val address: EventSource<Option<String>>,
        val apartment: EventSource<Option<String>>,
        val city: EventSource<Option<String>>,
        val province: EventSource<Option<String>>,
        val postalCode: EventSource<Option<String>>,
        val phone: EventSource<Option<String>>,
        val ctaClicked: EventSource<Unit>,
        val deleteClicked: EventSource<Unit>,
    )

    class ScreenState(
        val addresses: Observable<DropdownItem>,
        val selectedAddress: Maybe<AccountListShippingInformationItem>,
        val firstNameError: Observable<ValidationResult>,
        val lastNameError: Observable<ValidationResult>,
        val addressError: Observable<ValidationResult>,
        val apartmentError: Observable<ValidationResult>,
        val cityError: Observable<ValidationResult>,
        val provinceError: Observable<ValidationResult>,
        val postalCodeError: Observable<ValidationResult>,
        val phoneError: Observable<ValidationResult>,
        val existingAddresses: Single<List<DropdownItem>>,
        val ctaEnabled: Observable<Boolean>,
        val isDefaultAddress: Observable<Boolean>,
        val addSuccess: Observable<Unit>,
        val updateSuccess: Observable<Unit>,
        val showSnackbar: Observable<Unit>,
        val showDeleteConfirm: Observable<Unit>,
        val isSaveEnabled: Observable<Boolean>,
        val deleteSuccess: Observable<Unit>,
        val savedAddress: Observable<DropdownItem>,
        val closeScreen: Observable<Unit>,
    )
}
