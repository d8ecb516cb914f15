/*
 * Holds the state for an order summary: an optional header group, a list of groups, optional PCO
 * summary state and optional legal text.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class OrderSummaryUiState(
    val headerGroup: HeaderGroupUiState? = null,
    val groups: List<GroupUi> = emptyList(),
    val pco: PcoSummaryUiState? = null,
    val legal: String? = null,
) : UiState
