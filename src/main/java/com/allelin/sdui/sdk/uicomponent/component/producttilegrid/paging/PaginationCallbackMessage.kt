/*
 * Bundles one pagination outcome as a Message: the event, its Result payload, and a screen state
 * that Paginator uses to route the result.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging

import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState

import messaging.Message

data class PaginationCallbackMessage(
    val componentId: String? = null,
    val contentId: String? = null,
    val instanceId: String? = null,
    val paginationEvent: PaginationEvent,
    val paginationResponse: Result<Any?>,
    val gridScreenState: GridScreenState? = GridScreenState.NONE,
) : Message
