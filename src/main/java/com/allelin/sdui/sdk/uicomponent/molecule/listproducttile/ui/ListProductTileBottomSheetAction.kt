/*
 * When invoked, opens a non-cancelable bottom sheet with fixed content if a handler was supplied.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import android.content.Context
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler

internal class ListProductTileBottomSheetAction(
    private val bottomSheetHandler: BottomSheetHandler?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // With a null handler this call is skipped and invoking does nothing.
        bottomSheetHandler?.showBottomSheet(
            context = context,
            heightFactor = -1f,
            isCancelable = false,
            content = ComposableSingletonsListProductTileKt.lambda_3
        )
    }
}
