/*
 * Drives a paged product tile grid that can also show one IAB banner ad. When state is created it
 * wires the ad pause and resume actions, collects the ad provider's flow into banner UI state,
 * copies the component data into a private GridData snapshot and starts listening on the message
 * queue for replacement ProductGridData. Paging runs through a Paginator. Its request callback
 * saves gridData, asks the page for the next page over the message queue and hands the reply back
 * to the paginator. Its other callbacks update the loading, error and end-reached flags. UI
 * intents go to padding, pagination-visibility, scroll, ad and analytics handlers, and anything
 * unmatched goes to the superclass.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.allelin.sdui.sdk.uicomponent.analytics.builder.AdComponentAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.builder.BrowseL2AnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.BrowseL2AnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toPaginationSchemaData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductSchemaData
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.component.iabbanner.IabBannerUiState
import com.allelin.sdui.sdk.uicomponent.component.iabbanner.IabBannerViewModel.IabBannerIntent.DetectWidthIntent
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.Pagination
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridComponentData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductTileGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.mapToGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging.PaginationCallbackMessage
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging.Paginator
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.ProductTileGridUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage.ProgressStatus
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.usecase.AdProvider
import com.allelin.sdui.sdk.uicomponent.core.usecase.ViewArea
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel.ComponentIntent.AdIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.AdData
import com.allelin.sdui.sdk.uicomponent.data.GridSpacingValues
import com.allelin.sdui.sdk.uicomponent.data.IabBannerData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.mapToUiState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import messaging.listen

/**
 * The ad provider is resolved from the Koin container unless a caller passes one in.
 */
