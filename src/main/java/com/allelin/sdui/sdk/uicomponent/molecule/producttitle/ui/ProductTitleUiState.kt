/*
 * Holds the product and optional badge that ProductTitle renders; defaults allow building it with
 * no arguments.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttitle.ui

import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge

data class ProductTitleUiState(
    val product: ProductDetailData.Product = ProductDetailData.Product(),
    val badge: ProductBadge? = null,
)
