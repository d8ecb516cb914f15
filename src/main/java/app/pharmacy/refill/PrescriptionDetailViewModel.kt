package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import common.FunctionZip
import display.RefillStatus
import helper.PrescriptionHelper
import app.productlist.model.LargeImageDetails
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import pharmacy.model.DRxPrescription
import app.di5.EventRelay
import app.di5.EventSource
import relay.InputField
import rx.OptionalMapper
import app.mapping.toOptional
import app.mapping.presentValues
import app.mapping.toUnitObservable
import support.StoreTimeFormats
import app.pharmacy.UserRepository
import app.interop.createUnsafeLazy

/**
 * Builds the prescription detail screen as streams: view events enter through actions, and
 * everything the screen shows leaves through state.
 */
class PrescriptionDetailViewModel(
    userRepository: UserRepository,
    context: PrescriptionHelper,
    prescriptionId: String,
    repositoryObservables: RepositoryObservables,
    private val stringProvider: (Int) -> String
) : ViewModel() {
    /**
     * Starts as null; every stream below that reads accountType.observable depends on a value
     * being set here.
     */
    private val accountType = InputField<DRxAccountType>(null)

    val actions by createUnsafeLazy { PrescriptionActions(
        accountType = accountType,
        archivePrescriptionClicked = archivePrescriptionClicked,
        autoRefillToggled = autoRefillToggled,
        refillReminderToggled = refillReminderToggled,
        refillPrescriptionClicked = refillPrescriptionClicked,
        prescriptionImageClicked = prescriptionImageClicked
    ) }

    private val archivePrescriptionClicked = EventRelay<Unit>()
    private val autoRefillToggled = EventRelay<Boolean>()
    private val refillReminderToggled = EventRelay<Boolean>()
    private val refillPrescriptionClicked = EventRelay<Unit>()
    private val prescriptionImageClicked = EventRelay<Unit>()

    /**
     * Passes each relay out typed as EventSource, so callers get that narrower type rather than
     * the relay itself.
     */
    class PrescriptionActions(
        accountType: InputField<DRxAccountType>,
        archivePrescriptionClicked: EventRelay<Unit>,
        autoRefillToggled: EventRelay<Boolean>,
        refillReminderToggled: EventRelay<Boolean>,
        refillPrescriptionClicked: EventRelay<Unit>,
        prescriptionImageClicked: EventRelay<Unit>
    ) {
        val accountType: EventSource<DRxAccountType> = accountType
        val archivePrescriptionClicked: EventSource<Unit> = archivePrescriptionClicked
        val autoRefillToggled : EventSource<Boolean> = autoRefillToggled
        val refillReminderToggled : EventSource<Boolean> = refillReminderToggled
        val refillPrescriptionClicked : EventSource<Unit> = refillPrescriptionClicked
        val prescriptionImageClicked : EventSource<Unit> = prescriptionImageClicked
    }

    class PrescriptionState(
        val accountHolderName: Maybe<String>,
        val prescriptionDetails: Observable<DRxPrescription>,
        val refillStatus: Observable<RefillStatus>,
        val showRefillButton: Observable<Boolean>,
        val isArchived: Observable<Boolean>,
        val patchRequest: Observable<Pair<PatchPrescriptionData, DRxAccountType>>,
        val autoRefillEnabled: Observable<Boolean>,
        val refillReminderEnabled: Observable<Boolean>,
        val autoRefillResult: Observable<Boolean>,
        val refillReminderResult: Observable<Boolean>,
        val nextRefillDate: Observable<String>,
        val refillNavigation: Observable<RefillStepThreeData>,
        val alternateRefillNavigation: Observable<RefillStepThreeData>,
        val showErrorDialog: Observable<Unit>,
        val showImageButton: Observable<Boolean>,
        val prescriptionTitle: Observable<String>,
        val showArchiveButton: Observable<Boolean>,
        val openPrescriptionImage: Observable<Pair<LargeImageDetails, String>>
    )

    /**
     * A null or empty date gives the "not available" string. Otherwise the text is parsed with
     * serverDateFormatter and re-rendered with displayFormatter.
     */
    fun formatRefillDate(prescriptionRefillDate: String?) : String {
        val date = prescriptionRefillDate?.takeIf {it.isNotEmpty()}?.let {
            StoreTimeFormats.displayFormatter().b(pz.f_2.h0(it, StoreTimeFormats.serverDateFormatter))
        }
        return date ?: stringProvider(R.string.pharmacy_prescription_detail_next_refill_date_na)
    }

    /**
     * Lazy for the same reason as actions: the relays and accountType must already be initialized
     * when these chains are built.
     */
    val state by createUnsafeLazy {
        // Emits only after both a stored user and an account type exist, then again whenever
        // either changes.
        val accountTypeObservable = Observables.combineLatest(
            userRepository.getStoredUserObservable().presentValues(), accountType.observable
        )
        // switchMapSingle drops a pending fetch when the user or account changes, so a stale list
        // never arrives late. share() lets the payload and error branches use one request.
        val activeUserPrescriptions = accountTypeObservable.switchMapSingle(AccountTypeMapper(userRepository)
        ).share()
        val selectedUserPrescriptions = activeUserPrescriptions.map(OptionalMapper(ExtractPayloadValue))
            .presentValues().share()
        val selectedPrescriptionError = activeUserPrescriptions.map(OptionalMapper(ErrorExtractor))
            .presentValues().toUnitObservable().share()

        // Emits only when the list contains prescriptionId; a list without it yields nothing here.
        val selectedPrescription = selectedUserPrescriptions.map(FindPrescriptionById(prescriptionId))
            .presentValues().replay(1).refCount()

        // A new toggle cancels an unfinished patch, so only the latest toggle's result comes
        // through. share() lets the result, success and patchRequest chains reuse one request.
        val autoRefillRequest = autoRefillToggled.observable.map(PatchPrescriptionMapper(prescriptionId))
            .switchMapSingle(AutoRefillPatchRequest(userRepository)).share()

        val patchReminderRequest = refillReminderToggled.observable.map(ReminderPatchMapper(prescriptionId))
            .switchMapSingle(PatchRequestMapper(userRepository)).share()

        // withLatestFrom drops patch results that arrive before any account type has been emitted.
        val patchRequest = Observable.merge(autoRefillRequest, patchReminderRequest)
            .filter(PatchResultFilter)
            .map(PatchResultMapper)
            .map(PatchPrescriptionDataMapper(prescriptionId))
            .withLatestFrom(accountType.observable, FunctionZip())

        val autoRefillSuccess = autoRefillRequest.map(AutoRefillResultPredicate)

        val patchReminderSuccess = patchReminderRequest.map(ResultPredicate)

        val archivePrescriptionRequest = archivePrescriptionClicked.observable.map(BuildArchiveRequest(prescriptionId))
            .switchMapSingle(ArchivePrescriptionRequest(userRepository))
            .map(ArchiveResultMapper)

        // The selected prescription, emitted again for each patch result
        val updatedPrescription = Observable.merge(
            selectedPrescription,
            patchReminderSuccess.switchMap(ReminderRefreshMapper(selectedPrescription)),
            autoRefillSuccess.switchMap(AutoRefillRefreshMapper(selectedPrescription))
        )

        val refillStatus = updatedPrescription.map { prescription ->
            RefillStatus(prescription, formatRefillDate(prescription.nextRefillDate))
        }

        // Prescription updates that arrive before any pharmacy config are dropped.
        val showRefillButton = updatedPrescription.withLatestFrom(repositoryObservables.pharmacyConfig)
            .map(IsDrxEnabledCheck)

        // Only successful auto-refill patches change the enabled state; failures leave it as it
        // was.
        val autoRefillState = autoRefillSuccess.filter(AutoRefillSuccessFilter)
            .switchMap(AutoRefillStateMapper(selectedPrescription))
            .map(AutoRefillEnabledMapper)

        val refillReminderState = patchReminderSuccess.filter(ReminderSuccessFilter)
            .switchMap(ReminderStateMapper(selectedPrescription))
            .map(ReminderEnabledMapper)

        val nextRefillDate = updatedPrescription.map(NextRefillDateMapper(context))

        // Holds an empty optional when prescriptionId is missing from the list; the error dialog
        // below relies on seeing that.
        val refillPrescriptionInfo = selectedUserPrescriptions.map { prescriptions ->
            prescriptions.firstOrNull { it.id == prescriptionId }
                ?.let { it to formatRefillDate(it.nextRefillDate) }
                .toOptional()
        }

        // Clicks are ignored until both refill info and an account type have been emitted.
        val refillStepThree = refillPrescriptionClicked.observable.withLatestFrom(
            refillPrescriptionInfo.presentValues(),
            accountType.observable,
            RefillStepThreeMapper()
        )
        // Both filters see every value, so one click can reach either stream, both, or neither.
        val refillNavigation = refillStepThree.filter(RefillNavigationFilter)
        val alternateRefillNavigation = refillStepThree.filter(AlternateRefillNavigationFilter)

        // Refill clicked without the prescription's refill info, or loading the prescriptions failed
        val showErrorDialog = Observable.merge(
            refillPrescriptionClicked.observable.withLatestFrom(refillPrescriptionInfo, SecondValueSelector())
                .filter(MissingRefillInfoFilter)
                .map(RefillErrorMapper),
            selectedPrescriptionError
        )

        val prescriptionTitle = updatedPrescription.filter(TitleSourceFilter)
            .filter(TitleContentFilter)
            .map(PrescriptionTitleMapper)

        val showArchiveButton = updatedPrescription.map(ShowArchiveButtonMapper)

        val accountHolderName = accountType.observable.map(AccountNameMapper).presentValues().firstElement()

        // Image clicks before the first prescription emission are dropped.
        val openPrescriptionImage = prescriptionImageClicked.observable.withLatestFrom(updatedPrescription)
            .map(PrescriptionImageMapper(context))

        val autoRefillResult = autoRefillSuccess.map(AutoRefillResultMapper)

        val refillReminderResult = patchReminderSuccess.map(ReminderResultMapper)

        val showImageButton = updatedPrescription.withLatestFrom(repositoryObservables.pharmacyConfig)
            .map(ShowImageButtonMapper)

        PrescriptionState(
            accountHolderName = accountHolderName,
            prescriptionDetails = updatedPrescription,
            refillStatus = refillStatus,
            showRefillButton = showRefillButton,
            isArchived = archivePrescriptionRequest,
            patchRequest = patchRequest,
            autoRefillEnabled = autoRefillState,
            refillReminderEnabled = refillReminderState,
            autoRefillResult = autoRefillResult,
            refillReminderResult = refillReminderResult,
            nextRefillDate = nextRefillDate,
            refillNavigation = refillNavigation,
            alternateRefillNavigation = alternateRefillNavigation,
            showErrorDialog = showErrorDialog,
            showImageButton = showImageButton,
            prescriptionTitle = prescriptionTitle,
            showArchiveButton = showArchiveButton,
            openPrescriptionImage = openPrescriptionImage
        )
    }
}
