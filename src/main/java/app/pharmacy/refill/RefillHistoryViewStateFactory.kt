/*
 * Turns the view model's input streams and the repository's account relays into the seven output
 * streams of RefillViewModel.ViewState. History requests take the latest filter, merge with raw
 * filter changes and become one de-duplicated request stream that feeds the filter list, item
 * clicks and the history list. The selected account and DRx account type drive the history and
 * account-detail loads through switchMapSingle. Renew clicks run a load whose result is shared
 * between renew state and a history re-request. The title item, account selector, filter list and
 * history are combined into the data list.
 */
package app.pharmacy.refill

import app.di5.RefillResourceSource
import app.components.TitleItem
import app.mapping.ResultMapFunction
import app.mapping.presentValues
import app.operators.ConsumerAdapter
import app.pharmacy.UserRepository
import com.allelin.sdui.sdk.uicomponent.util.location.LocationFunction
import com.allelin.sdui.sdk.uicomponent.util.location.LocationMapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.viewcomponents.headings.title.TitleComponent
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Builds the [RefillViewModel.ViewState] streams for the prescription history screen.
 */
class RefillHistoryViewStateFactory(
        private val viewModel: RefillViewModel,
        private val repository: UserRepository,
        private val titleResolver: (Int) -> String,
        private val resources: RefillResourceSource
) : () -> RefillViewModel.ViewState {

    /**
     * Only assembles streams; nothing is subscribed here, so loads start when the returned streams
     * are observed.
     */
    override fun invoke(): RefillViewModel.ViewState {

        val historyRequests = viewModel.historyRequests.source
        val filterChanges = viewModel.filterChanges
        // A history request emits only paired with the filter last seen, so requests arriving
        // before the first filter value are dropped.
        val filteredRequests = historyRequests.withLatestFrom(filterChanges.source, FilterCombiner()).distinctUntilChanged()
        val noOpConsumer = io.reactivex.internal.functions.Functions.emptyConsumer()
        val noOpAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION
        // RequestSideEffect runs for each filtered request before it reaches the merged request
        // stream.
        val requestsWithSideEffect = filteredRequests.doOnNext(
                ConsumerAdapter(RequestSideEffect(viewModel), 10)
        )
        val filterSource = filterChanges.source
        // Filter changes and filtered requests share one stream, and a value equal to the one just
        // before it is dropped.
        val requests = Observable.merge(filterSource, requestsWithSideEffect).distinctUntilChanged()

        val accNumber = repository.accountNumberRelay().presentValues()
        val drxAccountType = repository.dRxAccountTypeRelay().presentValues()

        val selectedAccount = viewModel.selectedAccount
        val accountSource = selectedAccount.source
        val accountWithType = Observables.combineLatest(accountSource, drxAccountType)
        // combineLatest waits for both account and type; switchMapSingle then disposes a
        // still-pending load when either changes, so only the newest pair's history is mapped.
        val historyLoad = accountWithType.switchMapSingle(
                LocationMapper(PrescriptionHistoryLoader(repository), 14)
        )
        val prescriptionHistoryRequest = historyLoad.map(
                MapAdapter(HistoryRequestMapper, 10)
        )

        val renewClicks = viewModel.renewClicks.source
        val renewRequests = renewClicks.map(
                TransformAdapter(RenewRequestMapper, 20)
        )
        val renewLoad = renewRequests.switchMapSingle(
                SwitchAdapter(RenewRequestLoader(repository), 15)
        )
        // autoConnect(2) shares one renew load between renewState and the history re-request, and
        // subscribes upstream only once both of them have subscribed.
        val renewResults = renewLoad.map(
                ResultAdapter(RenewResultMapper, 17)
        ).publish().autoConnect(2)

        val accountPairCombiner = AccountPairCombiner()
        val selectedAccountSource = selectedAccount.source
        // Emits only after both the account number and the selected account have emitted, then on
        // every change of either.
        val accountNumberWithAccount = Observable.combineLatest(accNumber, selectedAccountSource, accountPairCombiner)
        val accountSelection = accountNumberWithAccount.map(
                SelectorAdapter(AccountSelectionMapper, 8)
        )

        val typeWithAccount = Observables.combineLatest(drxAccountType, selectedAccountSource)
        val accountDetailsLoad = typeWithAccount.switchMapSingle(
                LocationFunction(AccountDetailsLoader(repository), 16)
        )
        val accountDetails = accountDetailsLoad.map(
                ResultMapFunction(AccountDetailsMapper)
        ).presentValues()

        // A refill click made before account details and the selected account have both emitted is
        // dropped.
        val refillWithAccount = viewModel.refillClicks.source.withLatestFrom(accountDetails, selectedAccountSource)
        val refillState = refillWithAccount.map(
                LatestAdapter(RefillStateMapper, 11)
        )

        // Item clicks made before the request stream's first value are dropped.
        val itemClickWithRequests = viewModel.itemClicks.source.withLatestFrom(requests)
        val itemClickState = (itemClickWithRequests.map(
                        ClickAdapter(ItemClickMapper, 17)
                )).withLatestFrom(selectedAccountSource)

        val filterItems = requests.map(
                TitleAdapter(FilterTitleMapper(titleResolver, resources), 7)
        )
        val filterList = filterItems.map(
                ResponseAdapter(FilterItemsMapper, 11)
        )

        // Each renew result re-emits the current prescription history request
        val historyRequestProvider = HistoryRequestProvider(prescriptionHistoryRequest)
        // switchMap moves to the stream for the newest renew result and discards the one built for
        // an earlier result.
        val prescriptionHistoryRequests = Observable.merge(
                prescriptionHistoryRequest,
                renewResults.switchMap(RequestAdapter(historyRequestProvider, 12))
        )
        // The history list appears once a history request and a request value exist; a change to
        // either rebuilds it through PrescriptionHistoryCombiner.
        val prescriptionHistoryObservable = Observable.combineLatest(
                prescriptionHistoryRequests.presentValues(),
                requests,
                PrescriptionHistoryCombiner(resources)
        )

        val messages = viewModel.messages.source.presentValues()
        val accountClickState = viewModel.accountClicks.source.withLatestFrom(selectedAccountSource, androidx.fragment.app.q0_2())
        val accountTypeState = selectedAccountSource.map(
                StreamAdapter(AccountTypeMapper, 15)
        )
        val accountList = selectedAccountSource.map(
                ListMapAdapter(AccountListMapper, 8)
        )

        // The title is resolved once per invoke, and Observable.just gives each subscriber this
        // single item, so the data list never waits on it.
        val title = titleResolver(R.string.pharmacy_prescription_history_header)
        val titleModel = TitleComponent.Model(title)
        val titleItem = Observable.just(TitleItem(titleModel))
        val accountSelector = Observable.combineLatest(accountSelection, accountList, AccountSelectorCombiner(titleResolver))
        // The data list stays silent until title, account selector, filter list and history have
        // each emitted; afterwards any change re-emits the whole list.
        val dataList = Observable.combineLatest(
                titleItem,
                accountSelector,
                filterList,
                prescriptionHistoryObservable,
                DataListCombiner(titleResolver)
        )

        val renewState = renewResults.map(
                StateAdapter(RenewStateMapper, 17)
        )

        return RefillViewModel.ViewState(
                renewState,
                refillState,
                itemClickState,
                messages,
                accountClickState,
                accountTypeState,
                dataList
        )
    }
}
