/*
 * Holds two fixed composable lambdas for the app tour button labelled "Continue".
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.LdThemeV2

object AppTourButtonComposables {
    internal val lambda1: @Composable () -> Unit = {
        AppTourButtonUi("Continue")
    }

    /**
     * Reuses lambda1 as the content of a Surface with the theme's default background colour.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(
            color = LdThemeV2.color.backgroundDefault,
            content = lambda1
        )
    }
}
