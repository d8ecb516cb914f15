/*
 * Holds the text and optional icon source for LdAlertDialog, plus a Compose state tracking icon
 * loading that getIcon passes to getIconPainter.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.alertdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.Painter
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState
import com.allelin.sdui.sdk.uicomponent.util.getIconPainter

data class LdAlertDialogUiState(
    val icon: Any? = null,
    val title: String? = null,
    val description: String? = null,
    val confirmButtonText: String,
    val dismissButtonText: String? = null,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; each copy starts again at
     * LOADING.
     */
    val iconLoaded: MutableState<ImageLoadingState> = mutableStateOf(ImageLoadingState.LOADING)

    @Composable
    fun getIcon(): Painter? = getIconPainter(icon, iconLoaded)
}
