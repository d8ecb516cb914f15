/*
 * Holds two composable lambdas that render the table from mock data with a no-op intent handler:
 * one keeps the mapped header group, the other sets it to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.table.data.mapToTableUiState

internal object ComposableSingletonsTable {
    val lambda1: @Composable () -> Unit = {
        TableUi(
            uiState = mapToTableUiState(getTableMockData()),
            onIntent = {},
        )
    }

    val lambda2: @Composable () -> Unit = {
        TableUi(
            uiState = mapToTableUiState(getTableMockData()).copy(headerGroup = null),
            onIntent = {},
        )
    }
}
