/*
 * Holds four preview lambdas that each pass one scenario builder (pickupScenario,
 * pickupScenarioFr, deliveryScenario or deliveryScenarioFr) to mapToOrderPreferencesUiState and
 * render the result with OrderPreferences.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToOrderPreferencesUiState

/**
 * Unlike the cart previews, no action callback is passed, so OrderPreferences receives only its
 * uiState.
 */
internal val orderPreferencesPickupScenarioPreview: @Composable () -> Unit = {
    OrderPreferences(
        uiState = mapToOrderPreferencesUiState(orderPreferencesBuilder = pickupScenario),
    )
}

internal val orderPreferencesPickupScenarioFrPreview: @Composable () -> Unit = {
    OrderPreferences(
        uiState = mapToOrderPreferencesUiState(orderPreferencesBuilder = pickupScenarioFr),
    )
}

internal val orderPreferencesDeliveryScenarioPreview: @Composable () -> Unit = {
    OrderPreferences(
        uiState = mapToOrderPreferencesUiState(orderPreferencesBuilder = deliveryScenario),
    )
}

internal val orderPreferencesDeliveryScenarioFrPreview: @Composable () -> Unit = {
    OrderPreferences(
        uiState = mapToOrderPreferencesUiState(orderPreferencesBuilder = deliveryScenarioFr),
    )
}
