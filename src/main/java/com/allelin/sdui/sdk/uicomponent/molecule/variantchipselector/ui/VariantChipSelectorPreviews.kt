package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductDetailAnalyticsBuilder.PdpAnalyticsEvent
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant
import com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui.VariantChipUi
import com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui.VariantChipUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.VariantChipType
import com.allelin.sdui.sdk.uicomponent.component.productdetail.ui.productDetailMockData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel.Intent.SizeChartIntent
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel.Intent.TrackAnalyticsIntent
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel.Intent.UpdateVariantIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper

/**
 * Previews in this file read their state from the product detail mock data.
 */
val variantChipSelectorMockData = productDetailMockData



/* * * * * * * * * * * * * 
 *      PREVIEWS         * *
 *  * * * * * * * * * * * */

@com.allelin.sdui.sdk.theme.allelin.builtin.BcSharedPcExpressPreviews
@com.allelin.sdui.sdk.theme.allelin.builtin.LclBrandsPreviews
@Composable
fun VariantChipSelectorSizeSelectedUiPreview() {
    ThemeV2 {
        VariantChipSelectorUi(
            uiState = variantChipSelectorMockData.variantChipSelectorUiState.copy(selectedItem = variantChipSelectorMockData.variantChipSelectorUiState.variantList[0]),
            onIntent = {}
        )
    }
}

@com.allelin.sdui.sdk.theme.allelin.builtin.BcSharedPcExpressPreviews
@com.allelin.sdui.sdk.theme.allelin.builtin.LclBrandsPreviews
@Composable
fun VariantChipSelectorSizeOutOfStockUiPreview() {
    ThemeV2 {
        VariantChipSelectorUi(
            uiState = variantChipSelectorMockData.variantChipSelectorUiState.copy(selectedItem = variantChipSelectorMockData.variantChipSelectorUiState.variantList[1]),
            onIntent = {}
        )
    }
}

@com.allelin.sdui.sdk.theme.allelin.builtin.BcSharedPcExpressPreviews
@com.allelin.sdui.sdk.theme.allelin.builtin.LclBrandsPreviews
@Composable
fun ColourPickerPreview() {
    ThemeV2 {
        VariantChipSelectorDropdown(
            uiState = variantChipSelectorMockData.variantChipSelectorUiState.copy(
                selectedItem = variantChipSelectorMockData.variantChipSelectorUiState.variantList[0],
                variantList = variantChipSelectorMockData.variantChipSelectorUiState.variantList.filterIndexed { index, _ ->
                    index <= MIN_CHIP_QTY
                }

            ),

            onIntent = {},
            bottomSheetHandler = BottomSheetHandler()
        )
    }
}

@com.allelin.sdui.sdk.theme.allelin.builtin.BcSharedPcExpressPreviews
@com.allelin.sdui.sdk.theme.allelin.builtin.LclBrandsPreviews
@Composable
fun SizePickerPreview() {
    ThemeV2 {
        VariantChipSelectorDropdown(
            uiState = variantChipSelectorMockData.variantChipSelectorUiState.copy(
                typeId = VariantChipType.SIZE,
                selectedItem = variantChipSelectorMockData.variantChipSelectorUiState.variantList[0],
                variantList = variantChipSelectorMockData.variantChipSelectorUiState.variantList.filterIndexed { index, _ ->
                    index <= MIN_CHIP_QTY
                }
            ),
            onIntent = {},
            bottomSheetHandler = BottomSheetHandler()
        )
    }
}

@com.allelin.sdui.sdk.theme.allelin.builtin.BcSharedPcExpressPreviews
@com.allelin.sdui.sdk.theme.allelin.builtin.LclBrandsPreviews
@Composable
fun VariantChipSelectorColorSelectedUiPreview() {
    ThemeV2 {
        VariantChipSelectorUi(
            uiState = variantChipSelectorMockData.variantChipSelectorUiState.copy(selectedItem = variantChipSelectorMockData.variantChipSelectorUiState.variantList[0]),
            onIntent = {}
        )
    }
}

@com.allelin.sdui.sdk.theme.allelin.builtin.BcSharedPcExpressPreviews
@com.allelin.sdui.sdk.theme.allelin.builtin.LclBrandsPreviews
@Composable
fun VariantChipSelectorColorOutOfStockUiPreview() {
    ThemeV2 {
        VariantChipSelectorUi(
            uiState = variantChipSelectorMockData.variantChipSelectorUiState.copy(selectedItem = variantChipSelectorMockData.variantChipSelectorUiState.variantList[1]),
            onIntent = {}
        )
    }
}
