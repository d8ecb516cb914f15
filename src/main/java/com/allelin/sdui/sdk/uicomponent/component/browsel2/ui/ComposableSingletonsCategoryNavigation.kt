/*
 * Keeps two composable lambdas as object properties that each render CategoryNavigationUi from
 * mock navigation data mapped by mapToNavUiState. Each one passes the current Android context from
 * LocalContext and a no-op intent handler.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToNavUiState

@Suppress("unused")
object ComposableSingletonsCategoryNavigation {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // The two lambdas differ in data set and in variant; the second takes mapToNavUiState's
        // default for it.
        CategoryNavigationUi(
            uiState = navMockData.mapToNavUiState(
                variant = "HIGHLIGHTED_FILTER",
            ),
            context = LocalContext.current,
            onIntent = { },
        )
    }

    /**
     * Reading LocalContext.current means each lambda must run inside a composition that provides
     * an Android context.
     */
    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        CategoryNavigationUi(
            uiState = navMockData2.mapToNavUiState(),
            context = LocalContext.current,
            onIntent = { },
        )
    }
}
