/*
 * Builds the pharmacy home screen's outputs from a HomeViewModel and three prescription
 * repositories. Button clicks arrive as string keys on one buttonClick stream, and each click
 * output subscribes to that stream separately, filtering with its own predicate and mapping the
 * match. The screen list is assembled from twelve section streams, some static lists from
 * Observable.just and some backed by repositories or coroutines, joined by combineLatest into one
 * menu. Dismissal, error, banner-state and navigation streams from the view model pass through
 * unchanged, and everything is returned in one HomeOutputs.
 */
package app.pharmacy.refill

import kotlinx.coroutines.rx2.rxSingle
import app.mapping.ObservableHelpers
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable
import pharmacy.autopay.EmptySpaceItem
import pharmacy.autopay.PharmacyButtonItem
import pharmacy.autopay.PharmacyFooterItem
import pharmacy.autopay.PharmacyHeaderItem
import pharmacy.autopay.PharmacyItem
import pharmacy.autopay.PharmacyQuickLinksItem
import pharmacy.model.RenewStatus
import pharmacy.repository.PickupPrescriptionsSource
import address.PrescriptionDashboardRepository
import pharmacy.repository.PrescriptionStatusFilter
import address.ReadyForPickupMapper
import pharmacy.repository.RefillPrescriptionsSource

