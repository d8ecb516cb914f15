package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import android.app.Activity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductTileAnalytics
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.data.StepperState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.addQuantityTo
import com.allelin.sdui.sdk.uicomponent.data.toFormattedQtyAbrv
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import java.lang.ref.WeakReference

@Composable
@PreviewLightDark
fun AddToCartSmallExpandedPreview() {
    ThemeV2 {
        PreviewContainer {
            AddToCartButton(uiState = PreviewHelper.previewProductTileWithVariantsUiState) {
            }
        }
    }
}

@Composable
@PreviewLightDark
fun AddToCartSmallPreview() {
    ThemeV2 {
        PreviewContainer {
            AddToCartButton(uiState = PreviewHelper.previewProductTileWithVariantsUiState) { }
        }
    }
}

@Composable
@PreviewLightDark
fun AddToCartSmallVariantExpandedPreview() {
    ThemeV2 {
        PreviewContainer { AddToCartButton(uiState = PreviewHelper.previewProductUiState) { } }
    }
}

@Composable
@PreviewLightDark
fun AddToCartSmallVariantPreview() {
    ThemeV2 {
        PreviewContainer {
            AddToCartButton(uiState = PreviewHelper.previewOutOfStockProductUiState) { }
        }
    }
}
