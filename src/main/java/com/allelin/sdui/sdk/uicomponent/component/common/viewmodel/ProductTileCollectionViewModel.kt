/*
 * Backs product tile collections such as carousels, grids and lists. It turns incoming component
 * data into a list of tile UI states, keeps each tile's quantity in step with the cart, reacts to
 * tile intents and forwards tile analytics events. Data enters through onCreateState.
 * onStateCreated then starts collecting the cart, listens for Contract messages and switches every
 * tile to DISPLAY. A quantity change updates the tile at once and is debounced per product through
 * jobCounters before modifyCart runs, and the cart's answer is written back. Expanding a stepper
 * posts a Contract message on the message queue, which listenForMessages answers by contracting
 * extended steppers.
 */
package com.allelin.sdui.sdk.uicomponent.component.common.viewmodel

import android.app.Activity
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductTileAnalytics
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductTileAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.ProductTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.ProductSearchListData
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.mapToProductSearchListUiState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridComponentData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.mapToProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.producttilelist.data.ProductTileListData
import com.allelin.sdui.sdk.uicomponent.component.producttilelist.data.mapToProductTileListUiState
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.actions.ProductHandler
import com.allelin.sdui.sdk.uicomponent.core.actions.modifyCart
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.BrandSpotlightData
import com.allelin.sdui.sdk.uicomponent.data.MyShopCarouselData
import com.allelin.sdui.sdk.uicomponent.data.ProductCarouselData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.StepperState
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ComponentAnalytics
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileDisplayState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.MessageEvent
import messaging.listen

/**
 * Open and generic so subclasses can attach their own AdditionalUiState and override the analytics
 * event sets, clearTiles, navigateToPDP, onTileUpdate and updateProductQuantityStateById.
 */
