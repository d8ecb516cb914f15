/*
 * Immutable UiState data holder in which every field except status has a default, so an instance
 * can be built from status alone.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppabledisplay

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * status has no default and is nullable, so it must always be passed, even as null; id is nullable
 * but defaults to an empty string rather than null.
 */
data class ShoppableDisplayUiState(
    val status: ComponentMessage.ProgressStatus?,
    val id: String? = "",
    val adServingId: String = "",
    val type: String = "",
    val headline: String = "",
    val logoImage: Asset? = null,
    val mobileImage: Asset? = null,
    val sponsored: Boolean = false,
    val sponsoredText: String = "",
    val carouselHeight: Dp = 0.dp,
    val callToAction: CallToAction? = null,
    val analyticsData: AdComponentAnalyticsData? = null,
) : UiState
