/*
 * Turns vertical button group data into UI state and reacts to button clicks by recording the
 * clicked URL in the shared component context, then announcing a component event to the page.
 * onIntent passes click intents to onClickIntent. That method saves first and dispatches second,
 * inside componentScope, so the data store sent with the event already holds the message.
 */
package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data.VerticalButtonGroupData
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data.VerticalButtonGroupMessage
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data.mapToLdButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.intent.VerticalButtonGroupIntent
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.ui.VerticalButtonGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.launch

class VerticalButtonGroupViewModel : HeliosViewModel<VerticalButtonGroupData, VerticalButtonGroupUiState>() {
    /**
     * headlineUiState is null when the data carries no header group.
     */
    override fun onCreateState(data: VerticalButtonGroupData): VerticalButtonGroupUiState =
        VerticalButtonGroupUiState(
            headlineUiState = data.headerGroup?.mapToHeaderGroupDataUiState(),
            buttonUiState = data.buttons.mapToLdButtonUiState(),
        )

    private fun onClickIntent(url: String?) {
        componentScope.launch {
            // The message object is never null, so it is stored even when url is null, replacing
            // any earlier click under the same key.
            componentContext.save(KEY_BUTTON_GROUP, VerticalButtonGroupMessage(callToActionUrl = url))

            // If messageQueue is null, no event goes out, but the save above has already happened.
            messageQueue?.dispatch(
                PageMessage.ComponentEvent(
                    componentContext.dataStore,
                    component.contentId,
                    component.id.identifier
                )
            )
        }
    }

    override fun onIntent(intent: UiIntent) {
        // The base handling runs for every intent first; any intent other than OnClickIntent gets
        // nothing more here.
        super.onIntent(intent)
        when (intent) {
            is VerticalButtonGroupIntent.OnClickIntent -> onClickIntent(intent.url)
        }
    }

    companion object {
        private const val KEY_BUTTON_GROUP = "button_group_event_key"
    }
}
