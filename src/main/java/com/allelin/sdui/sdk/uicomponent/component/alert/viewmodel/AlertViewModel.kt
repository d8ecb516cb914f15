/*
 * Builds the alert's UI state from AlertData, using the component's variant id as the alert type,
 * and handles the single dismiss intent. On dismiss it hides the alert in local state first, then
 * posts a dismiss event carrying the content and component ids onto the shared message queue so
 * other listeners on the page can react.
 */
package com.allelin.sdui.sdk.uicomponent.component.alert.viewmodel

import androidx.lifecycle.viewModelScope
import com.allelin.sdui.sdk.uicomponent.component.alert.data.AlertData
import com.allelin.sdui.sdk.uicomponent.component.alert.data.mapToAlertUiState
import com.allelin.sdui.sdk.uicomponent.component.alert.ui.AlertUiState
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This view model is responsible for showing the alert message if any.
 */
class AlertViewModel :
    HeliosViewModel<AlertData, AlertUiState>() {

    override fun onCreateState(data: AlertData): AlertUiState {
        return data.mapToAlertUiState(alertType = component.variantId)
    }

    /**
     * State changes before the send so the alert disappears at once; the send runs on an IO
     * coroutine in viewModelScope and is cancelled if the view model is cleared.
     */
    private fun onDismissClick() {
        setState { copy(alertType = AlertData.AlertType.HIDDEN) }

        viewModelScope.launch(Dispatchers.IO) {
            messageQueue.send(
                PageMessage.AlertComponentDismissEvent(
                    contentId = component.contentId,
                    componentId = component.id.identifier
                )
            )
        }
    }

    /**
     * Every intent, including dismiss, still reaches the base class after the local handling.
     */
    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.OnDismissAlertIntent -> onDismissClick()
        }

        super.onIntent(intent)
    }

    sealed interface Intent : UiIntent {
        data object OnDismissAlertIntent : Intent
    }
}
