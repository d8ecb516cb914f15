/*
 * Grid dimensions and column count consumed by the grid height calculation functions.
 */
package com.allelin.sdui.sdk.uicomponent.data

import androidx.compose.ui.unit.Dp

data class GridSizeValues(
    val topPadding: Dp,
    val bottomPadding: Dp,
    val cardHeight: Dp,
    val spaceBetween: Dp,
    val columns: Int,
)
