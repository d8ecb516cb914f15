/*
 * Shows GlobalItemPreferences twice, stacked in a column with 16 dp between them, each built from
 * a GlobalPreferencesUiState that sets only isExpanded to true and given a no-op action handler.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal val globalItemPreferencesPreview: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        GlobalItemPreferences(
            uiState = GlobalPreferencesUiState(
                isExpanded = true
            ),
            onAction = {}
        )
        GlobalItemPreferences(
            uiState = GlobalPreferencesUiState(
                isExpanded = true
            ),
            onAction = {}
        )
    }
}
