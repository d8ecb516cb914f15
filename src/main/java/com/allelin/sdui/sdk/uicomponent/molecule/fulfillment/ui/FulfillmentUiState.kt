/*
 * Groups an optional header with an ordered list of fulfillment cards; the defaults give no header
 * and no cards.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.fulfillment.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class FulfillmentUiState(
    val headerGroup: HeaderGroupUiState? = null,
    val fulfillmentCards: List<FulfillmentCardUiState> = emptyList()
) : UiState