class PharmacyHomeContentSupplier(
    private val viewModel: HomeViewModel,
    private val prescriptionRepository: PrescriptionDashboardRepository,
    private val refillRepository: RefillPrescriptionsSource,
    private val pickupRepository: PickupPrescriptionsSource,
    private val stringResolver: (Int) -> String,
    private val configProvider: ActionResolver
) : () -> HomeViewModel.HomeOutputs {

    /**
     * Each call builds a new set of streams; the rxSingle sections start their coroutine work on
     * d1.ioContext only when the menu is subscribed.
     */
    override fun invoke(): HomeViewModel.HomeOutputs {
        val d1 = viewModel

        val authClicks = ObservableHelpers.toSignal(
            d1.buttonClick.observable
                .filter(IsBookAppointment)
        )

        // A key accepted by two of these predicates would reach both outputs, because every click
        // output filters buttonClick independently.
        val initiateRefill = d1.buttonClick.observable
            .filter(IsRefillAction)
            .map(RefillClickMapper)

        val checkManagePrescriptionsPermissions = d1.buttonClick.observable
            .filter(ManagePrescriptionsPermissionCheck)
            .map(ManagePrescriptionsClickMapper)

        val findPharmacyClicks =
            d1.buttonClick.observable
                .filter(IsTransferPrescriptionsOption)
                .map(TransferPrescriptionAction(configProvider))

        val registerForHealthTypeSelectionList = d1.buttonClick.observable
            .filter(IsManageFamilyPermission)
            .map(IsSubmitPrescriptionByPhoto)

        val returnToAccountMenu = d1.buttonClick.observable
            .filter(IsAccountSettingsPredicate)
            .map(ConsumeStringAsUnit)
        val contactUsClicks = d1.buttonClick.observable.filter(IsContactUsPredicate).map(ShopHealthTypeFilter)

        val emptyListSubject = d1.buttonClick.observable
            .filter(IsManageFamilyMembersOption)
            .map(IgnoreStringToUnit2)

        val fetchPrescriptions = d1.buttonClick.observable.filter(IsPrescriptionHistoryTab).map(Request(configProvider))


        // Static sections emit their list once, and combineLatest keeps reusing that value for
        // every later menu emission.
        val buttons = Observable.just(listOf(PharmacyHeaderItem.DEFAULT))

        // This dashboard call goes through prescriptionRepository; the refill and pickup sections
        // below make their own getPrescriptionDashboard(false) calls on other repositories.
        val prescriptions = prescriptionRepository
            .getPrescriptionDashboard(false)
            .map(ReadyForPickupMapper)
            .map(ReadyForPickupCounter)

        val subtitle = Observable.just(ProductDetailsData.BOOK_APPOINTMENT)

        // onErrorReturn turns a pharmacyStatus failure into CheckoutErrorAction's value and then
        // completes, so the appointment card still renders and combineLatest keeps that last
        // value.
        val rxStoreId = d1.prescriptionRepository.pharmacyStatus.onErrorReturn(CheckoutErrorAction)

        val bookAppointment = Observable.combineLatest(subtitle, rxStoreId, BookAppointmentCardMapper(stringResolver))

        val status = RenewStatus.READY_FOR_REFILL
        // Keeps only READY_FOR_REFILL prescriptions; the pickup section below filters its own
        // dashboard for READY_FOR_PICKUP.
        val refillList = refillRepository.repository.getPrescriptionDashboard(false).map(PrescriptionStatusFilter(status))
        val eligibility = IsNotPermittedFilter
        val block2 = d1.prescriptionRepository.refillEligibility.onErrorReturn(eligibility)
        // pharmacyStatus is subscribed a second time here, with a different error fallback from
        // the one used for the appointment card.
        val shouldBeDisabled = d1.prescriptionRepository.pharmacyStatus.onErrorReturn(RefillDisabledMapper)

        // The refill card appears only after the filtered list, the eligibility and the disabled
        // flag have each emitted; a new value in any of them rebuilds it.
        val refillRequest = Observable.combineLatest(
            refillList,
            block2,
            shouldBeDisabled,
            KeyEventRefillMapper(stringResolver)
        )
        val readyForPickup = pickupRepository.repository.getPrescriptionDashboard(false)
            .map(PrescriptionStatusFilter(RenewStatus.READY_FOR_PICKUP))
            .map(PickUpSubtitleMapper(stringResolver))

        val titles = Observable.just(
            listOf<PharmacyItem>(
                EmptySpaceItem(R.dimen.margin_small, R.color.main_background),
                EmptySpaceItem(R.dimen.margin_large, R.color.content_background),
                PharmacyQuickLinksItem(),
                EmptySpaceItem(R.dimen.margin_large, R.color.content_background)
            )
        )

        val showManageFamilyTitle = Observable.just(ProductDetailsData.MANAGE_FAMILY_MEMBERS)

        // accountPermissions feeds both this section and the entry options below, and each
        // subscription has its own error fallback.
        val familyMembersListWithButtons =
            Observable.combineLatest(
                showManageFamilyTitle,
                d1.prescriptionRepository.accountPermissions.onErrorReturn(ManageFamilyMembersMapper),
                SalientMessageItemsMapper(stringResolver)
            )


        val submitPrescriptionByPhoto = Observable.just(ProductDetailsData.SUBMIT_PRESCRIPTION_BY_PHOTO)

        val showEntryOptions =
            Observable.combineLatest(
                submitPrescriptionByPhoto,
                d1.prescriptionRepository.accountPermissions.onErrorReturn(ReturnFalseOnError),
                PrescriptionListBuilder(stringResolver)
            )


        val spacer = EmptySpaceItem(R.dimen.margin_medium, R.color.main_background)

        val prescriptionHistory = PharmacyButtonItem(
            "PRESCRIPTION_HISTORY",
            stringResolver(R.string.pharmacy_menu_prescription_history)
        )


        val saveCard = PharmacyButtonItem(
            "CONTACT_US",
            stringResolver(R.string.pharmacy_menu_contact_us)
        )

        val items = Observable.just(
            listOf<PharmacyItem>(
                spacer,
                prescriptionHistory,
                saveCard,
                EmptySpaceItem(R.dimen.margin_medium, R.color.main_background)
            )
        )


        // Runs the PharmacyTitlePairMapper suspend work once on d1.ioContext and emits its single
        // result, mapped by FlattenPharmacyItemLists.
        val descriptors = rxSingle(d1.ioContext, PharmacyTitlePairMapper(d1, null))
            .toObservable()
            .map(FlattenPharmacyItemLists)

        val footers = Observable.just(
            listOf<PharmacyItem>(
                EmptySpaceItem(R.dimen.margin_32, R.color.content_background),
                PharmacyFooterItem.DEFAULT
            )
        )

        val componentItem = rxSingle(d1.ioContext, FamilyMembersStream(d1, null))
        // The alert section starts from the FamilyMembersStream result and is replaced by each
        // hideAlert emission; combineLatest always uses whichever of the two came last.
        val alert = Observable.merge(
            componentItem
                .toObservable()
                .map(ComponentsToListMapper),
            d1.hideAlert.observable.map(ExtractComponentsList)
        )

        // Sections of the pharmacy home screen, in display order
        val sections = listOf<Observable<out Any>>(
            alert,
            buttons,
            prescriptions,
            bookAppointment,
            refillRequest,
            readyForPickup,
            familyMembersListWithButtons,
            showEntryOptions,
            titles,
            items,
            descriptors,
            footers
        )

        // Emits nothing until all twelve sections have emitted at least once, then re-emits on any
        // section change with the others' latest values. CombinedRecyclerItems receives them in
        // the list's order. An error in a section without an error fallback, such as the dashboard
        // streams, ends the menu stream.
        val menu = Observable.combineLatest(sections, CombinedRecyclerItems)


        val displayAlertView = d1.buttonClick.observable
            .filter(IsResultAction)
            .map(ResultFilter(stringResolver))

        // alertBannerState is both returned as it is and mapped by ClickMapper into contactUs, so
        // it gets two subscribers.
        val alertBannerState = d1.alertBannerState.observable
        val contactUs = alertBannerState.map(ClickMapper)

        val dismissAlertView = d1.alertDismissed.observable
        val errorEvents = d1.errorEvents.observable
        val actionClicks =
            d1.prescriptionRepository
                .notifications.filter(IsAlertBannerEvent)
                .map(AlertBannerEventMapper)
        val navigationEvents = d1.navigationEvents.observable

        // The arguments are positional, so their order must follow HomeOutputs' parameter order.
        return HomeViewModel.HomeOutputs(
            menu,
            authClicks,
            initiateRefill,
            checkManagePrescriptionsPermissions,
            findPharmacyClicks,
            returnToAccountMenu,
            contactUsClicks,
            registerForHealthTypeSelectionList,
            dismissAlertView,
            displayAlertView,
            alertBannerState,
            contactUs,
            emptyListSubject,
            errorEvents,
            fetchPrescriptions,
            actionClicks,
            navigationEvents
        )
    }
}
