/*
 * Holds the display settings for a text element with optional leading and trailing icons, and
 * keeps a separate Compose loading state for each icon. The two composable getters pass each icon
 * value and its own loading state to one shared painter helper, so both icons are resolved the
 * same way.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState
import com.allelin.sdui.sdk.uicomponent.util.getIconPainter

/**
 * Equality, hashing and copy() use only the constructor parameters, so a copy() gets new icon
 * loading states that start at LOADING rather than carrying over the original's.
 */
data class LdTextUiState(
    val text: String? = null,
    val textStyle: TextStyle,
    val textColor: Color? = null,
    val startIcon: Any? = null,
    val startIconOverlayColor: Color? = null,
    val startIconPadding: Dp = 0.dp,
    val endIcon: Any? = null,
    val endIconOverlayColor: Color? = null,
    val endIconPadding: Dp = 0.dp,
    val iconSize: Dp? = null,
    val isUpperCase: Boolean = false,
    val isClickEnabled: Boolean = false,
    var isSelectable: Boolean = false,
    var softWrap: Boolean = true,
    val maxLines: Int = 1,
    val overflow: TextOverflow = TextOverflow.Ellipsis,
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    val verticalPadding: Dp = 0.dp,
) {
    // Loading state of each icon, tracked outside equals/hashCode/toString
    val startIconLoaded =
        mutableStateOf(ImageLoadingState.LOADING)
    val endIconLoaded = mutableStateOf(ImageLoadingState.LOADING)

    /**
     * Can only be called during composition; passes startIcon with startIconLoaded so the helper
     * receives this icon's own loading state.
     */
    @Composable
    fun getStartIcon(): Painter = getIconPainter(startIcon, startIconLoaded)

    /**
     * Same path as getStartIcon, but for endIcon and endIconLoaded, so the two icons' states never
     * mix.
     */
    @Composable
    fun getEndIcon(): Painter = getIconPainter(endIcon, endIconLoaded)
}
