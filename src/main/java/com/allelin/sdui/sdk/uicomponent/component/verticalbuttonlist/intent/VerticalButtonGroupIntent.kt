/*
 * Declares the click intent, carrying a call-to-action URL, that a vertical button group emits,
 * plus an event key constant.
 */
package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.intent

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

interface VerticalButtonGroupIntent : UiIntent {

    data class OnClickIntent(val url: String) : VerticalButtonGroupIntent

    companion object {
        const val BUTTON_GROUP_EVENT_KEY: String = "button_group_event_key"
    }
}
