/*
 * Drives a flyer listing screen: it fetches listing pages through the use case, exposes the screen
 * state as a flow, and feeds the browse and product grid child view models. fetchFlyerListPageData
 * must run first because it stores the page arguments that every request reads. Refreshes, filter
 * messages and grid paging then reuse those arguments along with the saved filters and sort. Each
 * request first re-reads the customer context, which the request body and the ad mapping use
 * afterwards. Filter changes arrive through the message queue once listenForChanges has
 * subscribed, and grid page results go back out on the same queue as pagination callback messages.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allelin.sdui.sdk.insiders.api.models.Cart
import com.allelin.sdui.sdk.insiders.api.models.FlyerPagesProductGridRequestBody
import com.allelin.sdui.sdk.insiders.api.models.FulfillmentInfo
import com.allelin.sdui.sdk.insiders.api.models.ListingInfo
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.api.models.PaginationRequest
import com.allelin.sdui.sdk.insiders.usecases.FetchFlyerListUseCase
import com.allelin.sdui.sdk.insiders.usecases.UseCaseResult
import com.allelin.sdui.sdk.uicomponent.DefaultComponentIds
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.BrowseL2Data
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToFilterUiState
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToProductGridData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.messages.ApplyFilterChangesMessage
import com.allelin.sdui.sdk.uicomponent.component.browsel2.viewmodel.BrowseL2ViewModel
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductTileGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging.PaginationCallbackMessage
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging.PaginationEvent
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.sdui.sdk.uicomponent.core.lifecycle.LifecycleEventProvider
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.mapToRequestModel
import com.allelin.uicomponent.models.PageArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.Message
import messaging.MessageQueue

/**
 * The two child view models are assigned from outside. Refreshes, filter updates and ON_RESUME
 * handling read them and throw while they are unset, and isModelsInitialized is true only once
 * both are assigned.
 */
