/*
 * Holds the cart-wide substitution preference, allowed by default.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class GlobalPreferencesUiState(
    val allowAllSubstitutions: Boolean = true,
) : UiState
