/*
 * Holds the immutable display state of a product carousel as one UiState value: headline text, an
 * optional call to action, a nested header group, a height and analytics data.
 */
package com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * Every property has a default, so a bare ProductCarouselUiState() is valid; numberOfChildren is
 * nullable but starts at 0, and carouselHeight starts at 0.dp.
 */
data class ProductCarouselUiState(
    val contentId: String? = null,
    val componentType: String? = null,
    val componentName: String? = null,
    val headline: String = "",
    val subTitle: String? = null,
    val callToAction: CallToAction? = null,
    val numberOfChildren: Int? = 0,
    val headerGroup: HeaderGroupUiState? = null,
    val carouselHeight: Dp = 0.dp,
    val analyticsData: AnalyticsData? = null,
) : UiState
