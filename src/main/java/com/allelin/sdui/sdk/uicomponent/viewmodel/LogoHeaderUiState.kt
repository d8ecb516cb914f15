/*
 * Holds the logo header's images, accessibility label and click flag, defaulting to none, empty
 * and disabled.
 */
package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.Image

data class LogoHeaderUiState(
    val image: List<Image> = emptyList(),
    val accessibilityLabel: String = "",
    val isClickEnabled: Boolean = false
) : UiState
