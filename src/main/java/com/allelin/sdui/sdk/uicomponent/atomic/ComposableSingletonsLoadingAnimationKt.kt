/*
 * Wraps LoadingAnimation in a composable lambda drawn in the theme's iconAccent1 color.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.LdThemeV2

internal object ComposableSingletonsLoadingAnimationKt {
    internal var lambda_1: @Composable () -> Unit = {
        LoadingAnimation(color = LdThemeV2.color.iconAccent1)
    }
}
