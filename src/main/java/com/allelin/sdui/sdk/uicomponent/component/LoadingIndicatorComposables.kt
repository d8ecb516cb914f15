/*
 * Holds four composable lambdas for loading screens: a logo header with no images, a centred
 * spinner body that takes padding, the LoadingIndicator alone, and that indicator on a Surface.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.viewmodel.LogoHeaderUiState

object LoadingIndicatorComposables {
    /**
     * The header is given an empty image list, so it has no image data to draw.
     */
    internal val lambda1: @Composable () -> Unit = {
        LogoHeaderUi(
            uiState = LogoHeaderUiState(
                image = listOf(),
            )
        )
    }

    /**
     * Padding from the caller is applied first, and the column then fills the rest of the height
     * and width, so the spinner is centred inside the padded area.
     */
    internal val lambda2: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner uses the theme's primary background colour.
            CircularProgressIndicator(
                color = LdThemeV2.color.backgroundPrimary
            )
        }
    }

    internal val lambda3: @Composable () -> Unit = {
        LoadingIndicator()
    }

    /**
     * Reuses lambda3 as the Surface content, on the default background colour.
     */
    internal val lambda4: @Composable () -> Unit = {
        Surface(
            color = LdThemeV2.color.backgroundDefault,
            content = lambda3
        )
    }
}
