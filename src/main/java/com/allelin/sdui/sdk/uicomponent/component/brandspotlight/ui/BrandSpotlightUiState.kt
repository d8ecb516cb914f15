/*
 * Holds the immutable display state for a brand spotlight component: headline and optional header
 * group, brand texts, up to two calls to action, image, badge, analytics data and layout sizing.
 */
package com.allelin.sdui.sdk.uicomponent.component.brandspotlight.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.DsModel
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge

/**
 * Every field has a default, so an empty instance is valid; type defaults to
 * "brandSpotlightComponent", gridHeight to 0.dp and numberOfChildren to 0, and updates are made
 * through copy.
 */
data class BrandSpotlightUiState(
    val id: String = "",
    val headline: String = "",
    val headerGroup: HeaderGroupUiState? = null,
    val subTitle: String? = null,
    val callToAction: CallToAction? = null,
    val callToAction2: CallToAction? = null,
    val isSponsored: Boolean = false,
    val mobileImage: Asset? = null,
    val backgroundColor: String? = null,
    val brandTitle: String? = null,
    val brandSubtitle: String? = null,
    val badge: ProductBadge? = null,
    val brandSpotlightAnalytics: AnalyticsData? = null,
    val gridHeight: Dp = 0.dp,
    val numberOfChildren: Int = 0,
    val type: String = "brandSpotlightComponent",
    val engine: String? = null,
    val dsModel: DsModel? = null,
) : UiState
