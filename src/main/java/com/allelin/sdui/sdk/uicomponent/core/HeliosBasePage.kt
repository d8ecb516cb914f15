package com.allelin.sdui.sdk.uicomponent.core

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import messaging.MessageQueue
import messaging.listen
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Every handler has an empty default, so a host app overrides only the events it cares about.
 * subscribeToMsg routes each queued page message to one of these handlers.
 */
interface HeliosBasePage : HeliosPage {

    /**
     * Called when user needs to load/append more components, example Pagination
     * @param repositoryData Map of RequestData Key and its required value to be added to request body for NewPageRequestData
     * @param contentId Which component received the request
     * @param componentId Which component instance received the request
     */
    suspend fun componentNextPage(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?
    ): List<UiComponent<UiComponentData>> = emptyList()

    /**
     * Get a component at given position and append it to the given component and send the updated component back as [ComponentMessage.FetchNextPageMessage]
     * @param repositoryData Map of RequestData Key and its required value to be added to request body for NewPageRequestData
     * @param contentId Which component received the request
     * @param componentId Which component instance received the request
     * @param instanceId Instance id of component to be appended, if null then we should append the next full component
     */
    fun appendComponent(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?,
        instanceId: String?
    ) {
    }

    /**
     * Handler for the PageMessage. Currently we support only [PageMessage.PageRefreshRequestEvent] triggered for a screen level refresh.
     * Default behaviour is to be overridden by host app
     */
    fun onRefreshPage(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?
    ) {
    }
    
    /**
     * Handler for the filter and sort refresh. Currently we support only [PageMessage.FilterAndSortRefreshRequestEvent] triggered for a filter and sort refresh.
     * Default behaviour is to be overridden by host app
     */
    suspend fun onRefreshFiltersAndSort(repositoryData: Map<String, Any?>,  contentId: String?,componentId: String?, ) {
    }

    /**
     * Consume the page messages from the queue and hand each one to its matching handler.
     * For a next page request, the fetched components are sent back to the queue as a Fetch Next Page message.
     *
     * @param messageQueue received message channel which contains all the component level messages for consumers(host app)
     */
    suspend fun subscribeToMsg(messageQueue: MessageQueue) =
        withContext(Dispatchers.IO) {
            // Each message is the receiver of this block. So `this`, and the unqualified names
            // below, refer to the message's own fields.
            messageQueue.listen { // listen to each message of the queue
                if (this is PageMessage) { // respond only to page messages
                    // Each branch smart-casts `this` to its subtype. That is what makes fields
                    // such as instanceId, deepLink, requestData and isTablet reachable.
                    when (this) {
                        is PageMessage.PageRefreshRequestEvent -> onRefreshPage(
                            this.repositoryData,
                            this.contentId,
                            this.componentId
                        )

                        is PageMessage.FilterAndSortRefreshRequestEvent -> onRefreshFiltersAndSort(
                            this.repositoryData,
                            this.contentId,
                            this.componentId,
                        )

                        is PageMessage.FilterUpdateRequestEvent -> onFilterSelectionChange(
                            this.repositoryData,
                            this.contentId,
                            this.componentId,
                        )

                        is PageMessage.FetchComponentNextPage -> {
                            // The reply is sent only after this suspend call returns, and it is
                            // sent even when the list is empty, which is the default. If the call
                            // throws, no reply is sent.
                            val components = componentNextPage(
                                this.repositoryData,
                                this.contentId,
                                this.componentId
                            )
                            // The reply echoes the request's contentId and componentId, so the
                            // component that asked can recognise its own page. It goes back onto
                            // the same queue being listened to.
                            messageQueue.send(
                                ComponentMessage.FetchNextPageMessage(
                                    contentId = this.contentId,
                                    componentId = this.componentId,
                                    data = components,
                                )
                            )
                        }

                        is PageMessage.AlertComponentDismissEvent,
                        is PageMessage.ComponentEvent,
                            -> listenComponentEvent(this.repositoryData, this.contentId, this.componentId)

                        is PageMessage.NextGridPage -> appendComponent(
                            this.repositoryData,
                            this.contentId,
                            this.componentId,
                            this.instanceId
                        )

                        is PageMessage.HandleCustomDeeplinkEvent -> handleCustomDeeplinkEvent(
                            this.repositoryData,
                            this.contentId,
                            this.componentId,
                            this.deepLink
                        )

                        is PageMessage.RequestAdEvent -> {
                            // These names resolve to the RequestAdEvent's properties, not to
                            // parameters. isTablet may be null and is passed on unchanged.
                            handleAdRequestEvent(repositoryData, contentId, componentId, requestData, isTablet)
                        }
                    }
                }
            }
        }
    /**
     * Handler for the filter selection and update content. This is triggered when the library identifies change in the filters.
     * Default behaviour is to be overridden by host app
     */
    suspend fun onFilterSelectionChange(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?
    ) {
    }

    /**
     * Consume the component request message for payload from listener component and host app can react to it
     */
    fun listenComponentEvent(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?
    ) {
    }


    /**
     * Consume custom deeplink request.
     * Default behaviour is to be overridden by host app
     */
    fun handleCustomDeeplinkEvent(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?,
        deepLink: String
    ) {
    }

    /**
     * Handle Ad request event
     */
    fun handleAdRequestEvent(
        repositoryData: Map<String, Any?> = emptyMap(),
        contentId: String? = null,
        componentId: String? = null,
        requestData: AdRequestDataV2,
        isTablet: Boolean?
    ) {
    }
}
