/*
 * Immutable values for a horizontal card: an optional height in Compose Dp, a full-width flag,
 * image, texts, background colour, link and content identifiers.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui

import androidx.compose.ui.unit.Dp

/**
 * Every field has a default; subtitle and contentDescription default to empty strings instead of
 * null.
 */
data class HorizontalCardUiState(
    val cardHeight: Dp? = null,
    val isFullWidth: Boolean = false,
    val imageUrl: String? = null,
    val title: String? = null,
    val subtitle: String = "",
    val contentDescription: String = "",
    val backgroundColor: String? = null,
    val callToActionUrl: String? = null,
    val contentId: String? = null,
    val contentType: String? = null,
    val contentName: String? = null,
)
