/*
 * Immutable UI state holding a headline plus optional subtitle, header group and call to action,
 * passed wherever a UiState is expected.
 */
package com.allelin.sdui.sdk.uicomponent.component.myshop.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * Every field has a default, so MyShopUiState() gives an empty headline with all optional parts
 * null.
 */
data class MyShopUiState(
    val headline: String = "",
    val subTitle: String? = null,
    val headerGroup: HeaderGroupUiState? = null,
    val callToAction: CallToAction? = null,
) : UiState
