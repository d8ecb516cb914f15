/*
 * Builds the live state of a prescription detail screen and sends the screen's actions to the
 * pharmacy. The account type, the stored user and reload events together trigger a fetch of the
 * user's prescriptions. The one whose id matches prescriptionId is shared by every output in
 * PrescriptionState. Switch changes, reminder changes and archive taps patch that prescription on
 * the server, and each patch then fires reload so the prescription is read again. The archive
 * subscription is created only when state is first read, and it lives in disposables until
 * onCleared.
 */
package app.pharmacy.refill

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.di5.MutableInputField
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import pharmacy.model.DRxPrescription
import pharmacy.model.DRxPrescriptionStatus
import pharmacy.ui.callbacks.ActionPrescriptionDetailsToRequestRefill
import pharmacy.ui.callbacks.PrescriptionDetailsToRxNotificationAction
import app.di5.EventRelay
import app.di5.EventSource
import app.mapping.toOptional
import app.mapping.presentValues
import org.threeten.bp.LocalDate
import support.StoreTimeFormats
import app.pharmacy.UserRepository
import app.interop.createUnsafeLazy

/**
 * prescriptionId picks the one prescription, across all of the user's fetched lists, that the
 * screen shows; stringProvider turns a string resource id into text.
 */
class PrescriptionDetailViewModel(
    userRepository: UserRepository,
    prescriptionId: String,
    repositoryObservables: RepositoryObservables,
    private val stringProvider: (Int) -> String
) : ViewModel() {
    /**
     * Nothing in state emits until this has a value, because combineLatest waits for every source.
     */
    private val accountType = MutableInputField<DRxAccountType>()
    /** A change that the pharmacy took: the prescription is read again. */
    private val reload = EventRelay<Unit>()
    /**
     * Holds only the archive subscription made in state.
     */
    private val disposables = CompositeDisposable()

    /**
     * Lazy, because the relays it passes are declared below; an eager initializer here would read
     * them before their own initializers ran, and they would still be null.
     */
    val actions by createUnsafeLazy { PrescriptionActions(
        accountType = accountType,
        archivePrescriptionClicked = archivePrescriptionClicked,
        autoRefillToggled = autoRefillToggled,
        refillReminderToggled = refillReminderToggled,
        refillPrescriptionClicked = refillPrescriptionClicked,
        prescriptionImageClicked = prescriptionImageClicked
    ) }

    /**
     * The screen pushes into these through actions; only state subscribes to them.
     */
    private val archivePrescriptionClicked = EventRelay<Unit>()
    private val autoRefillToggled = EventRelay<Boolean>()
    private val refillReminderToggled = EventRelay<Boolean>()
    private val refillPrescriptionClicked = EventRelay<Unit>()
    private val prescriptionImageClicked = EventRelay<Unit>()

    /**
     * Hands the screen the view model's input relays typed as EventSource, so that what the screen
     * sends reaches the streams built in state.
     */
    class PrescriptionActions(
        accountType: MutableInputField<DRxAccountType>,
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
        // The same inputs under the names that the screen sends them to.
        val setup get() = accountType
        val refillPrescription get() = refillPrescriptionClicked
        val archivePrescription get() = archivePrescriptionClicked
        val imageUriTapped get() = prescriptionImageClicked
    }

    /** What the screen shows, under the names that it reads. */
    class PrescriptionState(
        val nickName: Observable<String>,
        val orientationStatusLines: Observable<CharSequence>,
        val orientation: Observable<CharSequence>,
        val rxStatus: Observable<DRxPrescriptionStatus>,
        val rxImageUri: Observable<Uri>,
        val refillReminderEnabled: Observable<Boolean>,
        val refillReminderText: Observable<CharSequence>,
        val refillReminderVisibilityChanges: Observable<Boolean>,
        val navigateToRefillReminderInstructions: Observable<NavDirections>,
        val autoRefillVisibility: Observable<Boolean>,
        val autoRefillEligibilityStatus: Observable<StatusNotice>,
        val autoRefillSwitch: Observable<Boolean>,
        val autoRefillSwitchEnabled: Observable<Boolean>,
        val archivePrescriptionInfoText: Observable<CharSequence>,
        val refillEligibilityStatus: Observable<StatusNotice>,
        val posIdNotificationStatus: Observable<StatusNotice>,
        val navigateToLogin: Observable<NavDirections>,
        val prescriptionIdToNavigateToPharmacyDetails: Observable<NavDirections>
    )

    /** A message that the screen shows once, where it has a context. */
    class StatusNotice(val message: String) {
        /**
         * Needs a context, which is why a notice carries only its text until the screen renders
         * it.
         */
        fun render(context: Context) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Null or empty input gives the "not available" text. Otherwise the string is parsed with
     * serverDateFormatter and formatted for display. A non-empty string that doesn't match that
     * format makes LocalDate.parse throw.
     */
    fun formatRefillDate(prescriptionRefillDate: String?) : String {
        val date = prescriptionRefillDate?.takeIf {it.isNotEmpty()}?.let {
            StoreTimeFormats.displayFormatter().format(LocalDate.parse(it, StoreTimeFormats.serverDateFormatter))
        }
        return date ?: stringProvider(R.string.pharmacy_prescription_detail_next_refill_date_na)
    }

    /**
     * Built on first read, and the same instance is returned afterwards; the archive subscription
     * below starts only at that first read.
     */
    val state by createUnsafeLazy {
        // Emits only after both a stored user and an account type exist, then again whenever
        // either changes, or a change reached the pharmacy.
        val accountTypeObservable = Observables.combineLatest(
            userRepository.getStoredUserObservable().presentValues(), accountType.observable, reload.observable.startWith(Unit)
        ) { user, account, _ -> user to account }
        // switchMapSingle drops a pending fetch when the user or account changes, so a stale list
        // never arrives late.
        val activeUserPrescriptions = accountTypeObservable.switchMapSingle { (user, account) -> userRepository.getPrescriptions(user, account) }
        // A failed response, or a list without prescriptionId, becomes an empty optional.
        // replay(1).refCount() shares one fetch chain among all of the state's streams and hands
        // late subscribers the latest prescription while anything is still subscribed.
        val selectedPrescription = activeUserPrescriptions
            .map { response -> (response as? ApiResponse.Success)?.data.orEmpty().flatMap { it.prescriptions }.firstOrNull { it.id == prescriptionId }.toOptional() }
            .presentValues().replay(1).refCount()

        // A switch's change that differs from the prescription goes to the pharmacy (the switch
        // also reports its state when the screen binds it); the prescription is read again after.
        fun patch(source: Observable<Boolean>, current: (DRxPrescription) -> Boolean, path: String) =
            source.withLatestFrom(selectedPrescription).filter { (on, prescription) -> on != current(prescription) }
                .switchMapSingle { (on, _) -> userRepository.patchPrescription(PatchPrescriptionData(prescriptionId, PatchOperation.Replace(on, path))) }
                .doOnNext { reload.accept(Unit) }
                .filter { it.isFailure }
                .map { StatusNotice(stringProvider(R.string.my_prescriptions_error_details)) }
        // share() keeps several subscribers of autoRefillEligibilityStatus from each sending their
        // own patch.
        val autoRefillStatus = patch(autoRefillToggled.observable, { it.isAutoFillOn }, "/isAutoFillOn").share()
        // Turning reminders on asks how to be reminded first (the reminder settings save it).
        val reminderOn = refillReminderToggled.observable.filter { it }.withLatestFrom(selectedPrescription, accountType.observable)
            .filter { (_, prescription, _) -> !prescription.isReminderOn }
            .map { (_, _, account) -> PrescriptionDetailsToRxNotificationAction(PatchPrescriptionData(prescriptionId, PatchOperation.Replace(true, "/isReminderOn")), account) as NavDirections }
        // Only turning reminders off patches directly here; a failure shows up as
        // posIdNotificationStatus.
        val reminderStatus = patch(refillReminderToggled.observable.filter { !it }, { it.isReminderOn }, "/isReminderOn").share()
        // Subscribed here rather than exposed, so an archive tap patches even though the screen
        // observes no result. Any outcome triggers a reload.
        disposables.add(archivePrescriptionClicked.observable
            .switchMapSingle { userRepository.patchPrescription(PatchPrescriptionData(prescriptionId, PatchOperation.Replace(true, "/isArchived"))) }
            .subscribe { reload.accept(Unit) })
        // A fillable prescription's refill starts at its store; another says why it can't be.
        val refill = refillPrescriptionClicked.observable.withLatestFrom(selectedPrescription) { _, prescription -> prescription }.share()

        // Each field maps the shared selectedPrescription, so all of them update together after a
        // reload.
        PrescriptionState(
            nickName = selectedPrescription.map { it.brandName ?: it.chemicalName.orEmpty() },
            orientationStatusLines = selectedPrescription.map {
                // Fills the template's placeholders: the brand name, falling back to the chemical
                // name or empty text, and the prescription number.
                stringProvider(R.string.pharmacy_prescription_detail_rx_description).replace("{brandName}", it.brandName ?: it.chemicalName.orEmpty())
                    .replace("{prescriptionNumber}", it.prescriptionNumber.toString())
            },
            orientation = selectedPrescription.map { it.direction.orEmpty() },
            rxStatus = selectedPrescription.map { it.status },
            rxImageUri = selectedPrescription.filter { it.drugImageRequest.url.isNotEmpty() }.map { Uri.parse(it.drugImageRequest.url) },
            refillReminderEnabled = selectedPrescription.map { it.isReminderOn },
            refillReminderText = selectedPrescription.map {
                // {isEnabled} becomes the "on" or "off" string, depending on isReminderOn.
                stringProvider(R.string.pharmacy_prescription_detail_refill_reminder_status)
                    .replace("{isEnabled}", stringProvider(if (it.isReminderOn) R.string.pcid_account_on else R.string.pcid_account_off))
            },
            refillReminderVisibilityChanges = selectedPrescription.map { it.isReminderEnabled },
            navigateToRefillReminderInstructions = reminderOn,
            autoRefillVisibility = selectedPrescription.map { it.isAutoFillEligible },
            autoRefillEligibilityStatus = autoRefillStatus,
            autoRefillSwitch = selectedPrescription.map { it.isAutoFillOn },
            autoRefillSwitchEnabled = selectedPrescription.map { it.isAutoFillEligible && !it.archived },
            archivePrescriptionInfoText = selectedPrescription.map { if (it.archived) stringProvider(R.string.pharmacy_prescription_detail_archived_text) else "" },
            refillEligibilityStatus = refill.filter { !it.status.isFillable }.map { StatusNotice(it.status.labelDescription ?: it.status.label) },
            posIdNotificationStatus = reminderStatus,
            navigateToLogin = Observable.never(),
            prescriptionIdToNavigateToPharmacyDetails = refill.filter { it.status.isFillable }.map { ActionPrescriptionDetailsToRequestRefill(it.storeId.toString()) }
        )
    }

    /**
     * clear() disposes the archive subscription; the other streams stop when the screen's own
     * subscriptions end.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