class ProductTileGridViewModel(
    private val adProvider: AdProvider = HeliosConfiguration.koin.get(),
) : ProductTileCollectionViewModel<ProductTileGridUiState>() {

    /**
     * Grid-specific UI events. onIntent also handles banner and ad intents declared elsewhere.
     */
    sealed interface Intent : UiIntent {
        data class ProductTileWidthIntent(val gridSpacingValues: GridSpacingValues) : Intent
        data class ProductTilePositionedIntent(val coordinates: LayoutCoordinates) : Intent

        data object LoadMoreIntent : Intent
        data class SetGridScrollIntent(val isScrollable: Boolean) : Intent

        data class TrackAdViewIntent(val analyticsData: AdComponentAnalyticsData) : Intent
        data class TrackAdOnePixelIntent(val analyticsData: AdComponentAnalyticsData) : Intent
        data class TrackAdClickIntent(val analyticsData: AdComponentAnalyticsData) : Intent
    }

    /**
     * Evaluated once on first access and then cached. The `!!` throws if the lifecycle owner's
     * get() returns null at that moment.
     */
    val pageLifecycle: Lifecycle by lazy { pageContext.lifecycleOwner.get()!!.lifecycle }

    /**
     * Null when the page context has no lifecycle flow; null events are dropped.
     */
    val lifecycleEventFlow: Flow<Lifecycle.Event>? by lazy { pageContext.lifecycleFlow?.filterNotNull() }

    /**
     * Holds only the tiles of the most recent successful page, replaced rather than appended on
     * each success, and is used for BROWSE_PLP listing analytics.
     */
    private var loadedItems: List<ProductTileDetails> = emptyList()

    /**
     * The "IAB_BANNER" prefix is what shouldPositionAd checks for. The random suffix makes the id
     * unique to this instance, so placement intents can be matched by equality.
     */
    private val adUUID = "IAB_BANNER${UUID.randomUUID()}"

    /**
     * Collection job started in setupAd; resetAdFlow cancels it.
     */
    private var adFlowJob: Job? = null

    private val adAnalyticsBuilder by lazy {
        AdComponentAnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    private val productTileGridAnalytics by lazy {
        BrowseL2AnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    /**
     * Reset to 0 in resetGridViewModelObjects; nothing else in this class changes it.
     */
    internal var gridOffset = 0

    /**
     * Working snapshot of pagination, tiles, headline and screen type. It is always replaced
     * through copy, never mutated in place.
     */
    private var gridData = GridData()

    /**
     * In onSuccess the headline falls back from the response, to the current snapshot, to "".
     * endReached becomes true only when hasMore is explicitly false, so a null hasMore keeps
     * paging open. onRequest saves the snapshot under GRID_DATA_KEY before each request.
     */
    private val paginator = Paginator<ProductTileGridData>(
        onToggleLoading = { isLoading ->
            setState { copy(additionalUiStateField = additionalUiState?.copy(isLoading = isLoading)) }
        },
        onRequest = {
            componentContext.save(GRID_DATA_KEY, gridData)
            componentScope.launch(dispatchers.io) {
                // componentScope is passed in so the reply listener in loadPaginatedTiles is a
                // child of the component's scope.
                loadPaginatedTiles(componentScope)
            }
        },
        onError = { error ->
            setState { copy(additionalUiStateField = additionalUiState?.copy(error = error?.message)) }
        },
        onSuccess = { data ->
            addItemsToUiState(data.productTiles, data.headline ?: gridData.headline ?: "")
            setState { copy(additionalUiStateField = additionalUiState?.copy(endReached = data.pagination.hasMore == false)) }
            loadedItems = data.productTiles
            gridData = gridData.copy(pagination = data.pagination)
            trackProductListingEvent()
        },
        onPaginationCompleted = {
            gridData = gridData.copy(pagination = gridData.pagination.copy(hasMore = false))
            setState { copy(additionalUiStateField = additionalUiState?.copy(isLoading = false)) }
        },
    )

    // Requests the next page once the tile overlaps the visible bounds of its parent by more than 2% of its height.
    private fun checkIfPaginationShouldTrigger(layoutCoordinates: LayoutCoordinates) {
        val tileHeight = layoutCoordinates.size.height
        // Integer math: a 500 px tile gives a threshold of 10 px, while any tile under 50 px gives
        // 0.
        val threshold = tileHeight * 2 / 100
        val tileTop = layoutCoordinates.positionInRoot().y
        val tileBottom = tileHeight + tileTop

        layoutCoordinates.parentLayoutCoordinates?.let { parent ->
            val parentBounds = parent.boundsInRoot()
            // Example: parent bounds 0 to 1000 and a 500 px tile with its top at 995 give 1000 -
            // 995 = 5, which is not above 10, so nothing happens. A tile top at 980 passes, since
            // 20 > 10 and 0 < 1480 - 10. The flag is only ever set to true here, and nothing
            // happens when there is no parent.
            if (parentBounds.bottom - tileTop > threshold && parentBounds.top < tileBottom - threshold) {
                setState { copy(additionalUiStateField = additionalUiState?.copy(isLastProductTileVisible = true)) }
            }
        }
    }

    private fun listenForChanges(): Job {
        return componentScope.launch(dispatchers.io) {
            // Every ProductGridData message on the queue replaces the grid contents through
            // renderNewData.
            messageQueue.listen<ProductGridData> { renderNewData(it) }
        }
    }

    private fun handleIabComponentPlacedIntent(intent: AdIntent.AdViewComponentPlacedIntent) {
        // Placement is ignored until banner state exists and has reached ON_COMPLETION.
        val iabWidgetState = uiStateFlow.value.additionalUiState?.iabBannerUiState ?: return
        if (iabWidgetState.status != ProgressStatus.ON_COMPLETION) return
        // The first positioned event is not skipped for this banner.
        analyticsStateKeeper.onAdViewComponentPlaced(
            id = intent.id,
            height = intent.height,
            width = intent.width,
            trackOnePixelEvent = intent.trackOnePixelEvent,
            trackAdViewEventWithDelay = intent.trackAdViewEventWithDelay,
            skipFirstPositionedEnabled = false,
        )
    }

    /**
     * Asks the page for the next grid page (the page's appendComponent answers it) and hands the
     * PaginationCallbackMessage that comes back to the pager.
     */
    private suspend fun loadPaginatedTiles(scope: CoroutineScope) {
        // Listening starts before the request is sent, so the answer can't be missed.
        val answer = scope.async(dispatchers.io, start = CoroutineStart.UNDISPATCHED) {
            messageQueue.flow.filterIsInstance<PaginationCallbackMessage>().first()
        }
        // The request names this component by data store, content id and identifier.
        messageQueue.send(
            PageMessage.NextGridPage(componentContext.dataStore, component.contentId, component.id.identifier),
        )
        val message = answer.await()
        paginator.processPaginationResponse(message.paginationEvent, message.paginationResponse, message.gridScreenState)
    }

    /**
     * Each LoadMoreIntent launches its own IO coroutine; no job is kept here to merge repeated
     * calls.
     */
    private fun loadMore(): Job {
        return componentScope.launch(dispatchers.io) {
            paginator.loadNextItems()
        }
    }

    /**
     * Order: stop collecting ad data, reset the provider, then drop analytics state for the id. A
     * new collection starts only when setupAd runs again.
     */
    private fun resetAdFlow(adId: String) {
        adFlowJob?.cancel()
        adProvider.reset()
        analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticsStatesForItem(adId)
    }

    private fun setGridScrollState(isScrollable: Boolean) {
        setState { copy(additionalUiStateField = additionalUiState?.copy(isScrollable = isScrollable)) }
    }

    fun renderNewData(productGridData: ProductGridData) {
        // A payload without productGrid empties pagination and tiles. The headline and screen type
        // carry over from the previous snapshot.
        gridData = gridData.copy(
            pagination = productGridData.productGrid?.pagination ?: Pagination(),
            productTiles = productGridData.productGrid?.productTiles ?: emptyList(),
        )

        // This local shadows the component property, so render receives the copy carrying the new
        // data.
        val component = component.copy(data = productGridData)
        render(pageContext, component)
    }

    fun trackProductListingEvent() {
        componentScope.launch(dispatchers.io) {
            // BROWSE_PLP reports the latest page, or the initial tiles before any page has loaded.
            // COMPONENT always reports every tile in the snapshot. Other screen types send no
            // event.
            val pageData = when (gridData.gridScreenType) {
                GridScreenState.BROWSE_PLP -> {
                    val loadedItems = loadedItems.ifEmpty { gridData.productTiles }
                    // Positions are 1-based within the reported list, so on BROWSE_PLP each new
                    // page starts again at position 1.
                    BrowseL2AnalyticsData(
                        null,
                        gridData.pagination.toPaginationSchemaData(),
                        loadedItems.mapIndexed { index, item ->
                            item.toProductSchemaData(
                                position = index + 1,
                            )
                        },
                    )
                }

                GridScreenState.COMPONENT -> {
                    BrowseL2AnalyticsData(
                        null,
                        gridData.pagination.toPaginationSchemaData(),
                        gridData.productTiles.mapIndexed { index, item ->
                            item.toProductSchemaData(
                                position = index + 1,
                            )
                        },
                    )
                }

                else -> null
            }
            pageData?.also {
                productTileGridAnalytics.productListingPageScrolled(it)
            }
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.ProductTileWidthIntent -> setProductTilePadding(intent.gridSpacingValues)
            is Intent.LoadMoreIntent -> loadMore()
            is Intent.ProductTilePositionedIntent -> checkIfPaginationShouldTrigger(intent.coordinates)
            is Intent.SetGridScrollIntent -> setGridScrollState(intent.isScrollable)
            is DetectWidthIntent -> componentScope.launch(dispatchers.io) {
                adProvider.componentPlaced(intent.isTablet)
            }

            is Intent.TrackAdViewIntent -> trackAdViewEvent(intent.analyticsData)
            is Intent.TrackAdOnePixelIntent -> trackAdOnePixelEvent(intent.analyticsData)
            is Intent.TrackAdClickIntent -> trackAdClick(intent.analyticsData)

            is AdIntent.AdViewComponentPlacedIntent -> {
                // Only this grid's own banner is handled here; placements of other ad ids go to
                // the base class.
                if (intent.id == adUUID) {
                    // track component placed analytic event
                    handleIabComponentPlacedIntent(intent)
                } else {
                    super.onIntent(intent)
                }
            }

            is AdIntent.AdViewComponentPositionedIntent -> {
                // The prefix check matches any IAB_BANNER id, not just this instance's id. Once
                // the banner has completed, positioning falls through to the base class.
                if (shouldPositionAd(intent)) {
                    adProvider.componentPositioned(
                        intent.positionInWindowX,
                        intent.positionInWindowY,
                        intent.width,
                        intent.height,
                    )
                } else {
                    super.onIntent(intent)
                }
            }

            is HeliosViewModel.ComponentIntent.GotoDeeplinkIntent -> {
                // The click is tracked in its own coroutine, so it is not ordered against
                // navigation. The deeplink is re-sent without ad data so the base class only
                // navigates.
                componentScope.launch(dispatchers.io) {
                    intent.adAnalyticsData?.let { trackAdClick(it) }
                    super.onIntent(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(intent.deeplink))
                }
            }

            else -> super.onIntent(intent)
        }
    }

    private fun setProductTilePadding(gridSpacingValues: GridSpacingValues) {
        // Padding is computed once: a null UI state or a non-zero padding returns early.
        val paddingUpdated = uiStateFlow.value.additionalUiState?.productTilePadding
            ?: return
        if (paddingUpdated != 0.dp) return
        setState {
            copy(
                additionalUiStateField = uiStateFlow.value.additionalUiState?.copy(
                    productTilePadding = gridSpacingValues.getProductTileGridPadding(
                        uiStateFlow.value.additionalUiState?.gridColumnQty ?: 2,
                    ),
                ),
            )
        }
    }

    override fun onStateCreated() {
        // super runs first, then ad wiring, then the grid counters are cleared before the new data
        // is mapped.
        super.onStateCreated()
        setupAd()
        resetGridViewModelObjects()
        when (val componentData = data) {
            is ProductGridData -> gridData = componentData.mapToGridData()
            is ProductGridComponentData -> {
                gridData = componentData.mapToGridData()
                trackProductListingEvent()
            }

            else -> GridData()
        }
        listenForChanges()
    }

    override fun onCreateState(data: UiComponentData): ProductTileCollectionUiState<ProductTileGridUiState> {
        // The ad provider is set up only for ProductGridData that carries a media ad
        // configuration. Any earlier ad flow is reset first.
        if (data is ProductGridData && data.mediaAdConfiguration != null) {
            resetAdFlow(adUUID)
            adProvider.init(
                contentId = adUUID,
                config = data.mediaAdConfiguration,
                viewArea = pageContext.analyticsViewArea?.let { viewArea ->
                    ViewArea(
                        viewArea.first.toInt(),
                        viewArea.second.width,
                        viewArea.second.height,
                    )
                },
                messageQueue = messageQueue,
                parentScope = componentScope,
            )
        }
        return super.onCreateState(data)
    }

    private fun shouldPositionAd(intent: AdIntent.AdViewComponentPositionedIntent): Boolean {
        // True only for banner ids whose banner has not yet completed; those positions feed the ad
        // provider.
        return intent.id.startsWith("IAB_BANNER") &&
            uiStateFlow.value.additionalUiState?.iabBannerUiState?.status != ProgressStatus.ON_COMPLETION
    }

    private fun trackAdViewEvent(analyticsData: AdComponentAnalyticsData): Job {
        return componentScope.launch(dispatchers.io) {
            adAnalyticsBuilder.adFiftyPercentView(
                analyticsData = analyticsData,
                adPosition = adProvider.adConfig?.position ?: "",
            )
        }
    }

    private fun trackAdOnePixelEvent(analyticsData: AdComponentAnalyticsData): Job {
        return componentScope.launch(dispatchers.io) {
            adAnalyticsBuilder.adOnePixelView(
                analyticsData = analyticsData,
                adPosition = adProvider.adConfig?.position ?: "",
            )
        }
    }

    private fun trackAdClick(analyticsData: AdComponentAnalyticsData): Job {
        return componentScope.launch(dispatchers.io) {
            // Unlike the view events, a missing position is passed on as null.
            adAnalyticsBuilder.adClicked(analyticsData, adProvider.adConfig?.position)
        }
    }

    private fun setupAd() {
        // On resume the provider restarts. On pause it stops, and this banner's analytics state is
        // cleared.
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnResume {
            adProvider.setState(AdProvider.AdProviderState.STARTED)
        }

        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnPause {
            adProvider.setState(AdProvider.AdProviderState.STOPPED)
            analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticsStatesForItem(adUUID)
        }

        // Launched on componentScope's own dispatcher, unlike the IO launches elsewhere.
        adFlowJob = componentScope.launch {
            adProvider.adFlow.collect { handleAdData(it) }
        }
    }

    private fun handleAdData(adData: AdData) {
        // The cast requires additionalUiState to be non-null; a null value throws. The snapshot is
        // read once, before setState.
        val additionalUiState = uiStateFlow.value.additionalUiState as ProductTileGridUiState
        when (adData.status) {
            ProgressStatus.ON_PROGRESS, ProgressStatus.ON_ERROR -> {
                // Progress and error only record the status and content id in banner state.
                setState {
                    uiStateFlow.value.copy(
                        additionalUiStateField = additionalUiState.copy(
                            iabBannerUiState = IabBannerUiState(adData.status, component.contentId),
                        ),
                    )
                }
            }

            ProgressStatus.ON_COMPLETION -> {
                // Completion is applied only for IabBannerData; other ad data is ignored.
                if (adData !is IabBannerData) {
                    return
                }
                setState {
                    uiStateFlow.value.copy(
                        additionalUiStateField = additionalUiState.copy(iabBannerUiState = adData.mapToUiState(adUUID)),
                    ).also {
                        // The load event fires inside the state update, and only when the ad
                        // carries analytics.
                        adData.analytics?.let {
                            trackAdLoadEvent(it, adProvider.adConfig?.position ?: "")
                        }
                    }
                }
            }

            else -> return
        }
    }

    /**
     * Clears the per-instance page tracking before new data is mapped.
     */
    private fun resetGridViewModelObjects() {
        loadedItems = emptyList()
        gridOffset = 0
    }

    private fun trackAdLoadEvent(analyticsData: AdComponentAnalyticsData, adPosition: String): Job {
        return componentScope.launch(dispatchers.io) {
            adAnalyticsBuilder.adLoaded(analyticsData, adPosition)
        }
    }

    companion object {
        /**
         * Key under which gridData is saved before each page request.
         */
        private const val GRID_DATA_KEY = "gridData"
    }
}
