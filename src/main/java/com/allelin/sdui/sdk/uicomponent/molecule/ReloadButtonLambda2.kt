package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.LdThemeV2

// Shows the reload button on the theme's default background
internal val reloadButtonLambda2: @Composable () -> Unit = {
    Surface(
        color = LdThemeV2.color.backgroundDefault,
        content = reloadButtonLambda1
    )
}
