/*
 * Banner size options, each carrying a fixed aspect ratio: 6 or 8.
 */
package com.allelin.sdui.sdk.uicomponent.component.iabbanner

enum class FlexiBannerSize(val aspectRatio: Float) {
    MBanner(
        aspectRatio = 6f
    ),
    Leaderboard(
        aspectRatio = 8f
    )
}
