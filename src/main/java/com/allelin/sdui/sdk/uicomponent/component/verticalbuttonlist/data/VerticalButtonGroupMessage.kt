package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data

import messaging.Message

/**
 * Represents a message related to a vertical group of buttons.
 *
 * This data class holds a URL that serves as a call to action.
 *
 * @property callToActionUrl The URL associated with the button click action,
 * or `null` if no URL is provided.
 */
internal data class VerticalButtonGroupMessage(
    val callToActionUrl: String?
) : Message
