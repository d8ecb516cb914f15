package app.pharmacy.refill

import app.di5.RefillResourceSource
import app.components.TitleItem
import app.mapping.ResultMapFunction
import app.mapping.optional
import app.operators.ConsumerAdapter
import app.pharmacy.UserRepository
import com.allelin.sdui.sdk.uicomponent.util.location.LocationFunction
import com.allelin.sdui.sdk.uicomponent.util.location.LocationMapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.viewcomponents.headings.title.TitleComponent
import io.reactivex.Observable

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
     * Each call builds new stream objects from the same view model sources and repository relays.
     */
    override fun invoke(): RefillViewModel.ViewState {

        val historyRequests = viewModel.historyRequests.source
        val filterChanges = viewModel.filterChanges
        val filteredRequests = historyRequests.W(filterChanges.source, FilterCombiner()).q()
        val noOpConsumer = io.reactivex.internal.functions.a_2.d
        val noOpAction = io.reactivex.internal.functions.a_2.c
        val requestsWithSideEffect = io.reactivex.internal.operators.observable.o_2(
                filteredRequests,
                ConsumerAdapter(RequestSideEffect(viewModel), 10),
                noOpConsumer,
                noOpAction
        )
        val filterSource = filterChanges.source
        // RequestSideEffect wraps only the filtered requests, so filter changes joined here never
        // trigger it on their own.
        val requests = Observable.F(filterSource, requestsWithSideEffect).q()

        // accNumber feeds only the account selector; drxAccountType feeds the history and account
        // detail loads.
        val accNumber = repository.accountNumberRelay().optional()
        val drxAccountType = repository.dRxAccountTypeRelay().optional()

        val selectedAccount = viewModel.selectedAccount
        val accountSource = selectedAccount.source
        val pairFunction = io.reactivex.rxkotlin.a_2.a.d
        // Pairs are (selected account, account type); typeWithAccount uses the reverse order, and
        // each loader expects its own order.
        val accountWithType = Observable.k(accountSource, drxAccountType, pairFunction)
        val historyLoad = io.reactivex.internal.operators.mixed.c_2(
                accountWithType,
                LocationMapper(PrescriptionHistoryLoader(repository), 14)
        )
        val prescriptionHistoryRequest = io.reactivex.internal.operators.observable.i0_2(
                historyLoad,
                MapAdapter(HistoryRequestMapper, 10)
        )

        val renewClicks = viewModel.renewClicks.source
        val renewRequests = io.reactivex.internal.operators.observable.i0_2(
                renewClicks,
                TransformAdapter(RenewRequestMapper, 20)
        )
        val renewLoad = io.reactivex.internal.operators.mixed.c_2(
                renewRequests,
                SwitchAdapter(RenewRequestLoader(repository), 15)
        )
        // renewResults is shared by the history reload and renewState, so anything chained onto it
        // applies to both.
        val renewResults = io.reactivex.internal.operators.observable.i0_2(
                renewLoad,
                ResultAdapter(RenewResultMapper, 17)
        ).I().d0(2)

        val accountPairCombiner = AccountPairCombiner()
        val selectedAccountSource = selectedAccount.source
        // accNumber comes first and the selected account second, the order AccountSelectionMapper
        // receives.
        val accountNumberWithAccount = Observable.k(accNumber, selectedAccountSource, accountPairCombiner)
        val accountSelection = io.reactivex.internal.operators.observable.i0_2(
                accountNumberWithAccount,
                SelectorAdapter(AccountSelectionMapper, 8)
        )

        val typeWithAccount = Observable.k(drxAccountType, selectedAccountSource, pairFunction)
        val accountDetailsLoad = io.reactivex.internal.operators.mixed.c_2(
                typeWithAccount,
                LocationFunction(AccountDetailsLoader(repository), 16)
        )
        val accountDetails = io.reactivex.internal.operators.observable.i0_2(
                accountDetailsLoad,
                ResultMapFunction(AccountDetailsMapper)
        ).optional()

        // A refill click is mapped together with the account details and the selected account.
        val refillWithAccount = kotlin.jvm.internal.f0_2.G(viewModel.refillClicks.source, accountDetails, selectedAccountSource)
        val refillState = io.reactivex.internal.operators.observable.i0_2(
                refillWithAccount,
                LatestAdapter(RefillStateMapper, 11)
        )

        // Item clicks are first joined with the current requests, and that result is then joined
        // with the selected account.
        val itemClickWithRequests = kotlin.jvm.internal.f0_2.F(viewModel.itemClicks.source, requests)
        val itemClickState = kotlin.jvm.internal.f0_2.F(
                io.reactivex.internal.operators.observable.i0_2(
                        itemClickWithRequests,
                        ClickAdapter(ItemClickMapper, 17)
                ),
                selectedAccountSource
        )

        val filterItems = io.reactivex.internal.operators.observable.i0_2(
                requests,
                TitleAdapter(FilterTitleMapper(titleResolver, resources), 7)
        )
        val filterList = io.reactivex.internal.operators.observable.i0_2(
                filterItems,
                ResponseAdapter(FilterItemsMapper, 11)
        )

        // Each renew result re-emits the current prescription history request
        val historyRequestProvider = HistoryRequestProvider(prescriptionHistoryRequest)
        val prescriptionHistoryRequests = Observable.F(
                prescriptionHistoryRequest,
                renewResults.P(RequestAdapter(historyRequestProvider, 12))
        )
        // History rows combine the history requests, including those re-emitted after renews, with
        // the filter requests.
        val prescriptionHistoryObservable = Observable.k(
                prescriptionHistoryRequests.optional(),
                requests,
                PrescriptionHistoryCombiner(resources)
        )

        val messages = viewModel.messages.source.optional()
        val accountClickState = viewModel.accountClicks.source.W(selectedAccountSource, androidx.fragment.app.q0_2())
        val accountTypeState = io.reactivex.internal.operators.observable.i0_2(
                selectedAccountSource,
                StreamAdapter(AccountTypeMapper, 15)
        )
        val accountList = io.reactivex.internal.operators.observable.i0_2(
                selectedAccountSource,
                ListMapAdapter(AccountListMapper, 8)
        )

        // The header title is resolved once per call, not per emission.
        val title = titleResolver(R.string.pharmacy_prescription_history_header)
        val titleModel = TitleComponent.Model(title)
        val titleItem = Observable.B(TitleItem(titleModel))
        val accountSelector = Observable.k(accountSelection, accountList, AccountSelectorCombiner(titleResolver))
        // DataListCombiner receives title, account selector, filters and history in this order,
        // which is the order of the list.
        val dataList = Observable.g(
                titleItem,
                accountSelector,
                filterList,
                prescriptionHistoryObservable,
                DataListCombiner(titleResolver)
        )

        val renewState = io.reactivex.internal.operators.observable.i0_2(
                renewResults,
                StateAdapter(RenewStateMapper, 17)
        )

        // Arguments are positional and must follow the ViewState constructor order.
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
