/*
 * Immutable state for a paragraph: optional text or markdown, alignment, colour, call to action
 * and variant id, plus two display flags, marked as a UiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.headline.ui

import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

data class ParagraphUiState(
    val paragraphText: String? = null,
    val markdown: String? = null,
    val alignment: String? = null,
    val callToAction: CallToAction? = null,
    val variantId: String? = null,
    val paragraphColor: Color? = null,
    val addPadding: Boolean = true,
    val hasIcon: Boolean = true
) : UiState
