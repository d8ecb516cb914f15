/*
 * Renders one AppTourPage from a fixed AppTourPageData with an image URL, a title and a subtitle,
 * using no server data and holding no state.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.AppTourPageData

internal val appTourPageLambda1: @Composable () -> Unit = {
    AppTourPage(
        data = AppTourPageData(
            image = "https://sdui-assets.example/v0/car-stack.jpg",
            title = "Online grocery pickup or delivery. We do both.",
            subtitle = "Same day or later this week? Your shop is our command."
        )
    )
}
