/*
 * Loads a server-driven category or product listing page, exposes it as a UI state flow and relays
 * component messages such as filter changes, grid pagination and ad results. fetchClpPageData
 * stores the category and page arguments, makes the first request and caches a successful
 * response. updateViewModel then attaches the child view models and re-emits that cached response.
 * Every request goes through requestPageData, which refreshes the customer context before building
 * the body, so fetchClpPageData must run before any other request method. Filter, pagination and
 * ad results go back to components through the shared message queue, and lifecycle events are
 * pushed in by hand.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.insiders.analytics.builders.ListingPagesAnalyticsBuilder
import com.allelin.sdui.sdk.insiders.api.models.Cart
import com.allelin.sdui.sdk.insiders.api.models.ClpRequestBody
import com.allelin.sdui.sdk.insiders.api.models.FulfillmentInfo
import com.allelin.sdui.sdk.insiders.api.models.ListingInfo
import com.allelin.sdui.sdk.insiders.api.models.ListingOption
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.api.models.PaginationRequest
import com.allelin.sdui.sdk.insiders.api.models.User
import com.allelin.sdui.sdk.insiders.usecases.FetchClpPageUseCase
import com.allelin.sdui.sdk.insiders.usecases.UseCaseResult
import com.allelin.sdui.sdk.uicomponent.DefaultComponentIds
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.PageSchema
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.BreadCrumb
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
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.sdui.sdk.uicomponent.core.lifecycle.LifecycleEventProvider
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AdData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.allelin.sdui.sdk.uicomponent.data.mapToRequestModel
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import com.allelin.uicomponent.models.PageArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import messaging.Message
import messaging.MessageQueue

/**
 * Page view model for both listing layouts; the customer context and ad loading come in as suspend
 * lambdas so each request reads a fresh context.
 */
