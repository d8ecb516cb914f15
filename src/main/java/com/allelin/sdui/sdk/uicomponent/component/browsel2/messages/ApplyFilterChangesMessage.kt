/*
 * Message carrying filters to apply, as string keys mapped to value lists, or null.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.messages

import messaging.Message

data class ApplyFilterChangesMessage(
    val filters: Map<String, List<String>>?
) : Message
