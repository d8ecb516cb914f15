/*
 * On invoke, starts a coroutine that calls f on the list state, then requests a non-cancelable
 * bottom sheet with fixed content.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import android.content.Context
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState

internal class ListProductTileLaunchAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetHandler: BottomSheetHandler?,
    private val context: Context,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        // launch returns without waiting, so the sheet request below does not wait for f to
        // finish.
        coroutineScope.launch {
            listState.f()
        }

        // Skipped when the handler is null, though the coroutine above has still been started.
        bottomSheetHandler?.showBottomSheet(
            context = context,
            heightFactor = -1f,
            isCancelable = false,
            content = ComposableSingletonsListProductTileKt.lambda_2
        )
    }
}
