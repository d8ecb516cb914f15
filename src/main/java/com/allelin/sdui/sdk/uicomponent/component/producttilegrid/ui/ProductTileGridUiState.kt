/*
 * Holds the display state of a product tile grid as a single UiState value: loading and error
 * status, pagination flags, header and disclaimer texts, grid layout settings, and ad banner data.
 * Only gridScreenState lacks a default, so it must always be supplied.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import ads.request.AdRequestModel
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.component.iabbanner.IabBannerUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * Most fields are val, but gridColumnQty, productTilePadding and productGridSubtitle are var and
 * can be changed after construction. The layout defaults to two columns with zero padding.
 */
data class ProductTileGridUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val endReached: Boolean = false,
    val productSummaryCountText: String? = null,
    val disclaimerText: String? = null,
    var gridColumnQty: Int = 2,
    var productTilePadding: Dp = 0.dp,
    val adRequestModel: AdRequestModel? = null,
    val iabBannerUiState: IabBannerUiState? = null,
    val productGridHeadline: String? = null,
    val totalProductCount: Int? = null,
    var productGridSubtitle: String? = null,
    val adBannerPlacement: Int = -1,
    val gridScreenState: GridScreenState,
    val noResultsText: String? = null,
    val isScrollable: Boolean = false,
    val isLastProductTileVisible: Boolean = false,
    val suppressPaginationEvents: Boolean = false
) : UiState
