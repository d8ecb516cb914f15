/*
 * Holds the immutable state for a promo tile as a UiState value; only status and contentId must be
 * passed, and every other field falls back to an empty string, false or null.
 */
package com.allelin.sdui.sdk.uicomponent.component.promotile.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * As a data class, it is updated with copy. Note that headline is nullable but defaults to an
 * empty string, so null means something different from the default.
 */
data class PromoTileUiState(
    val status: ComponentMessage.ProgressStatus?,
    val contentId: String?,
    val id: String = "",
    val type: String = "",
    val backgroundColor: Color? = null,
    val mobileImage: Asset? = null,
    val tabletImage: Asset? = null,
    val sponsored: Boolean = false,
    val sponsoredText: String = "",
    val analyticsData: AdComponentAnalyticsData? = null,
    val callToAction: CallToAction? = null,
    val cardHeight: Dp? = null,
    val headline: String? = "",
    val subtitle: String = "",
    val callToActionLink: CallToAction? = null
) : UiState
