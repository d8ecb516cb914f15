/*
 * Holds one composable lambda that draws the logo header from a fixed state.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.Image
import com.allelin.sdui.sdk.uicomponent.viewmodel.LogoHeaderUiState

object LogoHeaderComposables {
    /**
     * The state holds a one-element image list built from a single Image.
     */
    internal val lambda1: @Composable () -> Unit = {
        LogoHeaderUi(
            uiState = LogoHeaderUiState(
                image = listOf(
                    Image(""),
                ),
            )
        )
    }
}
