package com.allelin.sdui.sdk.uicomponent.core.page

import messaging.Message

/**
 * A [Message] carrying a custom action and its data.
 */
data class CustomActionMessage(
    val action: String,
    val data: Map<String, Any>,
) : Message
