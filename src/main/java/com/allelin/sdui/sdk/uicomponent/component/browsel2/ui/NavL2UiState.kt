/*
 * Holds a navigation entry's display name, link URL and selection flag as UI state.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class NavL2UiState(
    val displayName: String? = null,
    val ctaUrl: String? = null,
    val isSelected: Boolean? = false
) : UiState
