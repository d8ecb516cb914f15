/*
 * Holds two composable lambdas for the generic loading indicator: the indicator alone, and the
 * same indicator placed on a Surface.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.LdThemeV2

object GenericLoadingIndicatorComposables {
    internal val lambda1: @Composable () -> Unit = {
        GenericLoadingIndicator()
    }

    /**
     * Passes lambda1 as the Surface content, on the theme's default background colour.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(
            color = LdThemeV2.color.backgroundDefault,
            content = lambda1
        )
    }
}
