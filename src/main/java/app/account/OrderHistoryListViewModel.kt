/*
 * Drives a paged order history screen. UI events arrive through the relays, and uiState wires them
 * together with the order and config repositories into streams the view binds to. A confirmed
 * cancel triggers a cancel request; success reloads the current page's orders, and failure becomes
 * an event. Page navigation emits new input data instead of reloading in place.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.accountlist.AdapterItem
import app.accountlist.OrderAccountItem
import app.di5.EventRelay
import app.di5.EventSource
import app.shop.ShopRepository
import app.mapping.mapNotNull
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import io.reactivex.Observable

class OrderHistoryListViewModel(
    inputData: OrderHistoryListPageInputData,
    val stringResolver: (Int) -> String,
    val orderRepo: ShopRepository,
    val configRepo: RepositoryObservables
) : ViewModel() {
    /**
     * This is lazy so it reads the relays only after they are initialised below; an eager
     * initialiser would capture nulls.
     */
    val actions by lazy { Actions(clickViewDetailButton, clickCancelButton, cancelDialogClicked, goToNextPage, goToPage, goToPrevPage) }
    val clickViewDetailButton = EventRelay<OrderAccountItem>()
    val clickCancelButton = EventRelay<OrderAccountItem>()
    val cancelDialogClicked = EventRelay<OrderAccountItem>()
    val goToNextPage = EventRelay<Unit>()
    val goToPage = EventRelay<Int>()
    val goToPrevPage = EventRelay<Unit>()

    val uiState by lazy {
        val orders = orderRepo
            .getOrderHistory(inputData.currentPage)
            .map(OrderHistoryItemsMapper(this))
        // replay(1).refCount() shares one upstream subscription and replays the last confirmed
        // item, so the cancel request and the withLatestFrom below see the same item.
        val confirmedCancels = cancelDialogClicked
            .subject
            .replay(1)
            .refCount()
        // switchMap abandons an earlier cancel request if a new confirmation arrives first.
        // Sharing the results means the success and error branches both use one request.
        val cancelResults = confirmedCancels
            .switchMap(AccountItemMapper(this))
            .replay(1)
            .refCount()
        // After each successful cancel, the order stream is switched to again, and every emission
        // is combined with the most recently confirmed item.
        val pageState = cancelResults
            .mapNotNull(CancelSuccessSelector)
            .switchMap(ConstantObservableProvider(orders))
            .withLatestFrom(confirmedCancels, LatestItemCombiner())
        // A cancel error maps to a Unit event instead of a reload.
        val pageEvents = cancelResults
            .mapNotNull(CancelErrorSelector)
            .map(CancelErrorEventMapper)
        // Next, previous and selected page requests all end up as new page input data
        val pageInputData = Observable
            .merge(
                goToNextPage.subject.map(NextPageCalculator(inputData)),
                goToPrevPage.subject.map(PreviousPageIndexMapper(inputData)),
                goToPage.subject.filter(PageChangedPredicate(inputData))
            )
            .map(PageCopier(inputData))
        UiState(
            orders,
            clickViewDetailButton.subject.distinctUntilChanged(),
            clickCancelButton.subject,
            pageState,
            pageEvents,
            pageInputData,
            configRepo.enableGiftCards
        )
    }
    class UiState(
        val orders: Observable<List<AdapterItem>>,
        val header: Observable<OrderAccountItem>,
        val showCancelOrderDialog: Observable<OrderAccountItem>,
        val pageState: Observable<OrderAccountItem>,
        val pageEvents: Observable<Unit>,
        val inputData: Observable<OrderHistoryListPageInputData>,
        val giftCardsEnabled: Observable<Boolean>
    )
    class Actions(
        val clickViewDetailButton: EventSource<OrderAccountItem>,
        val clickCancelButton: EventSource<OrderAccountItem>,
        val cancelDialogClicked: EventSource<OrderAccountItem>,
        val goToNextPage: EventSource<Unit>,
        val goToPage: EventSource<Int>,
        val goToPrevPage: EventSource<Unit>
    )
}
