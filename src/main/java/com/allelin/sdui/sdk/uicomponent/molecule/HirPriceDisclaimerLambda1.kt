/*
 * Renders HirPriceDisclaimer from a fixed HirPriceDisclaimerData whose timestamp field holds a
 * product-count sentence rather than a time, next to a pricing disclaimer.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.HirPriceDisclaimerData

internal val hirPriceDisclaimerLambda1: @Composable () -> Unit = {
    HirPriceDisclaimer(
        data = HirPriceDisclaimerData(
            timestamp = "Showing 200 products",
            disclaimer = "Prices are subject to change based on offers available at pickup time. Your total and receipt will reflect any changes."
        )
    )
}
