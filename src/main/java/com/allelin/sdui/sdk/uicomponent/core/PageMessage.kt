/*
 * Declares the page-level events, each typed as a Message and carrying a repository data map plus
 * optional content and component ids. Every event is a data class, so equality, hashing and copy()
 * follow its field values.
 */
package com.allelin.sdui.sdk.uicomponent.core

import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import messaging.Message

/**
 * Being sealed, a when over PageMessage can be exhaustive without an else branch.
 */
sealed interface PageMessage : Message {
    val contentId: String?
    val repositoryData: Map<String, Any?>
    /**
     * Like contentId, this defaults to null in every event here, so receivers must handle missing
     * ids.
     */
    val componentId: String?

    data class PageRefreshRequestEvent(
        override val repositoryData: Map<String, Any?>,
        override val contentId: String? = null,
        override val componentId: String? = null
    ) : PageMessage

    /**
     * All fields have defaults, so AlertComponentDismissEvent() is valid and carries an empty map.
     */
    data class AlertComponentDismissEvent(
        override val contentId: String? = null,
        override val componentId: String? = null,
        override val repositoryData: Map<String, Any?> = emptyMap(),
    ) : PageMessage

    /**
     * requestData and isTablet have no defaults and follow defaulted fields, so callers usually
     * pass them by name; a null isTablet is distinct from false.
     */
    data class RequestAdEvent(
        override val repositoryData: Map<String, Any?> = emptyMap(),
        override val contentId: String? = null,
        override val componentId: String? = null,
        val requestData: AdRequestDataV2,
        val isTablet: Boolean?
    ) : PageMessage
    
    data class ComponentEvent(
        override val repositoryData: Map<String, Any?>,
        override val contentId: String? = null,
        override val componentId: String? = null
    ) : PageMessage

    data class FilterUpdateRequestEvent(
        override val repositoryData: Map<String, Any?> = emptyMap(),
        override val contentId: String? = null,
        override val componentId: String? = null
    ) : PageMessage

    data class FilterAndSortRefreshRequestEvent(
        override val repositoryData: Map<String, Any?> = emptyMap(),
        override val contentId: String? = null,
        override val componentId: String? = null
    ) : PageMessage
    
    data class FetchComponentNextPage(
        override val repositoryData: Map<String, Any?>,
        override val contentId: String? = null,
        override val componentId: String? = null
    ) : PageMessage

    /**
     * instanceId is optional and defaults to null.
     */
    data class NextGridPage(
        override val repositoryData: Map<String, Any?>,
        override val contentId: String? = null,
        override val componentId: String? = null,
        val instanceId: String? = null
    ) : PageMessage

    /**
     * Unlike the ids, deepLink is required and non-null.
     */
    data class HandleCustomDeeplinkEvent(
        override val repositoryData: Map<String, Any?>,
        override val contentId: String? = null,
        override val componentId: String? = null,
        val deepLink: String
    ) : PageMessage
}