class FlyerListViewModel(
    private val fetchFlyerListUseCase: FetchFlyerListUseCase,
    private val customerContextProvider: suspend () -> CustomerContext?,
) : ViewModel(), LifecycleEventProvider {
    /**
     * Starts as Loading. Fetches move it to Display or Error, and a refresh sets it back to
     * Loading before its request.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState>
        get() = _uiState
    var gridOffset = 0

    @VisibleForTesting
    internal val lifecycleEventFlow = MutableStateFlow(Lifecycle.Event.ON_CREATE)
    /**
     * Shared channel: filter messages come in through it and pagination callbacks are sent out on
     * it.
     */
    val messageQueue = MessageQueue()

    /**
     * Set by each requestFlyerListData call before the request body is built; reading it before
     * the first request throws.
     */
    private lateinit var customerContext: CustomerContext
    /**
     * Assigned in fetchFlyerListPageData. Every request reads the order date, timeslot, offer
     * type, page size and headers from it.
     */
    private lateinit var pageArguments: PageArguments
    /**
     * Only refreshFlyerListPageData writes these. They become the default filters and sort of
     * later requests.
     */
    private var savedFilters: Map<String, List<String>>? = null
    private var savedSortInfo: String? = null

    override val stateEventFlow: Flow<Lifecycle.Event>
        get() = lifecycleEventFlow

    internal lateinit var browseL2ViewModel: BrowseL2ViewModel
    internal lateinit var productTileGridViewModel: ProductTileGridViewModel
    internal fun isModelsInitialized() = ::browseL2ViewModel.isInitialized && ::productTileGridViewModel.isInitialized

    /**
     * Runs the fetch on the IO dispatcher. The defaults ask for page 1 with the saved filters and
     * sort, so callers pass only what differs.
     */
    private suspend fun requestFlyerListData(
        nextPage: Int = 1,
        filters: Map<String, List<String>>? = savedFilters,
        sortInfo: String? = savedSortInfo
    ): UseCaseResult<PageSections> {
        return withContext(Dispatchers.IO) {
            // Re-read on every request so the later ad-request mapping uses this request's
            // context. A null from the provider gives UseCaseResult.Error.
            customerContext = customerContextProvider() ?: return@withContext UseCaseResult.Error
            val policy = buildFlyerPageRequest(nextPage, filters, sortInfo)
            // A null header map from the page arguments is sent as an empty one.
            fetchFlyerListUseCase.execute(policy, pageArguments.apiHeaderParameters.orEmpty())
        }
    }

    @VisibleForTesting
    internal fun fetchFlyerListPageData(pageArguments: PageArguments) {
        this@FlyerListViewModel.pageArguments = pageArguments
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = requestFlyerListData(filters = pageArguments.filters)) {
                is UseCaseResult.Success -> {
                    // Only the first component holding BrowseL2Data is used. If none is found, the
                    // content list is null and Display carries no sections.
                    val browseL2Component =
                        result.value.productListingContent?.find { it.data is BrowseL2Data }
                    val pageSectionContent = browseL2Component?.let {
                        // The cast holds because find matched on this type.
                        val browseL2Data = browseL2Component.data as BrowseL2Data
                        // Adds a product grid container built from the same browse data, with the
                        // ad request mapped from the customer context this request just read. The
                        // browse component comes first in the list, then the grid.
                        val browseL2ComponentData = UiComponent<UiComponentData>(
                            DefaultComponentIds.PRODUCT_GRID_CONTAINER,
                            data = browseL2Data.mapToProductGridData(
                                browseL2Data.adConfiguration1?.mapToRequestModel(
                                    customerContext
                                )
                            )
                        )
                        listOf(browseL2Component, browseL2ComponentData)
                    }

                    _uiState.emit(
                        UiState.Display(
                            result.title,
                            result.typeId,
                            PageSections(productListingContent = pageSectionContent)
                        )
                    )
                }

                else -> {
                    _uiState.emit(UiState.Error)
                }
            }
        }
    }

    /**
     * Reloads with new filters or sort and pushes the results straight into the child view models
     * instead of into the emitted sections.
     */
    internal fun refreshFlyerListPageData(
        filters: Map<String, List<String>>?,
        sortInfo: String?
    ) = viewModelScope.launch(Dispatchers.Default) {
        _uiState.emit(UiState.Loading)
        // A null argument keeps the saved value, so a refresh cannot clear it. With saved filters
        // {brand: [a]}, refresh(null, "price") keeps the brand filter and switches the sort to
        // price.
        savedFilters = filters ?: savedFilters
        savedSortInfo = sortInfo ?: savedSortInfo
        when (val result = requestFlyerListData(filters = savedFilters, sortInfo = savedSortInfo)) {
            is UseCaseResult.Success -> {
                val browseL2Data =
                    result.value.productListingContent?.find { it.data is BrowseL2Data }?.data as? BrowseL2Data
                browseL2Data?.let { component ->
                    val productGridData = component.mapToProductGridData(
                        component.adConfiguration1?.mapToRequestModel(
                            customerContext
                        )
                    )
                    // Both children get data from this one response. If the response holds no
                    // browse data, neither child is updated, but Display is still emitted.
                    browseL2ViewModel.renderNewData(component)
                    productTileGridViewModel.renderNewData(productGridData)
                }
                // Sections are empty because the content already went to the children.
                _uiState.emit(
                    UiState.Display(
                        result.title,
                        result.typeId,
                        PageSections()
                    )
                )
            }
            else -> {
                _uiState.emit(UiState.Error)
            }
        }
    }

    /**
     * Builds the request body from the customer context, the page arguments, the page number and
     * the listing options, and asks for filters in the response.
     */
    private fun buildFlyerPageRequest(
        nextPage: Int,
        filters: Map<String, List<String>>? = null,
        sortInfo: String? = null
    ): FlyerPagesProductGridRequestBody {
        // Adds the current aisle category to the requested filters when one is selected
        val filters = if (::browseL2ViewModel.isInitialized && browseL2ViewModel.getAisleNavCategory() != null) {
            // plus replaces any existing category entry; example: {brand: [a]} with aisle x
            // becomes {brand: [a], category: [x]}. When filters is null, the ?. call leaves it
            // null and no category is sent.
            filters?.plus("category" to listOf(browseL2ViewModel.getAisleNavCategory()!!))
        } else {
            filters
        }
        // A sort key is sent as a one-entry map with an empty value, so "price" becomes {price:
        // ""}.
        return FlyerPagesProductGridRequestBody(
            cart = Cart(
                cartId = customerContext.cartId,
            ),
            fulfillmentInfo = FulfillmentInfo(
                date = pageArguments.orderDate,
                storeId = customerContext.storeId,
                pickupType = customerContext.pickupType,
                timeSlot = pageArguments.timeslot,
                offerType = pageArguments.offerType
            ),
            banner = customerContext.banner,
            listingInfo = ListingInfo(
                pagination = PaginationRequest(nextPage, pageArguments.pageSize),
                filters = filters,
                sort = sortInfo?.let { mapOf(it to "") },
                includeFiltersInResponse = true
            )
        )
    }

    fun updateLifecycleEvenManually(event: Lifecycle.Event) {
        // The event is emitted after any side effect, so collectors see ON_RESUME only after
        // listing tracking has been triggered. All other events are only forwarded.
        this.viewModelScope.launch {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Requires productTileGridViewModel to be assigned.
                    productTileGridViewModel.trackProductListingEvent()
                }

                else -> { /* no op */
                }
            }
            lifecycleEventFlow.emit(event)
        }
    }

    internal fun listenForChanges() {
        // Must be called for filter messages to take effect. The subscription runs on Main inside
        // viewModelScope, and it ignores every message type other than ApplyFilterChangesMessage.
        viewModelScope.launch(Dispatchers.Main) {
            messageQueue.subscribe { message ->
                when (message) {
                    is ApplyFilterChangesMessage -> {
                        updateFiltersMessage(message.filters)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Requests with the message's filters and the saved sort, but only updates the browse filter
     * UI state. The filters are not saved, and on success the grid and uiState stay as they were.
     */
    private fun updateFiltersMessage(filters: Map<String, List<String>>?) =
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = requestFlyerListData(filters = filters)) {
                is UseCaseResult.Success -> {
                    val data =
                        result.value.productListingContent?.map { it.data }?.find { it is BrowseL2Data }
                            ?.let {
                                it as BrowseL2Data
                            }
                    data?.let {
                        browseL2ViewModel.setCurrentFilterState(data.mapToFilterUiState())
                    }
                }

                else -> _uiState.emit(UiState.Error)
            }
        }

    fun sendMessage(message: Message) {
        // The send runs in a coroutine on IO, so the message may be queued only after this
        // returns.
        viewModelScope.launch(Dispatchers.IO) {
            messageQueue.send(message)
        }
    }

    // Loads the requested grid page and reports the result back to the grid component
    fun fetchNextGridPage(
        nextPage: Int,
        contentId: String,
        componentId: String,
        instanceId: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // Filters (the page's own until a refresh saves others) and sort default to the saved
            // values, so each page continues the listing currently shown.
            when (val result = requestFlyerListData(nextPage = nextPage, filters = savedFilters ?: pageArguments.filters)) {
                is UseCaseResult.Success -> {
                    val data =
                        result.value.productListingContent?.map { it.data }?.find { it is BrowseL2Data }
                            ?.let {
                                it as BrowseL2Data
                            }
                    // Only the pagination and the tiles are copied into the reply. A response
                    // without a product grid is reported as ON_ERROR, the same as a failed
                    // request.
                    val productGrid =
                        data?.productGrid?.let { ProductTileGridData(pagination = it.pagination, productTiles = it.productTiles) }
                    if (productGrid == null) {
                        sendMessage(
                            buildPaginationCallbackMessage(
                                componentId,
                                contentId,
                                instanceId,
                                PaginationEvent.ON_ERROR,
                                Result.failure<String>(Throwable(""))
                            )
                        )
                    } else {
                        sendMessage(
                            buildPaginationCallbackMessage(
                                componentId,
                                contentId,
                                instanceId,
                                PaginationEvent.ON_COMPLETION,
                                Result.success(productGrid)
                            )
                        )
                    }
                }

                else -> {
                    sendMessage(
                        buildPaginationCallbackMessage(
                            componentId,
                            contentId,
                            instanceId,
                            PaginationEvent.ON_ERROR,
                            Result.failure<String>(Throwable(""))
                        )
                    )
                }
            }
        }
    }

    /**
     * Passes the caller's ids through so the grid can match the reply to its request. The screen
     * state is always BROWSE_PLP.
     */
    private fun buildPaginationCallbackMessage(
        componentId: String,
        contentId: String,
        instanceId: String,
        paginationEvent: PaginationEvent,
        paginationResponse: Result<Any>
    ): PaginationCallbackMessage {
        return PaginationCallbackMessage(
            componentId = componentId,
            contentId = contentId,
            instanceId = instanceId,
            paginationEvent = paginationEvent,
            paginationResponse = paginationResponse,
            gridScreenState = GridScreenState.BROWSE_PLP
        )
    }
}
