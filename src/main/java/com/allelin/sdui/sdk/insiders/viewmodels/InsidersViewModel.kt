/*
 * Drives an insiders collection page by loading its sections, exposing the result as a UiState
 * flow, answering product-grid paging requests and sending analytics. fetchInsidersData stores the
 * page arguments, posts a CollectionSelected message, then fetches the customer context and page
 * sections on IO, records a PageSchema and emits Display or Error. fetchNextGridPage reuses the
 * page arguments and customer context stored by that earlier load and replies through messageQueue
 * instead of uiState. Lifecycle events passed in manually are forwarded to lifecycleEventFlow, and
 * ON_RESUME first tracks a screen view built from the stored PageSchema.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.insiders.analytics.builders.InsidersAnalyticsBuilder
import com.allelin.sdui.sdk.insiders.api.models.InsiderRequestBody
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.api.models.PaginationRequest
import com.allelin.sdui.sdk.insiders.api.models.ProductTileGridRequestBody
import com.allelin.sdui.sdk.insiders.usecases.FetchInsidersUseCase
import com.allelin.sdui.sdk.insiders.usecases.FetchNextGridPageUseCase
import com.allelin.sdui.sdk.insiders.usecases.UseCaseResult
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.PageSchema
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductTileGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging.PaginationCallbackMessage
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging.PaginationEvent
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.core.PageData
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.sdui.sdk.uicomponent.core.lifecycle.LifecycleEventProvider
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.uicomponent.models.PageArguments
import messaging.InsidersMessage
import messaging.Message
import messaging.MessageQueue
import app.interop.createUnsafeLazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("UnsafeOptInUsageError")
internal class InsidersViewModel(
    private val fetchInsidersUseCase: FetchInsidersUseCase,
    private val fetchNextGridPageUseCase: FetchNextGridPageUseCase,
    private val ldAnalytics: LdAnalyticsController,
    private val customerContextProvider: suspend () -> CustomerContext,
) : ViewModel(), LifecycleEventProvider {

    /**
     * Lateinit and set only by fetchInsidersData, so calling fetchNextGridPage before any page
     * load throws UninitializedPropertyAccessException.
     */
    private lateinit var pageArguments: PageArguments
    /**
     * Assigned inside requestPageData on the IO dispatcher, and both request builders read it.
     */
    private lateinit var customerContext: CustomerContext
    /**
     * Stays null until a page load succeeds, and ON_RESUME tracking passes it on even while null.
     */
    private var pageSchema: PageSchema? = null

    /**
     * Starts as Loading, and fetchInsidersData moves it to Display or Error.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState>
        get() = _uiState

    /**
     * Starts at ON_CREATE; as a StateFlow it drops an event equal to the current value, so sending
     * the same event twice in a row notifies collectors once.
     */
    internal val lifecycleEventFlow = MutableStateFlow(Lifecycle.Event.ON_CREATE)
    override val stateEventFlow: Flow<Lifecycle.Event>
        get() = lifecycleEventFlow

    val analyticsContext = PageAnalyticsContext("pcxapp|collections|non-sponsored-plp")

    /**
     * Built from ldAnalytics and the fixed analyticsContext; in this class only
     * makeHirPageAnalyticsCall uses it.
     */
    private val insidersAnalytics by createUnsafeLazy { InsidersAnalyticsBuilder(ldAnalytics, analyticsContext) }

    //region Lifecycle Events
    fun updateLifecycleEvenManually(event: Lifecycle.Event) {
        // Tracking and emitting run in order in one coroutine, so the ON_RESUME screen view is
        // tracked before collectors see the event.
        viewModelScope.launch {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    trackCollectionsPageScreenViewEvent()
                }
                else -> {
                    // no-op
                }
            }
            // Every event is forwarded, whether or not it triggered tracking.
            lifecycleEventFlow.emit(event)
        }
    }
    //endregion

    // region Messages
    val messageQueue: MessageQueue = MessageQueue()

    fun sendMessage(msg: Message) {
        // Each message is sent in its own coroutine, so this method does not keep two calls in the
        // order they were made.
        viewModelScope.launch(Dispatchers.IO) {
            messageQueue.send(msg)
        }
    }

    // endregion

    // region Fetch Page Data
    fun fetchInsidersData(collectionID: String, pageArguments: PageArguments) {
        // Falls back to a default collection when none is given
        val checkedCollectionID = collectionID.ifEmpty {
            "holiday-insider-report"
        }
        // Stored before the coroutine starts because requestPageData and later paging requests
        // read it.
        this.pageArguments = pageArguments

        // Posted before the fetch begins, with the checked id, so an empty collectionID posts
        // "holiday-insider-report".
        sendMessage(InsidersMessage.CollectionSelected(checkedCollectionID))

        viewModelScope.launch(Dispatchers.Main) {
            val requestFlow = requestPageData(checkedCollectionID)

            // Any result other than Success, whatever its kind, ends in the Error state.
            if (requestFlow is UseCaseResult.Success) {
                // The schema is recorded before Display is emitted.
                setAnalyticsContext(requestFlow)
                // value is cast to PageData, and a PageSections that is not a PageData throws
                // ClassCastException here.
                _uiState.emit(
                    UiState.Display(
                        title = requestFlow.title,
                        typeId = requestFlow.typeId,
                        pageData = requestFlow.value as PageData,
                    )
                )
            } else {
                _uiState.emit(UiState.Error)
            }
        }
    }

    private suspend fun requestPageData(checkedCollectionID: String): UseCaseResult<PageSections> {
        return withContext(Dispatchers.IO) {
            // The customer context is fetched again on every page load, before the request is
            // built from it.
            customerContext = customerContextProvider()
            val requestData = buildInsidersRequest()
            // Headers fall back to empty when apiHeaderParameters is null.
            return@withContext fetchInsidersUseCase.execute(
                checkedCollectionID,
                requestData,
                pageArguments.apiHeaderParameters.orEmpty()
            )
        }
    }

    private fun setAnalyticsContext(response: UseCaseResult.Success<PageSections>?) {
        // The response id is both the schema's page id and the fallback page name, so a contentId
        // of null with id "abc" gives pageName "abc".
        val schemaCollectionId = response?.id
        val pageLanguage = customerContext.language
        val pageName = response?.contentId ?: schemaCollectionId

        pageSchema = PageSchema(
            contentfulPageId = schemaCollectionId,
            sectionName = "collections",
            pageLanguage = pageLanguage,
            pageName = pageName,
            pageCms = "contentful",
        )
    }

    /**
     * The first-page request sets only the page size, leaving the pagination start to
     * PaginationRequest's default.
     */
    private fun buildInsidersRequest(): InsiderRequestBody {
        return InsiderRequestBody(
            lang = customerContext.language,
            cartId = customerContext.cartId,
            pcId = customerContext.pcId,
            storeId = customerContext.storeId,
            offerType = pageArguments.offerType,
            pagination = PaginationRequest(
                size = pageArguments.pageSize
            ),
            banner = customerContext.banner,
            pickupType = customerContext.pickupType,
            promotionalProductsOnly = customerContext.promotionalOnly
        )
    }
    // endregion

    // region Fetch next grid page

    fun fetchNextGridPage(nextPage: Int, categories: List<String>, contentId: String?, componentId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            val gridPage = requestNextGridPage(nextPage, categories)
            // Success carries the ProductTileGridData, while errors carry a Result.failure whose
            // Throwable has an empty message.
            val paginationCallbackMessage: PaginationCallbackMessage = if (gridPage is UseCaseResult.Success) {
                // On success the grid data travels inside Result.success with an ON_COMPLETION
                // event.
                buildPaginationCallbackMessage(componentId, contentId, PaginationEvent.ON_COMPLETION, Result.success(gridPage.value))
            } else {
                // Every non-success result becomes ON_ERROR, with no detail from the use case
                // carried over.
                buildPaginationCallbackMessage(
                    componentId = componentId,
                    contentId = contentId,
                    paginationEvent = PaginationEvent.ON_ERROR,
                    paginationResponse = Result.failure(Throwable(""))
                )
            }
            // The reply goes through messageQueue with the caller's componentId and contentId
            // unchanged.
            sendMessage(paginationCallbackMessage)
        }
    }

    private suspend fun requestNextGridPage(nextPage: Int, categories: List<String>): UseCaseResult<ProductTileGridData> {
        return withContext(Dispatchers.IO) {
            val requestData = buildProductTileGridRequest(nextPage, categories)
            // Depends on pageArguments and customerContext left by an earlier fetchInsidersData;
            // the customer context is not fetched again here.
            return@withContext fetchNextGridPageUseCase.execute(requestData, pageArguments.apiHeaderParameters.orEmpty())
        }
    }

    /**
     * nextPage is passed as the pagination start with the same page size as the first load, and
     * the caller's categories are added.
     */
    private fun buildProductTileGridRequest(nextPage: Int, categories: List<String>): ProductTileGridRequestBody {
        return ProductTileGridRequestBody(
            lang =  customerContext.language,
            cartId = customerContext.cartId,
            pcId = customerContext.pcId,
            storeId = customerContext.storeId,
            offerType = pageArguments.offerType,
            pagination = PaginationRequest(from = nextPage, size = pageArguments.pageSize),
            banner = customerContext.banner,
            pickupType = customerContext.pickupType,
            promotionalProductsOnly = customerContext.promotionalOnly,
            categories = categories
        )
    }

    private fun buildPaginationCallbackMessage(
        componentId: String?,
        contentId: String?,
        paginationEvent: PaginationEvent,
        paginationResponse: Result<Any?>
    ): PaginationCallbackMessage {
        // Every callback carries the INSIDER_PLP grid state.
        return PaginationCallbackMessage(
            componentId = componentId,
            contentId = contentId,
            paginationEvent = paginationEvent,
            paginationResponse = paginationResponse,
            gridScreenState = GridScreenState.INSIDER_PLP
        )
    }

    /**
     * Uses the fixed analyticsContext screen name, whichever collection is loaded.
     */
    fun trackOpenScreen() = viewModelScope.launch(Dispatchers.IO) {
        ldAnalytics.track(
            AnalyticsData(
                eventName = "screen_view",
                screenName = analyticsContext.screenName,
                type = AnalyticsEventType.ScreenView
            )
        )
    }

    // endregion

    private suspend fun trackCollectionsPageScreenViewEvent() {
        // Gives an empty page name while no page has loaded successfully.
        val hirPageContentName = pageSchema?.pageName.orEmpty()
        val hirScreenAnalyticsContext = PageAnalyticsContext(hirPageContentName)
        // A new builder is made for each call, named by the loaded page, unlike the shared
        // insidersAnalytics.
        InsidersAnalyticsBuilder(ldAnalytics, hirScreenAnalyticsContext).collectionsPageScreenViewed(pageSchema)
    }
    /**
     * Returns the Job so the caller can wait for or cancel the tracking call.
     */
    fun makeHirPageAnalyticsCall(collectionID: String): Job = viewModelScope.launch(Dispatchers.IO) {
        insidersAnalytics.userLandsOnPage(collectionID)
    }

    /**
     * A plain var that no flow observes, and no code in this class reads it.
     */
    var scrollStateValue: Int = 0
}
