package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import adbox.AdBox
import ads.request.AdRequestModel
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.util.UiString
import com.allelin.sdui.sdk.theme.util.formattedNumber
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.myshop.ui.items
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.Pagination
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGrid
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridComponentData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTile
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product1
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product2
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product3
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product4
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product5
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.productOneP01
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.productOneP02
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.productOneP03
import kotlin.math.min
import kotlinx.coroutines.flow.Flow

@ThemePreview
@OsPreview
@DevicePreview
@Composable
fun ProductGridHeaderSectionPreview() {
    ThemeV2 {
        ProductGridHeaderSection()
    }
}

@ThemePreview
@OsPreview
@DevicePreview
@Composable
fun ProductTileGridComponent1Preview() {
    ThemeV2 {
        ProductTileGridUi(
            uiState = ProductTileCollectionUiState(productTileList = items1),
            lazyGridState = remember { LazyGridState() },
            onIntent = {},
            fragmentLifecycle = fragmentLifecycle,
        )
    }
}

@ThemePreview
@OsPreview
@DevicePreview
@Composable
fun ProductTileGridNoResultsPreview() {
    ThemeV2 {
        ProductTileGridUi(
            uiState = ProductTileCollectionUiState(productTileList = emptyList()),
            lazyGridState = remember { LazyGridState() },
            onIntent = {},
            fragmentLifecycle = fragmentLifecycle,
        )
    }
}

@ThemePreview
@OsPreview
@DevicePreview
@Composable
fun ProductTileGridPreview1() {
    ThemeV2 {
        ProductTileGridUi(
            uiState = ProductTileCollectionUiState(productTileList = items2),
            lazyGridState = remember { LazyGridState() },
            onIntent = {},
            fragmentLifecycle = fragmentLifecycle,
        )
    }
}

@ThemePreview
@OsPreview
@DevicePreview
@Composable
fun ProductTileGridPreview2() {
    ThemeV2 {
        ProductTileGridUi(
            uiState = ProductTileCollectionUiState(productTileList = items3),
            lazyGridState = remember { LazyGridState() },
            onIntent = {},
            fragmentLifecycle = fragmentLifecycle,
        )
    }
}

/**
 * Sample grid data for previews and demo. Its pagination totals are not derived from the item
 * list.
 */
fun getProductGridData(): ProductGridData = ProductGridData(
    qty = "102 Products",
    insiderMessage = "Prices are subject to change based on offers available at pickup time. " +
        "Your total and receipt will reflect any changes.",
    productGrid = ProductGrid(
        componentId = "componentId",
        pagination = Pagination(sequenceId = 0, pageSize = 20, totalItemsCount = 100),
        items = items,
    ),
    maxNameLines = null,
    productGridHeadline = null,
    adBannerPlacement = null,
    businessId = 2,
    gridScreenName = "INSIDER_PLP",
    noResultsText = null,
)

fun getBrowseProductGridData(): ProductGridData = ProductGridData(
    qty = "",
    insiderMessage = "Prices are subject to change based on offers available at pickup time. " +
        "Your total and receipt will reflect any changes.",
    productGrid = ProductGrid(
        componentId = "componentId",
        pagination = Pagination(sequenceId = 0, pageSize = 20, totalItemsCount = 100),
        items = items,
    ),
    maxNameLines = null,
    productGridHeadline = "Kitchen",
    totalProductCount = 4416,
    businessId = 2,
    gridScreenName = "BROWSE_PLP",
    noResultsText = null,
)

fun getBrowseProductGridNoResultsData(): ProductGridData = ProductGridData(
    qty = "",
    insiderMessage = "Prices are subject to change based on offers available at pickup time. " +
        "Your total and receipt will reflect any changes.",
    productGrid = null,
    maxNameLines = null,
    productGridHeadline = "Kitchen",
    totalProductCount = 0,
    businessId = 2,
    gridScreenName = "BROWSE_PLP",
    noResultsText = "No items available",
)

/**
 * Sample component data wrapping items1. The same pagination is used for each list size.
 */
fun getProductGridComponentData1(): ProductGridComponentData = ProductGridComponentData(
    pagination = Pagination(sequenceId = 0, pageSize = 20, totalItemsCount = 2, isLast = false),
    productTiles = items1,
)

fun getProductGridComponentData2(): ProductGridComponentData = ProductGridComponentData(
    pagination = Pagination(sequenceId = 0, pageSize = 20, totalItemsCount = 2, isLast = false),
    productTiles = items2,
)

fun getProductGridComponentData3(): ProductGridComponentData = ProductGridComponentData(
    pagination = Pagination(sequenceId = 0, pageSize = 20, totalItemsCount = 2, isLast = false),
    productTiles = items3,
)
