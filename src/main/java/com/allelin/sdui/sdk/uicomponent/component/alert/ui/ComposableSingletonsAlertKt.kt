/*
 * Holds one composable lambda that stacks a sample alert for each prepared state in a padded
 * column, so the alert styles can be viewed side by side.
 */
package com.allelin.sdui.sdk.uicomponent.component.alert.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.component.alert.data.mapToAlertUiState

internal object ComposableSingletonsAlertKt {
    /**
     * The column uses 16 dp padding and 16 dp gaps, and aligns each alert to the start.
     */
    var lambda1: @Composable () -> Unit = {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only this first entry goes through mapToAlertUiState from raw component data, while
            // the later entries pass prepared states directly. Every entry passes an empty
            // reportAnalytic lambda, so rendering these samples reports nothing.
            AlertUi(
                uiState = alertComponentMockData.mapToAlertUiState(),
                reportAnalytic = {},
            )
            AlertUi(
                uiState = alertErrorMockData,
                reportAnalytic = {},
            )
            AlertUi(
                uiState = alertInfoMockData,
                reportAnalytic = {},
            )
            AlertUi(
                uiState = alertSuccessMockData,
                reportAnalytic = {},
            )
            AlertUi(
                uiState = alertWaringMockData,
                reportAnalytic = {},
            )
            AlertUi(
                uiState = alertRaisedMockData,
                reportAnalytic = {},
            )
        }
    }
}
