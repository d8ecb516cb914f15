/*
 * Holds what a product info component renders: optional header group, long text and SKU text, plus
 * a required action list state.
 */
package com.allelin.sdui.sdk.uicomponent.component.productinfo.ui

import com.allelin.sdui.sdk.uicomponent.component.actionlist.ui.ActionListUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.component.longtext.ui.LongTextUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * actionListUiState has no default, so every construction must pass it, while the other three
 * become null when omitted.
 */
data class ProductInfoUiState(
    val headerGroup: HeaderGroupUiState? = null,
    val longText: LongTextUiState? = null,
    val skuDetails: String? = null,
    val actionListUiState: ActionListUiState
) : UiState
