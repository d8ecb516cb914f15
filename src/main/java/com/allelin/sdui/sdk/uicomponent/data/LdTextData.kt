/*
 * Holds display settings for a Compose text element: text and style, optional start and end icons
 * with overlay colors, casing, click and selection flags, and line limits. By default it shows one
 * line, ending in an ellipsis.
 */
package com.allelin.sdui.sdk.uicomponent.data

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.allelin.sdui.sdk.theme.util.UiColor

data class LdTextData(
    val text: String? = null,
    val textStyle: TextStyle = TextStyle.Default,
    val startIcon: Int? = null,
    val endIcon: Int? = null,
    val textColor: UiColor? = null,
    val startIconOverlayColor: UiColor? = null,
    val endIconOverlayColor: UiColor? = null,
    val isUpperCase: Boolean = false,
    val isClickEnabled: Boolean = false,
    var isSelectable: Boolean = false,
    var softWrap: Boolean = true,
    val maxLines: Int = 1,
    val overflow: TextOverflow = TextOverflow.Ellipsis
)
