package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * A loading placeholder: the caller's modifier gives its size and clip, and the moving shimmer
 * brush is painted over backgroundMid.
 */
@Composable
fun ShimmerElement(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(LdThemeV2.color.backgroundMid)
            .background(LdShimmer.getShimmerBrush()),
    )
}
