/*
 * Immutable render state for the inline image: an optional image, background color override and
 * caption text, each defaulting to absent.
 */
package com.allelin.sdui.sdk.uicomponent.component.inlineimage.ui

import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class InlineImageUiState(
    val image: ImageData? = null,
    val backgroundColor: Color? = null,
    val content: String? = null
) : UiState
