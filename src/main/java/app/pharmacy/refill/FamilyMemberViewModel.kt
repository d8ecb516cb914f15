/*
 * Turns the screen's click relays into the output streams of a family member screen. Each relay is
 * handed to the screen as an input through ClickSignals and also consumed inside the outputs
 * graph, so a pushed click reaches the matching output. A remove click is joined with the latest
 * member data to feed the dialog and title streams. A confirmation id starts a request whose
 * result feeds the message and add-member streams, while navigation clicks pass through unchanged.
 */
package app.pharmacy.refill

import address.ObservableDataProvider
import address.PrescriptionDetailRepository
import androidx.lifecycle.ViewModel
import app.combine.RemoveMessageCombiner
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import app.mapping.presentValues
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable
import pharmacy.autopay.FamilyMemberItem

/**
 * The mappers below receive this whole instance rather than single constructor values.
 */
class FamilyMemberViewModel(
    val repository: ObservableDataProvider,
    val dataSource: PrescriptionDetailRepository,
    val stringResolver: (Int) -> String,
    val accountId: String,
    val accountRepository: app.pharmacy.UserRepository,
) : ViewModel() {

    /**
     * The screen pushes clicks into these relays, and lazyOutputs subscribes to their observables.
     */
    val familyMemberInviteClicked = EventRelay<Unit>()
    val removeClicked = EventRelay<String>()
    val seePrescriptionsClicked = EventRelay<FamilyMemberItem.MemberItem>()
    val accountSettingsClicked = EventRelay<FamilyMemberItem.MemberItem>()
    val addFamilyMemberClicked = EventRelay<Unit>()
    val howItWorksClicked = EventRelay<Unit>()
    val removeConfirmationDialogClicked = EventRelay<String>()

    val lazyInputs by createUnsafeLazy {
        ClickSignals(
            familyMemberInviteClicked = familyMemberInviteClicked,
            removeClicked = removeClicked,
            howItWorksClicked = howItWorksClicked,
            seePrescriptionsClicked = seePrescriptionsClicked,
            removeConfirmationDialogClicked = removeConfirmationDialogClicked,
            accountSettingsClicked = accountSettingsClicked,
            addFamilyMemberClicked = addFamilyMemberClicked,
        )
    }

    /**
     * Builds the whole stream graph in one pass; apart from the getUser call, no work starts until
     * something subscribes to an output.
     */
    val lazyOutputs by createUnsafeLazy {

        val familyMembersMapper = FamilyMembersMapper(this)
        val familyMembers = repository.trackableObservable.presentValues()
            .map { familyMembersMapper(it) }

        // Emits only on remove clicks, and only after the repository stream has produced at least
        // one present value; clicks before that are dropped.
        val removeMemberSignals =
            removeClicked.observable.withLatestFrom(repository.trackableObservable.presentValues(), RemovedMemberCombiner)

        // The same combined signal feeds both the dialog and title streams, each keeping only the
        // values its filter accepts.
        val removeDialog = removeMemberSignals.filter { RemoveDialogFilter(it) }

        val title = removeMemberSignals.filter { TitleFilter(it) }

        val removeConfirmationDialogInfo = removeConfirmationDialogClicked.observable

        val removeRequest = RemoveConfirmationRequest(this)
        // switchMapSingle drops a pending request when a newer confirmation id arrives, so only
        // the latest id's result is emitted. publish().autoConnect(2) shares one request per id
        // between the message and add-member streams and connects only once both have subscribed;
        // with a single subscriber no request runs.
        val removeResult = removeConfirmationDialogInfo.switchMapSingle() { id: String ->
            removeRequest(id)
        }
            .publish()
            .autoConnect(2)

        val removeResultMessages = removeResult
            .map { RemoveResultMapper(it) }
            .presentValues()
            .map { RemoveResultMessageMapper(it) }

        val showRemoveConfirmationDialog = Observable.merge(removeDialog, title)

        // Merges result messages, each paired with the latest dialog or title value, with one
        // emission derived from accountId. It connects only once removeConfirmation and
        // seePrescriptions have both subscribed, and a message is emitted only after some dialog
        // or title value has arrived.
        val removeMemberWithAccountIdClick = Observable.merge(
            removeResultMessages.withLatestFrom(showRemoveConfirmationDialog, RemoveMessageCombiner()),
            Observable.just(accountId.toOptional()).presentValues(),
        )
            .publish()
            .autoConnect(2)

        val removeConfirmation = removeMemberWithAccountIdClick
            .filter { RemoveConfirmationFilter(it) }

        val seePrescriptions = removeMemberWithAccountIdClick
            .filter { SeePrescriptionsFilter(it) }
            .map { SeePrescriptionsMapper(it) }

        // This is the second consumer of removeResult, so addFamilyMemberOutput must be subscribed
        // before any remove request starts.
        val addFamilyMember = removeResult
            .map { AddFamilyMemberResultMapper(it) }
            .presentValues()
            .map { AddFamilyMemberMapper(it) }

        val seePrescriptionsAccountTypeMapper = FamilyMemberAccountMapper(this)
        val seePrescriptionsAccountType = seePrescriptionsClicked.observable
            .map<DRxAccountType> { seePrescriptionsAccountTypeMapper(it) }

        val accountSettingsAccountTypeMapper = FamilyMemberAccountMapper(this)
        val accountSettingsAccountType = accountSettingsClicked.observable
            .map<DRxAccountType> { accountSettingsAccountTypeMapper(it) }

        // The user is requested once, when outputs are built, not on each click.
        val refresh = accountRepository.getUser()
            .map { DashboardRefreshMapper(it) }

        // Outputs are fed by differently named sources: removeOutput carries see-prescriptions
        // account types, and howItWorksOutput carries the refresh stream.
        ViewModelOutputs(
            familyMemberInviteOutput = familyMembers,
            navigateToHowItWorksScreen = howItWorksClicked.observable,
            removeOutput = seePrescriptionsAccountType,
            accountSettingsOutput = accountSettingsAccountType,
            navigateToAddAccountScreen = addFamilyMemberClicked.observable,
            removeDialogOutput = removeDialog,
            removeConfirmationOutput = removeConfirmation,
            seePrescriptionsOutput = seePrescriptions,
            addFamilyMemberOutput = addFamilyMember,
            titleOutput = title,
            howItWorksOutput = refresh,
        )

    }


    class ViewModelOutputs(
        val familyMemberInviteOutput: Observable<List<FamilyMemberItem>>,
        val navigateToHowItWorksScreen: Observable<Unit>,
        val removeOutput: Observable<DRxAccountType>,
        val accountSettingsOutput: Observable<DRxAccountType>,
        val navigateToAddAccountScreen: Observable<Unit>,
        val removeDialogOutput: Observable<Pair<String, String>>,
        val removeConfirmationOutput: Observable<String>,
        val seePrescriptionsOutput: Observable<Unit>,
        val addFamilyMemberOutput: Observable<Unit>,
        val titleOutput: Observable<Pair<String, String>>,
        val howItWorksOutput: Observable<Unit>,
    )

    /** The inputs under the name that the screen's handlers use. */
    val clickSignal get() = lazyInputs

    class ClickSignals(
        val familyMemberInviteClicked: EventSource<Unit>,
        val removeClicked: EventSource<String>,
        val seePrescriptionsClicked: EventSource<FamilyMemberItem.MemberItem>,
        val accountSettingsClicked: EventSource<FamilyMemberItem.MemberItem>,
        val addFamilyMemberClicked: EventSource<Unit>,
        val howItWorksClicked: EventSource<Unit>,
        val removeConfirmationDialogClicked: EventSource<String>,
    ) {
        /**
         * An alias that returns the same relay as removeConfirmationDialogClicked.
         */
        val confirmationDialogClick get() = removeConfirmationDialogClicked
    }
}