open class ProductTileCollectionViewModel<AdditionalUiState : UiState>() :
    HeliosViewModel<UiComponentData, ProductTileCollectionUiState<AdditionalUiState>>() {

    /**
     * Intents handled in onIntent; any other UiIntent is left to the base class.
     */
    sealed interface Intent : UiIntent {
        data class ContractStepperIntent(val shouldContractStepper: Boolean) : Intent

        data class ProductTitleImageLoadingStateIntent(
            val productTileDisplayState: ProductTileDisplayState
        ) : Intent

        data class GotoPdpIntent(
            val activity: WeakReference<Activity>?,
            val productId: String,
            val sourcePage: String = ""
        ) : Intent

        data class SetButtonExtendedIntent(
            val productId: String,
            val stepperState: StepperState
        ) : Intent

        data class ProductQuantityChangedIntent(
            val productId: String,
            val quantity: Int
        ) : Intent

        data class TrackAnalyticsIntent(
            val type: ProductTileAnalytics,
            val data: ProductTileAnalyticsData
        ) : Intent
    }

    private val productHandler: ProductHandler =
        HeliosConfiguration.koin.get<ProductHandler>()

    /**
     * Pending-update counters keyed by product id for the onTileUpdate debounce; entries are
     * created on first use and never removed.
     */
    private val jobCounters = mutableMapOf<String, AtomicInteger>()

    /**
     * Built on first use, so ldAnalyticsController and analyticsContext are read then rather than
     * while the view model is being constructed.
     */
    private val productTileAnalytics by lazy {
        ProductTileAnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    /**
     * Default tracked events; each one has a matching branch in trackTileAnalytics.
     */
    private val acceptedAnalyticsEvents = setOf(
        ProductTileAnalytics.ATC_BUTTON_CLICK,
        ProductTileAnalytics.ATC_REMOVE_FROM_CART,
        ProductTileAnalytics.ATC_INCREASE_QTY,
        ProductTileAnalytics.ATC_DECREASE_QTY,
        ProductTileAnalytics.HALF_AD_VIEW,
        ProductTileAnalytics.AD_LOAD,
        ProductTileAnalytics.AD_CLICK,
        ProductTileAnalytics.AD_ONE_PIXEL_VIEW,
        ProductTileAnalytics.EXPLORE_MORE,
        ProductTileAnalytics.PRODUCT_CLICK
    )

    private val ignoredAnalyticsEvents = emptySet<ProductTileAnalytics>()

    /**
     * The tile analytics events this collection tracks; components can override
     * this to change which tile events are tracked
     */
    open fun getAcceptedAnalyticsEvents(): Set<ProductTileAnalytics> {
        return acceptedAnalyticsEvents
    }

    /**
     * This is for components that want to opt out of tile specific analytics events
     */
    open fun getIgnoredAnalyticsEvents(): Set<ProductTileAnalytics> {
        return ignoredAnalyticsEvents
    }

    /**
     * Runs on the io dispatcher and returns the launched Job. An event is sent only when it is in
     * the accepted set and not in the ignored set, so a subclass that ignores HALF_AD_VIEW drops
     * it even though the default accepted set contains it. An accepted type with no branch below
     * reaches the else branch and is dropped.
     */
    private fun trackTileAnalytics(
        type: ProductTileAnalytics,
        data: ProductTileAnalyticsData
    ): Job {
        return componentScope.launch(dispatchers.io) {
            if (getAcceptedAnalyticsEvents().contains(type) &&
                // For overriding default behaviour
                !getIgnoredAnalyticsEvents().contains(type)
            ) {
                productTileAnalytics.run {
                    when (type) {
                        // The four add-to-cart events share atcButtonQtyChanged and differ only in
                        // the action string passed with the data.
                        ProductTileAnalytics.ATC_BUTTON_CLICK -> atcButtonQtyChanged(
                            "add_to_cart",
                            data
                        )

                        ProductTileAnalytics.ATC_REMOVE_FROM_CART -> atcButtonQtyChanged(
                            "remove_from_cart",
                            data
                        )

                        ProductTileAnalytics.ATC_INCREASE_QTY -> atcButtonQtyChanged(
                            "increase_quantity",
                            data
                        )

                        ProductTileAnalytics.ATC_DECREASE_QTY -> atcButtonQtyChanged(
                            "decrease_quantity",
                            data
                        )

                        ProductTileAnalytics.HALF_AD_VIEW -> productTileHalfAdView(
                            data
                        )

                        ProductTileAnalytics.AD_LOAD -> productTileAdLoad(data)
                        ProductTileAnalytics.AD_CLICK -> productTileAdClick(data)
                        ProductTileAnalytics.AD_ONE_PIXEL_VIEW -> productTileOnePixelView(
                            data
                        )

                        ProductTileAnalytics.EXPLORE_MORE -> productTileExploreMoreClick(
                            data
                        )

                        ProductTileAnalytics.PRODUCT_CLICK -> productTileClick(
                            data
                        )

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Picks a mapper by the concrete data type. The first five receive the component's contentId
     * (empty when null) and identifier; the search list and tile list mappers receive no ids. Any
     * other data type yields an empty default state. The result is cast unchecked to this view
     * model's state type.
     */
    override fun onCreateState(data: UiComponentData): ProductTileCollectionUiState<AdditionalUiState> {
        val contentId = component.contentId.orEmpty()
        val componentId = component.id.identifier
        val state = when (data) {
            is MyShopCarouselData -> data.mapToProductTileCollectionUiState(contentId, componentId)
            is ProductCarouselData -> data.mapToProductTileCollectionUiState(contentId, componentId)
            is BrandSpotlightData -> data.mapToProductTileCollectionUiState(contentId, componentId)
            is ProductGridData -> data.mapToProductTileCollectionUiState(contentId, componentId)
            is ProductGridComponentData -> data.mapToProductTileCollectionUiState(
                contentId,
                componentId
            )
            is ProductSearchListData -> data.mapToProductSearchListUiState()
            is ProductTileListData -> data.mapToProductTileListUiState()
            else -> ProductTileCollectionUiState<AdditionalUiState>()
        } as ProductTileCollectionUiState<AdditionalUiState>

        return state
    }

    /**
     * Sets the contract flag only on tiles whose stepper is extended; every other tile is kept as
     * the same instance.
     */
    private fun contractAllSteppers(shouldContractStepper: Boolean) {
        setState {
            copy(productTileList = productTileList.map { tile ->
                if (tile.isStepperExtended) {
                    tile.copy(shouldContractedStepper = shouldContractStepper)
                } else {
                    tile
                }
            })
        }
    }

    /**
     * When a stepper expands, a Contract message is posted first so other extended steppers can
     * collapse, and then the new stepperState is set on every tile with this productId.
     */
    private fun setButtonExtended(productId: String, stepperState: StepperState) {
        componentScope.launch(dispatchers.io) {
            if (stepperState == StepperState.EXPANDED) {
                messageQueue.post(MessageEvent.Contract)
            }

            // The state change runs in a child coroutine on the Main dispatcher, while the message
            // post above runs on io.
            launch(Dispatchers.Main) {
                setState {
                    copy(productTileList = productTileList.map { uiState ->
                        if (uiState.productId == productId) {
                            uiState.copy(stepperState = stepperState)
                        } else {
                            uiState
                        }
                    })
                }
            }
        }
    }

    /**
     * Applies one display state to every tile in the list.
     */
    private fun setLoadingState(productTileDisplayState: ProductTileDisplayState) {
        setState {
            copy(
                productTileList = productTileList.map {
                    it.copy(
                        productTileDisplayState = productTileDisplayState
                    )
                }
            )
        }
    }

    /**
     * The default argument is evaluated at call time, so a call without arguments tracks the tiles
     * present at that moment. Only complementary or spotlight sponsored tiles are tracked, and
     * each one gets its own AD_LOAD job.
     */
    private fun trackAdLoads(
        productList: List<ProductTileUiState> = uiStateFlow.value.productTileList
    ) {
        componentScope.launch(dispatchers.io) {
            // This will track all ads tile loads (each item in collection may be a sponsored ad)
            productList
                .filter {
                    it.isComplementarySponsored || it.isSpotlightSponsored
                }
                .forEach { sponsoredCard ->
                    sponsoredCard.toProductTileAnalyticsData().let { productTileAnalyticsData ->
                        trackTileAnalytics(ProductTileAnalytics.AD_LOAD, productTileAnalyticsData)
                    }
                }
        }
    }

    /**
     * Synchronized so two appends cannot run together and hand out overlapping positions.
     * Positions are 1-based and continue the list: with 4 existing tiles and 3 new items, the new
     * tiles get positions 5, 6 and 7 and a numberOfChildren of 7, while the existing tiles keep
     * the count they were built with.
     */
    @Synchronized
    fun addItemsToUiState(items: List<ProductTileDetails>, headline: String?) {
        val originalSize = uiStateFlow.value.productTileList.size
        setState {
            val nextTileId = productTileList.size + 1
            copy(
                productTileList = productTileList + items
                    .mapIndexed { index, tileDetails ->
                        tileDetails.mapToProductTileUiState(
                            position = nextTileId + index,
                            componentAnalytics = ComponentAnalytics(
                                id = component.contentId.orEmpty(),
                                numberOfChildren = items.size + originalSize,
                                name = headline,
                                type = component.id.identifier
                            )
                        )
                    }
            )
        }

        // Restarts cart collection so the new tiles pick up cart quantities, then tracks ad loads
        // only for the new tiles by taking the sublist from originalSize to the current end.
        componentScope.launch(dispatchers.io) {
            onCartUpdate()
            trackAdLoads(
                uiStateFlow.value.productTileList.subList(originalSize, uiStateFlow.value.productTileList.size)
            )
        }
    }

    /**
     * Resets every tile's quantity to 0; tiles already at 0 are kept as the same instance. Each
     * cart emission calls this first, so products missing from the cart end up at 0.
     */
    open fun clearTiles() {
        setState {
            copy(productTileList = productTileList.map { productTile ->
                val updatedProduct = if (productTile.pricingUnits.quantity == 0) {
                    productTile
                } else {
                    productTile.copy(
                        pricingUnits = productTile.pricingUnits.copy(
                            quantity = 0
                        )
                    )
                }
                updatedProduct
            })
        }
    }

    /**
     * Runs the PDP deeplink on io. The activity is re-wrapped in a new WeakReference typed
     * Activity?, and a null reference is passed on as null.
     */
    open fun navigateToPDP(
        activity: WeakReference<Activity>?,
        productId: String,
        sourcePage: String = ""
    ) {
        componentScope.launch(dispatchers.io) {
            navigationHandler.navigateToDeeplink(
                params = NavigationHandler.PlatformDeeplink.PDP(
                    productId,
                    sourcePage
                ),
                activity = activity?.let { WeakReference<Activity?>(it.get()) }
            )
        }
    }

    /**
     * Handles this class's intents first and then always passes the same intent to the base class,
     * including the ones handled here.
     */
    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.ProductTitleImageLoadingStateIntent -> setLoadingState(intent.productTileDisplayState)
            is Intent.SetButtonExtendedIntent -> setButtonExtended(
                intent.productId,
                intent.stepperState
            )
            is Intent.ContractStepperIntent -> contractAllSteppers(
                intent.shouldContractStepper
            )
            is Intent.ProductQuantityChangedIntent -> onTileUpdate(intent.productId, intent.quantity)
            is Intent.GotoPdpIntent -> navigateToPDP(
                intent.activity,
                intent.productId,
                intent.sourcePage
            )
            is Intent.TrackAnalyticsIntent -> {
                trackTileAnalytics(intent.type, intent.data)
            }
            else -> {
                // no-op
            }
        }

        super.onIntent(intent)
    }

    /**
     * Order: start the cart collection, start listening for messages, mark every tile as DISPLAY,
     * then register an action that re-tracks ad loads on resume.
     */
    override fun onStateCreated() {
        onCartUpdate()
        listenForMessages()
        setLoadingState(ProductTileDisplayState.DISPLAY)
        // On resume trackAdLoads runs with its default argument, so it tracks the sponsored tiles
        // in the list at that time.
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnResume {
            trackAdLoads()
        }
    }

    /**
     * Each Contract event collapses every extended stepper in this collection by setting the
     * contract flag to true.
     */
    private fun listenForMessages() {
        componentScope.launch(dispatchers.io) {
            messageQueue.listen<MessageEvent> { event ->
                when (event) {
                    is MessageEvent.Contract -> contractAllSteppers(shouldContractStepper = true)
                }
            }
        }
    }

    /**
     * The single active cart collection. onCartUpdate replaces it, so only one collector writes
     * quantities.
     */
    private var cartJob: Job? = null

    /**
     * Cancels any earlier collection before starting a new one, so emissions from two collectors
     * cannot interleave.
     */
    fun onCartUpdate() {
        cartJob?.cancel()
        cartJob = componentScope.launch(dispatchers.io) {
            productHandler.cart().collect { cart ->
                clearTiles()
                // Builds an offerId-to-quantity map across all orders; if an offerId appears more
                // than once, associateBy keeps the last entry. A null cart gives an empty map, so
                // every tile stays at 0 after clearTiles.
                val productQuantityLookup = cart?.orders.orEmpty()
                    .flatMap { it.entries }
                    .associateBy({ it.offer.offerId }, { it.quantity })
                productQuantityLookup.forEach { entry ->
                    updateProductQuantityStateById(entry.key, entry.value.toInt())
                }
            }
        }
    }

    /**
     * Writes the new quantity to the tile at once, then debounces the cart call per product.
     * Example: two taps 200 ms apart raise the counter to 1 and then 2. The first coroutine wakes
     * after 800 ms, getAndDecrement returns 2, so it skips and the counter drops to 1. The second
     * coroutine wakes, gets 1 and calls modifyCart with its own quantity. NonCancellable keeps a
     * pending cart write running even if componentScope is cancelled.
     */
    open fun onTileUpdate(productId: String, quantity: Int) {
        val counter = jobCounters[productId] ?: AtomicInteger(0)
        jobCounters[productId] = counter
        updateProductQuantityStateById(productId, quantity)

        componentScope.launch(dispatchers.io) {
            withContext(NonCancellable) {
                // Debounce: only the last pending update for a product modifies the cart
                counter.incrementAndGet()
                // The wait totals 800 ms, measured from each update's own increment.
                delay(500 + 300L)
                if (counter.getAndDecrement() == 1) {
                    val quantity = productHandler.modifyCart(quantity, productId).let {
                        // A negative result from modifyCart collapses every extended stepper, and
                        // the stored quantity is clamped to 0.
                        if (it < 0) {
                            contractAllSteppers(shouldContractStepper = true)
                        }
                        max(it, 0)
                    }

                    updateProductQuantityStateById(productId, quantity)
                }
            }
        }
    }

    /**
     * Updates every tile with this productId that is not a variant; variant tiles with the same id
     * keep their quantity.
     */
    open fun updateProductQuantityStateById(productId: String, quantity: Int) {
        setState {
            copy(
                productTileList = productTileList.map { productTile ->
                    val updatedProduct =
                        if (productTile.productId == productId && !productTile.isVariant) {
                            productTile.copy(pricingUnits = productTile.pricingUnits.copy(quantity = quantity))
                        } else {
                            productTile
                        }
                    updatedProduct
                }
            )
        }
    }
}
