/*
 * Holds one composable lambda that draws the toolbar from fixed data.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.HirToolbarData

object HirToolbarComposables {
    /**
     * The data has type TEXT, a set title at size 25, and a BACK call-to-action that is shown.
     */
    internal val lambda1: @Composable () -> Unit = {
        HirToolbarUi(
            hirToolbarData = HirToolbarData(
                type = "TEXT",
                titleText = "Holiday Insiders",
                ctaLabel = "BACK",
                isNavCtaDisplayed = true,
                titleTextSize = 25
            )
        )
    }
}
