/*
 * Turns a string from the paragraph's callback into a GotoDeeplinkIntent and sends it through
 * onIntent, passing the string on as received.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

internal class ProductTileGridParagraphIntentLambda(
    private val onIntent: (UiIntent) -> Unit
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        onIntent(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(it))
    }
}
