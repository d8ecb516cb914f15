/*
 * Holds two composable lambdas as properties of an object, so each lambda value is created once
 * and then reused. The first renders a single Text. The second renders BrowseL2Ui from mock browse
 * and product grid data mapped to UI states. It passes no-op navigate and performAction callbacks,
 * a remembered grid state, no chip row, and a hand-built lifecycle.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToBrowseL2UiState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.mapToProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.browseProductGridData
import dx.e_2

@Suppress("unused")
object ComposableSingletonsBrowseL2 {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        Text(text = "")
    }

    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        // Both mappers run again on every recomposition of this lambda, because their results are
        // not remembered. Only the grid state keeps its value across recompositions, through
        // rememberLazyGridState.
        BrowseL2Ui(
            uiState = browseL2Data.mapToBrowseL2UiState(),
            navigate = { },
            productTileCollectionUiState = browseProductGridData.mapToProductTileCollectionUiState(),
            performAction = { },
            lazyGridState = rememberLazyGridState(),
            // Stub lifecycle that always reports CREATED
            lifecycle = object : Lifecycle() {
                override fun addObserver(observer: LifecycleObserver) {
                    TODO("Not yet implemented")
                }

                override fun removeObserver(observer: LifecycleObserver) {
                    TODO("Not yet implemented")
                }

                override val currentState: Lifecycle.State
                    get() = Lifecycle.State.CREATED
            },
            adState = e_2.d,
            chipRow = null,
        )
    }
}
