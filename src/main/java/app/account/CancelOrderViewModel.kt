/*
 * Builds the streams for a screen that shows one order and lets the user cancel it. All
 * order-derived outputs come from a single replayed order stream fetched by the order guid. Some
 * outputs pair each order with the latest recycling-fee or gift-card flag from orderService. Four
 * event relays carry user input: the cancel button opens the dialog, the dialog confirmation sends
 * the cancel request, a product click feeds orderTotal, and a recycling-fee click becomes web-view
 * data. Both uiState and events are lazy, so the relays declared at the end of the class exist
 * before either block reads them.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.accountlist.PaymentItem
import app.accountlist.ProductItem
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.mapping.presentValues
import app.mapping.toOptional
import app.model.Result
import io.reactivex.rxkotlin.withLatestFrom
import app.shop.ShopRepository
import app.webview.ActionResolver
import cart.response.Tax
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import io.reactivex.Observable

/**
 * The formatter and orderNumberValue are kept as public properties but are not read inside this
 * class.
 */
class CancelOrderViewModel(
    val dataSource: ShopRepository,
    val orderNumberValue: String,
    val orderGuid: String,
    val orderService: RepositoryObservables,
    val formatter: (price: Int) -> String,
    actionResolver: ActionResolver
) : ViewModel() {

    /**
     * Holds the streams the view subscribes to; building it subscribes to nothing, so no request
     * starts until a field is observed.
     */
    class CancelOrderUiState(
        val orderNumberAndCount: Observable<Pair<String, Int>>,
        val orderNumberText: Observable<String>,
        val orderGuidText: Observable<String>,
        val orderDetailsTitle: Observable<Pair<String, String>>,
        val productItems: Observable<Triple<String, String, String>>,
        val recyclingFeeItems: Observable<List<ProductItem>>,
        val cancelReasonItems: Observable<List<PaymentItem>>,
        val orderTotal: Observable<Pair<String, String>>,
        val itemCount: Observable<Int>,
        val statusText: Observable<String>,
        val dateText: Observable<String>,
        val storeName: Observable<String>,
        val paymentInfo: Observable<Tax>,
        val addressText: Observable<String>,
        val phoneText: Observable<String>,
        val emailText: Observable<String>,
        val headerTitleOne: Observable<Option<String>>,
        val headerTitleTwo: Observable<Option<String>>,
        val headerTitleThree: Observable<Option<String>>,
        val confirmText: Observable<String>,
        val showCancelOrderDialog: Observable<Unit>,
        val dialogMessage: Observable<String>,
        val dialogAction: Observable<Unit>,
        val isCancelable: Observable<Boolean>,
        val refundItems: Observable<List<ProductItem>>,
        val refundCount: Observable<Int>,
        val giftCardsEnabled: Observable<Boolean>,
        val reasonCount: Observable<Int>,
        val isRefundVisible: Observable<Boolean>,
        val refundMessage: Observable<String>,
        val webViewData: Observable<WebViewData>,
        val isLoading: Observable<Boolean>
    )

    /**
     * Runs once, on first access of uiState.value, after construction has finished; had this been
     * a plain initializer, the relay properties declared below would still be null here.
     */
    val uiState: Lazy<CancelOrderUiState> = lazy {

        // order stream shared by all outputs below
        val orderSource = dataSource.redeemCode(orderGuid)
            .filter(IsPresentCheck)
            .map(ResultValueExtractor)
            .replay(1)
            .refCount()

        val orderNumberCount: Observable<Pair<String, Int>> =
            orderSource.map(OrderNumberCountMapper)

        // Only this output turns an upstream error into an empty string, and it then completes;
        // the other outputs built on orderSource receive the error itself.
        val orderNumberText: Observable<String> = orderSource.map(TimeZoneNormalizer).onErrorReturn(
            { "" }
        )

        val orderGuidText: Observable<String> =
            orderSource.map(ShippingInfoSelector(this))

        val orderDetailsTitle: Observable<Pair<String, String>> =
            orderSource.map(TitleSubtitleMapper)

        val productItems: Observable<Triple<String, String, String>> =
            orderSource.map(ProductItemsMapper)

        val subtotalItem = orderSource.map(PayableMethodFilter)
        val discountItem = orderSource.map(ActiveOrderFilter)
        // If ActiveItemsFilter returns null, orEmpty replaces it, so combineLatest below always
        // gets a value for this part.
        val taxItem = orderSource.map { ActiveItemsFilter(it).orEmpty() }
        // withLatestFrom drops orders that arrive before recyclingFeeShown has emitted once, and a
        // change of the flag on its own emits nothing.
        val feeItem = orderSource.withLatestFrom(orderService.recyclingFeeShown).map(RecyclingFeeVisibilityMapper)
        // The four parts all come from orderSource, so nothing is emitted until each has produced
        // a value. After that, one new order can re-emit up to four times, and the in-between
        // lists mix new and old parts.
        val recyclingFeeItems: Observable<List<ProductItem>> = Observable.combineLatest(
            subtotalItem,
            discountItem,
            taxItem,
            feeItem,
            RecyclingFeeItemsMapper
        )

        val cancelReasons = orderSource.map(PaymentCardListMapper)
        val cancelReasonTitle = orderSource.map(GiftCardFilter)
        val cancelReasonDetails = orderSource.map(PcoPointsFilter)

        val itemCount: Observable<Int> =
            orderSource.map { it.totalItems }

        val isLoading: Observable<Boolean> =
            orderSource.withLatestFrom(orderService.recyclingFeeShown)
                .map(RecyclingFeeVisibilityMapper)

        // The order's payments: cards, gift cards, PC Optimum points and Google Pay.
        val cancelReasonItems: Observable<List<PaymentItem>> = Observable.combineLatest(
            cancelReasons,
            cancelReasonTitle,
            cancelReasonDetails,
            orderSource.map(GooglePayFilter),
            CancelReasonItemsMapper
        )

        // The order code gets a leading hash, so code 12345 becomes "#12345".
        val statusText: Observable<String> =
            orderSource.map { "#" + it.code }

        val giftCardsEnabled = orderService.enableGiftCards

        val dateText: Observable<String> =
            orderSource.withLatestFrom(giftCardsEnabled)
                .map(ActivationFeeTextMapper)

        val storeName: Observable<String> =
            orderSource.map(FormattedValueMapper)

        // An order whose mapped list is empty emits nothing here; when the list has several
        // entries, only the first one is shown.
        val paymentInfo: Observable<Tax> =
            orderSource.map(ListOrEmptyMapper)
                .filter { it.isNotEmpty() }
                .map { it.first() }

        val addressText: Observable<String> =
            orderSource.map { it.deliveryAddress?.phone.orEmpty() }

        val phoneText: Observable<String> =
            orderSource.withLatestFrom(giftCardsEnabled)
                .map(GiftCardBalanceText)

        val emailText: Observable<String> =
            orderSource.withLatestFrom(giftCardsEnabled)
                .map(GiftCardRemainingTextBuilder(this))

        // Each points value is wrapped as an Option so the view can tell a missing value from a
        // present one.
        val headerTitleOne: Observable<Option<String>> =
            orderSource.map { it.baseOptimumPoints.toOptional() }

        val headerTitleTwo: Observable<Option<String>> =
            orderSource.map { it.bonusOptimumPoints.toOptional() }

        val headerTitleThree: Observable<Option<String>> =
            orderSource.map { it.totalOptimumPoints.toOptional() }

        // The status check is an exact, case-sensitive match on "CANCELLED"; any other status, or
        // a null statusDisplay, maps to an empty Option before presentValues.
        val confirmText: Observable<String> =
            orderSource.map { (if (it.status == "CANCELLED") it.statusDisplay else null).toOptional() }.presentValues()

        val isCancelable: Observable<Boolean> =
            orderSource.map(IsSubmittedFilter)

        // Each cancel-button click is passed on directly to open the dialog; no request is sent
        // until the dialog is confirmed.
        val showCancelOrderDialog: Observable<Unit> = clickCancelButtonSubject.observable

        // result of the cancel request, shared by the dialog outputs
        val cancelOrderResult = cancelDialogClickedSubject.observable
            .switchMap { dataSource.cancelOrder(orderGuid) }
            .replay(1)
            .refCount()

        // On success, take(1) reads the current replayed order and emits its code once, so later
        // order updates do not emit the message again.
        val dialogMessage: Observable<String> = cancelOrderResult
            .map { (it as? Result.Success)?.data.toOptional() }
            .presentValues()
            .switchMap { orderSource.take(1) }
            .map { it.code }

        // Only a Failure result reaches the dialog action; success values and other result types
        // are left out here.
        val dialogAction: Observable<Unit> = cancelOrderResult
            .map { (it as? Result.Failure).toOptional() }
            .presentValues()
            .map { Unit }

        // A null second value becomes an empty string; replay(1) gives a late subscriber the last
        // product clicked.
        val orderTotal: Observable<Pair<String, String>> = onProductClickedSubject.observable
            .map { it.first to it.second.orEmpty() }
            .replay(1)
            .refCount()

        val refundItems: Observable<List<ProductItem>> =
            orderSource.withLatestFrom(giftCardsEnabled)
                .map(GiftCardItemsMapper)

        // The count follows refundItems, so it also waits for giftCardsEnabled to emit once.
        val refundCount: Observable<Int> =
            refundItems.map { it.size }

        // Adds up the quantity of every entry, so entries with quantities 2 and 3 give 5; null
        // entries give 0.
        val reasonCount: Observable<Int> =
            orderSource.map { it.entries.orEmpty().sumOf { entry -> entry.quantity } }

        // Each recycling-fee click is turned into web-view data by a RecyclingFeeMapper that holds
        // actionResolver.
        val webViewData: Observable<WebViewData> = onRecyclingFeeClickedSubject.observable
            .map(RecyclingFeeMapper(actionResolver))

        // The order's details carry no free-shipping (CDP) status, so its message stays hidden.
        val isRefundVisible: Observable<Boolean> =
            orderSource.map { false }

        // Always an empty string, one per order, paired with isRefundVisible staying false.
        val refundMessage: Observable<String> =
            orderSource.map { "" }

        CancelOrderUiState(
            orderNumberAndCount = orderNumberCount,
            orderNumberText = orderNumberText,
            orderGuidText = orderGuidText,
            orderDetailsTitle = orderDetailsTitle,
            productItems = productItems,
            recyclingFeeItems = recyclingFeeItems,
            cancelReasonItems = cancelReasonItems,
            orderTotal = orderTotal,
            itemCount = itemCount,
            statusText = statusText,
            dateText = dateText,
            storeName = storeName,
            paymentInfo = paymentInfo,
            addressText = addressText,
            phoneText = phoneText,
            emailText = emailText,
            headerTitleOne = headerTitleOne,
            headerTitleTwo = headerTitleTwo,
            headerTitleThree = headerTitleThree,
            confirmText = confirmText,
            showCancelOrderDialog = showCancelOrderDialog,
            dialogMessage = dialogMessage,
            dialogAction = dialogAction,
            isCancelable = isCancelable,
            refundItems = refundItems,
            refundCount = refundCount,
            giftCardsEnabled = orderService.enableGiftCards,
            reasonCount = reasonCount,
            isRefundVisible = isRefundVisible,
            refundMessage = refundMessage,
            webViewData = webViewData,
            isLoading = isLoading
        )
    }


    /**
     * Exposes the same relay instances as EventSource, so the view can push clicks into them.
     */
    val events = lazy {
        ClickEvents(
            clickCancelButton = clickCancelButtonSubject,
            cancelDialogClicked = cancelDialogClickedSubject,
            onProductClicked = onProductClickedSubject,
            onRecyclingFeeClicked = onRecyclingFeeClickedSubject
        )
    }

    class ClickEvents(
        val clickCancelButton: EventSource<Unit>,
        val cancelDialogClicked: EventSource<Unit>,
        val onProductClicked: EventSource<Pair<String, String?>>,
        val onRecyclingFeeClicked: EventSource<Unit>
    )

    /**
     * These relays are the inputs that the streams in uiState read from.
     */
    val clickCancelButtonSubject = EventRelay<Unit>()
    val cancelDialogClickedSubject = EventRelay<Unit>()
    val onProductClickedSubject = EventRelay<Pair<String, String?>>()
    val onRecyclingFeeClickedSubject = EventRelay<Unit>()
}
