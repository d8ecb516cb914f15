/*
 * Immutable snapshot of what the variant chip selector displays; every property is a val, so a
 * changed state comes from copy() or a new instance.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui.VariantChipUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

/**
 * Only selectedItem, selectedSize and moreQty have no defaults, so every construction must pass
 * them, though the first two may be null. Because the class implements UiIntent, an instance also
 * type-checks as an onIntent argument.
 */
data class VariantChipSelectorUiState(
    val typeId: ProductDetailData.VariantChipType = ProductDetailData.VariantChipType.COLOR,
    val variantList: List<VariantChipUiState> = emptyList(),
    val showVariantSelectorDropdown: Boolean = false,
    val sizeChartUrl: String? = null,
    val selectedItem: VariantChipUiState?,
    val selectedSize: String?,
    val moreQty: Int,
    val wrapItems: Boolean = false,
    val shouldShowSizeChart: Boolean = false
): UiIntent