internal class ClpPageViewModel(
    // Injected dependencies
    private val fetchClpPageUseCase: FetchClpPageUseCase,
    private val ldAnalytics: LdAnalyticsController,
    private val customerContextProvider: suspend () -> CustomerContext,
    private val adLoadCallback: suspend (
        adData: AdRequestDataV2?,
        showDarkMode: Boolean?,
        targetPageType: String?
    ) -> AdData,
) : ViewModel(), LifecycleEventProvider {

    /**
     * Set only through updateViewModel; updateFiltersMessage writes to it, so filter messages must
     * not arrive before that call.
     */
    lateinit var browseL2ViewModel: BrowseL2ViewModel
        private set

    var scrollStateValue = 0
    var gridOffset = 0
    /**
     * Set to true by setAnalyticsContext whenever a product listing response arrives and never
     * reset inside this class.
     */
    var hasFilterShift = false

    /**
     * Assigned by the first fetchClpPageData call and reused by refresh, filter and ad-building
     * requests.
     */
    lateinit var categoryId: String
    /**
     * Set only through updateViewModel; read on ON_RESUME for product listing pages, so that call
     * must come first.
     */
    lateinit var productTileGridViewModel: ProductTileGridViewModel
        private set
    /**
     * The first successful page response; it blocks repeat fetches in fetchClpPageData, feeds
     * updateViewModel's re-emit and supplies the ad target page type. Later refresh or filter
     * responses never replace it.
     */
    private var response: UseCaseResult.Success<PageSections>? = null
    /**
     * Overwritten at the start of every requestPageData call, so builders running afterwards
     * always see the context used for the latest request.
     */
    lateinit var customerContext: CustomerContext

    private val messageQueue = MessageQueue()

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    /**
     * A StateFlow, so emitting the event it already holds does not notify collectors again. Starts
     * at ON_CREATE.
     */
    private var lifecycleEventFlow: MutableStateFlow<Event> = MutableStateFlow(Event.ON_CREATE)

    override val stateEventFlow: Flow<Event>
        get() = lifecycleEventFlow

    val uiState: StateFlow<UiState>
        get() = _uiState

    private lateinit var pageArguments: PageArguments
    /**
     * Written only by refreshClpPageData and only with non-null values, so passing null there
     * keeps the previous filters and sort.
     */
    private var savedFilters: Map<String, List<String>>? = null
    private var savedSortInfo: String? = null

    private var pageSchema: PageSchema? = null
    private var analyticsName: String? = null

    /**
     * Default filter and sort arguments are read when the call is made, so callers that omit them
     * get whatever refreshClpPageData saved last.
     */
    private suspend fun requestPageData(
        nextPage: Int = 1,
        categoryId: String,
        filters: Map<String, List<String>>? = savedFilters,
        sortInfo: String? = savedSortInfo
    ): UseCaseResult<PageSections> {
        // Runs on IO. The customer context is fetched before the body is built because
        // buildClpRequestBody reads it, and pageArguments must already be set by fetchClpPageData.
        return withContext(Dispatchers.IO) {
            customerContext = customerContextProvider.invoke()
            val body = buildClpRequestBody(nextPage, filters, sortInfo)
            val headers = pageArguments.apiHeaderParameters.orEmpty()
            fetchClpPageUseCase.execute(categoryId, body, headers)
        }
    }

    /**
     * Turns the current customer context and page arguments into the request body; filters pass
     * through unchanged and a null filter map stays null.
     */
    private fun buildClpRequestBody(
        nextPage: Int,
        filters: Map<String, List<String>>? = null,
        sortInfo: String? = null
    ): ClpRequestBody {
        val cart = Cart(cartId = customerContext.cartId)
        val user = User(pcId = customerContext.pcId)
        val fulfillmentInfo = FulfillmentInfo(
            date = pageArguments.orderDate,
            storeId = customerContext.storeId,
            pickupType = customerContext.pickupType.uppercase(),
            timeSlot = pageArguments.timeslot,
            offerType = pageArguments.offerType
        )
        val activeExperiment = pageArguments.adVariant
        var option: List<ListingOption>? = null
        // The experiment option is attached only when adVariant is non-null and not blank;
        // otherwise options stays null.
        if (activeExperiment.isNotNullOrBlank()) {
            option = listOf(
                ListingOption(
                    "bff.exp.next_gen_active",
                    activeExperiment
                )
            )
        }

        val listingInfo = ListingInfo(
            PaginationRequest(nextPage, pageArguments.pageSize),
            filters,
            if (sortInfo != null) java.util.Collections.singletonMap(sortInfo, "") else null,
            true
        )

        val clpRequestBody = ClpRequestBody(
            cart = cart,
            user = user,
            fulfillmentInfo = fulfillmentInfo,
            banner = customerContext.banner,
            listingInfo = listingInfo,
            options = option
        )

        return clpRequestBody
    }

    fun fetchClpPageData(
        categoryId: String,
        pageArguments: PageArguments
    ) {
        // Page data is already loaded, don't fetch it again
        if(response != null) return
        this@ClpPageViewModel.categoryId = categoryId
        this@ClpPageViewModel.pageArguments = pageArguments
        viewModelScope.launch(Dispatchers.Main) {
            _uiState.emit(UiState.Loading)
            // The first load uses the filters from the page arguments, not the saved filters.
            when (val apiResponse = requestPageData(categoryId = categoryId,
                filters = pageArguments.filters)) {
                is UseCaseResult.Success -> {
                    // Keep the response so that it can be reused later
                    response = apiResponse
                    setAnalyticsContext(apiResponse)
                    // For product listing layouts the UI gets LoadingFinished from
                    // setPLPComponentViewModels; if no BrowseL2Data component is present, nothing
                    // is emitted and the state stays Loading.
                    if (apiResponse.typeId == "productListingPageLayout") {
                        val productListingContent = apiResponse
                            .value
                            .productListingContent?.firstOrNull { pageComponents ->
                                pageComponents.data is BrowseL2Data
                            }
                        productListingContent?.let {
                            setPLPComponentViewModels(uiComponent = productListingContent)
                        }
                    } else {
                        _uiState.emit(
                            UiState.Display(
                                title = apiResponse.title,
                                typeId = apiResponse.typeId,
                                pageData = apiResponse.value
                            )
                        )
                    }
                }
                else -> {
                    _uiState.emit(UiState.Error)
                }
            }
        }
    }

    /**
     * Builds the snowplow page schema and analytics name from the response type. Product listing
     * pages take breadcrumbs from their BrowseL2Data component, category pages get none, and any
     * other type keeps the previous analytics name and an empty breadcrumb list.
     */
    private fun setAnalyticsContext(apiResponse: UseCaseResult.Success<PageSections>?) {
        var breadcrumbs: List<BreadCrumb>? = listOf()
        var pageType: String? = null

        when (apiResponse?.typeId) {
            "productListingPageLayout" -> {
                // For example, a title "Fresh Fruit" gives "Fresh Fruit|plp", which the schema
                // below turns into the page name "fresh-fruit|plp".
                analyticsName = apiResponse?.title + "|plp"
                // Get breadcrumbs from product listing component
                breadcrumbs = apiResponse
                    ?.value
                    ?.productListingContent
                    ?.map {
                        it.data
                    }?.filterIsInstance<BrowseL2Data>()
                    ?.firstOrNull()?.breadcrumbs
                hasFilterShift = true
                pageType = "plp"
            }
            "categoryListingPageLayout" -> {
                analyticsName = apiResponse?.title + "|clp"
                breadcrumbs = null
                pageType = "clp"
            }
            else -> {
            }
        }

        // create snowplow page schema for the page
        pageSchema = PageSchema(
            pageName = analyticsName?.lowercase()
                ?.replace(" ", "-"),
            sectionName = breadcrumbs?.firstOrNull()?.text?.lowercase()
                ?.replace(" ", "-"),
            pageBreadcrumb = breadcrumbs?.mapNotNull { it.text?.lowercase()?.replace(" ", "-") },
            pageTemplate = pageType,
            pageLanguage = customerContext.language,
            contentfulPageId = apiResponse?.contentId,
            pageCms = "contentful",
            listingPageId = apiResponse?.id
        )
    }

    /**
     * Builds the product grid container off the main thread, then emits both components from Main.
     */
    private fun setPLPComponentViewModels(uiComponent: UiComponent<UiComponentData>) {
        viewModelScope.launch(Dispatchers.Default) {
            // The cast holds because the only caller passes a component it selected by checking
            // for BrowseL2Data.
            val browseL2Data = uiComponent.data as BrowseL2Data
            val productGridContainer = UiComponent<UiComponentData>(
                id = DefaultComponentIds.PRODUCT_GRID_CONTAINER,
                data = browseL2Data.mapToProductGridData(
                    adRequestModel = browseL2Data.adConfiguration1?.mapToRequestModel(customerContext),
                    categoryId = categoryId
                )
            )
            // Hand the listing component and its product grid container over to the UI
            withContext(Dispatchers.Main) {
                _uiState.emit(
                    UiState.LoadingFinished(
                            componentDataBrowse = uiComponent,
                            componentDataProductGrid = productGridContainer
                    )
                )
            }
        }
    }

    /**
     * Sends the screen view event with the schema built by setAnalyticsContext; the screen name
     * falls back to an empty string when no analytics name is set.
     */
    private suspend fun trackListingPagesScreenViewEvent() {
        val pageAnalyticsContext = PageAnalyticsContext(screenName = analyticsName ?: "")
        ListingPagesAnalyticsBuilder(
            ldAnalytics = ldAnalytics,
            pageContext = pageAnalyticsContext
        ).listingPageScreenViewed(pageSchema = pageSchema)
    }

    /**
     * Re-requests the page with new filters and the saved sort, and only pushes the resulting
     * filter state into browseL2ViewModel. It does not save the filters, update uiState or replace
     * the cached response. Failures and category layouts are ignored.
     */
    private fun updateFiltersMessage(filters: Map<String, List<String>>?): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val response = requestPageData(
                categoryId = categoryId,
                filters = filters
            )
            when (response) {
                is UseCaseResult.Success -> {
                    if (response.typeId == "productListingPageLayout") {
                        response.value.productListingContent?.map {
                            it.data
                        }?.filterIsInstance<BrowseL2Data>()?.firstOrNull()?.let {
                            val plpUiState = it.mapToFilterUiState()
                            browseL2ViewModel.setCurrentFilterState(plpUiState)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Fetches one more grid page and always answers on the message queue, with ON_COMPLETION when
     * the response has a product grid and ON_ERROR otherwise.
     */
    fun fetchNextGridPage(nextPage: Int, categoryId: String, contentId: String?, componentId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Uses the saved filters when refreshClpPageData has stored some, otherwise the
            // filters from the page arguments; the saved sort is applied through the default
            // argument.
            val response = requestPageData(nextPage, categoryId, filters = savedFilters ?: pageArguments.filters)
            var productTileGridData: Result<ProductTileGridData>? = null
            // Built up front so that every path without grid data, whether a failed request, a
            // category layout or a listing with no grid, gets the same failure result.
            val error = Result.failure<ProductTileGridData>(Throwable(""))

            when (response) {
                is UseCaseResult.Success -> {
                    productTileGridData =
                        response.value.productListingContent?.map { it.data }
                            ?.filterIsInstance<BrowseL2Data>()
                            ?.firstOrNull()?.productGrid?.let { productGrid ->
                                Result.success(
                                    ProductTileGridData(
                                        pagination = productGrid.pagination,
                                        productTiles = productGrid.productTiles
                                    )
                                )
                            }
                }
                else -> {
                }
            }
            var paginationMessage = productTileGridData?.let {
                buildPaginationCallbackMessage(
                    componentId,
                    contentId,
                    PaginationEvent.ON_COMPLETION,
                    it
                )
            }
            if (paginationMessage == null)
                paginationMessage = buildPaginationCallbackMessage(
                    componentId, contentId, PaginationEvent.ON_ERROR,
                    error
                )
            sendMessage(paginationMessage)
        }
    }

    fun getMessageQueue() = messageQueue

    internal fun listenForChanges() {
        viewModelScope.launch(Dispatchers.Main) {
            // Only ApplyFilterChangesMessage is handled; each one starts its own request job, and
            // other message types are ignored.
            messageQueue.listen { message ->
                when (message) {
                    is ApplyFilterChangesMessage -> {
                        updateFiltersMessage(message.filters)
                    }
                }
            }
        }
    }

    suspend fun loadAd(requestData: AdRequestDataV2?, isTablet: Boolean?, contentId: String?, componentId: String?) {
        // Null until the first page response is cached, and then the callback gets no target page
        // type.
        val targetPageType =
            response?.value?.viewAnalytics?.mediaAnalytics?.targetPageType

        // The isTablet flag is passed as the callback's second argument.
        val adData = adLoadCallback(
            requestData,
            isTablet,
            targetPageType
        )
        val message = ComponentMessage.AdLoadedMessage(contentId, componentId, adData)
        // Sent on the caller's coroutine, unlike sendMessage, which launches its own job.
        messageQueue.send(message)
    }

    internal fun refreshClpPageData(
        filters: Map<String, List<String>>? = null,
        sortInfo: String? = null,
    ): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            // A PLP success replaces Loading with Display and a failure with Error; a CLP response
            // leaves the state at Loading. The cached response isn't updated.
            _uiState.emit(UiState.Loading)
            filters?.let {
                // Only non-null arguments replace the saved values, which later requests pick up
                // as their defaults.
                savedFilters = it
            }
            sortInfo?.let {
                savedSortInfo = it
            }

            // Uses the categoryId and pageArguments stored by fetchClpPageData, so that call must
            // have run first.
            val apiResponse = requestPageData(categoryId = categoryId)
            when (apiResponse) {
                is UseCaseResult.Success -> {
                    if (apiResponse.typeId == "productListingPageLayout") {
                        _uiState.emit(
                            UiState.Display(
                                title = apiResponse.title,
                                typeId = apiResponse.typeId,
                                pageData = apiResponse.value
                            )
                        )
                    }
                }
                else -> {
                    _uiState.emit(UiState.Error)
                }
            }
        }
    }

    /**
     * Fire-and-forget send on IO; callers do not wait for delivery.
     */
    fun sendMessage(message: Message) {
        viewModelScope.launch(Dispatchers.IO) {
            messageQueue.send(message)
        }
    }

    /**
     * Attaches the child view models and re-shows the cached response without a new request. If
     * nothing is cached yet, no state is emitted.
     */
    fun updateViewModel(
        productTileGridViewModel: ProductTileGridViewModel,
        browseL2ViewModel: BrowseL2ViewModel
    ) {
        this@ClpPageViewModel.browseL2ViewModel = browseL2ViewModel
        this@ClpPageViewModel.productTileGridViewModel = productTileGridViewModel
        viewModelScope.launch(Dispatchers.Default) {
            // API call is not made, use one stored in ViewModel
            response?.let { successResponse ->
                _uiState.emit(
                    UiState.Display(
                        title = successResponse.title, typeId = successResponse.typeId,
                        pageData = successResponse.value
                    )
                )
            }
        }
    }

    private fun buildPaginationCallbackMessage(
        componentId: String?,
        contentId: String?,
        paginationEvent: PaginationEvent,
        paginationResponse: Result<Any>
    ): PaginationCallbackMessage {
        // Every pagination reply is tagged with the browse PLP grid screen state.
        return PaginationCallbackMessage(
            componentId = componentId,
            contentId = contentId,
            paginationEvent = paginationEvent,
            paginationResponse = paginationResponse,
            gridScreenState = GridScreenState.BROWSE_PLP
        )
    }

    fun setAnalyticsName(analyticsName: String?) {
        this.analyticsName = analyticsName
    }
    fun getAnalyticsName(): String? {
        return analyticsName
    }

    /**
     * On ON_RESUME, sends the screen view event first, then the product listing event for product
     * listing pages, and only after both emits the event to stateEventFlow collectors.
     */
    fun updateLifecycleEvenManually(event: Event) {
        viewModelScope.launch {
            if(event == Event.ON_RESUME) {
                trackListingPagesScreenViewEvent()
                if(response?.typeId == "productListingPageLayout") {
                    productTileGridViewModel.trackProductListingEvent()
                }
            }
            lifecycleEventFlow.emit(event)
        }

    }
}
