/*
 * Deal badge and text as a UiState; both default to null.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class DealUiState(
    val dealBadge: String? = null,
    val text: String? = null
) : UiState
