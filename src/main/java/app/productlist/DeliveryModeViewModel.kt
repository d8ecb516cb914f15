package app.productlist

import androidx.appcompat.widget.k_2
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.mapping.RxExtensions
import app.shop.CurrentCartFetcher
import app.shop.DeliveryModesExtractor
import app.shop.ShopRepository
import app.ui.adapters.ShippingMethodItem
import io.reactivex.Observable

/**
 * A view-model for selecting the delivery mode.
 *
 *
 * This view-model maps delivery modes to view items.
 */
class DeliveryModeViewModel(

    /**
     * The repository
     */
    val repository: ShopRepository

) : ViewModel() {

    // Inputs
    val selectDeliveryMode = MutableInputField<String?>(null)
    private val giftOptionsClicked = EventRelay<Unit>()
    private val nextStepClicked = EventRelay<Unit>()

    /**
     * The inputs for this view-model.
     */
    val inputs by lazy {
        Inputs(
            selectDeliveryMode = selectDeliveryMode,
            giftOptionsClicked = giftOptionsClicked,
            nextStepClicked = nextStepClicked
        )
    }

    /**
     * Outputs for this view-model.
     */
    val outputs by lazy {
        // Loaded once and replayed to every subscriber.
        val deliveryModes = RxExtensions.logSingleErrors(
            k_2.A(
                repository.dataSource.fetchTokenOrFallback("")
                    .flatMap(CurrentCartFetcher(repository)),
                repository.scheduler
            )
        )
            .map(DeliveryModesExtractor)
            .flatMapObservable(DeliveryModesStateMapper(this))
            .replay()
            .autoConnect(1)

        // startWith gives subscribers Option.None at once, before the delivery modes arrive.
        val deliveryModeSelected = deliveryModes
            .map(SelectedDeliveryModeMapper)
            .startWith(Option.None)

        // Items and the selected mode read the same replayed stream, so they trigger only one
        // delivery-mode request.
        val items = deliveryModes.map(DeliveryModeItemsMapper)

        val navigateToGiftOptions = giftOptionsClicked.observable.map(GiftOptionsNavigationMapper)

        // Clicks before the delivery modes load are dropped by withLatestFrom, and a new click
        // cancels the request still pending from an earlier one. share() makes both filtered
        // streams below use one request per click.
        val nextStepResult = nextStepClicked.observable
            .withLatestFrom(deliveryModes, NextStepStateCombiner())
            .switchMapSingle(NextStepRequestMapper(this))
            .share()

        // Only results passing NextStepNavigationFilter lead to navigation.
        val navigateToNextStep = nextStepResult
            .filter(NextStepNavigationFilter)
            .map(NextStepNavigationMapper)

        val nextStep = nextStepResult
            .filter(NextStepResultFilter)
            .map(NextStepResultMapper)

        // Navigation emits gift-option and next-step events in the order they arrive.
        val navigation = Observable.merge(navigateToGiftOptions, navigateToNextStep)

        Outputs(
            items = items,
            navigation = navigation,
            itemsLoaded = items.map(ItemsLoadedMapper),
            nextStep = nextStep,
            deliveryModeSelected = deliveryModeSelected
        )
    }

    /**
     * The inputs for this view-model.
     */
    class Inputs(

        /**
         * Select this delivery mode.
         */
        val selectDeliveryMode: EventSource<String?>,

        /**
         * Gift options were selected.
         */
        val giftOptionsClicked: EventSource<Unit>,

        /**
         * Emitted when next step selected
         */
        val nextStepClicked: EventSource<Unit>

    )

    /**
     * The outputs for this view-model.
     */
    class Outputs(

        /**
         * The available delivery modes.
         */
        val items: Observable<List<ShippingMethodItem>>,

        /**
         * Emitted when navigation will occur.
         */
        val navigation: Observable<Step>,

        /**
         * Emitted when the items have loaded.
         */
        val itemsLoaded: Observable<Unit>,

        /**
         * Emitted for next-step results that pass its filter.
         */
        val nextStep: Observable<Unit>,

        /**
         * The delivery mode selected.
         */
        val deliveryModeSelected: Observable<Option<ShippingMethodItem>>

    )

}
