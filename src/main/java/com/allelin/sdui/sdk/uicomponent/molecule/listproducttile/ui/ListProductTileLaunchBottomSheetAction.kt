/*
 * On invoke, starts a coroutine that calls f on the list state, then asks the handler for a
 * non-cancelable sheet with fixed content and a shared draggable flag.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import android.content.Context
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState

internal class ListProductTileLaunchBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetHandler: BottomSheetHandler?,
    private val context: Context,
    private val isBottomSheetDraggable: MutableState<Boolean>,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            listState.f()
        }

        // The MutableState object itself is passed rather than its current Boolean, so the flag's
        // owner and the sheet share one state holder.
        bottomSheetHandler?.showBottomSheet(
            context = context,
            heightFactor = -1f,
            isCancelable = false,
            isDraggable = isBottomSheetDraggable,
            content = ComposableSingletonsListProductTileKt.lambda_1
        )

    }
}
