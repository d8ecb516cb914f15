/*
 * Holds a group's String id, its item states, and whether separators appear.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class GroupUi(
    val id: String,
    val items: List<ItemUiState> = emptyList(),
    val hasItemSeparator: Boolean = false
) : UiState
