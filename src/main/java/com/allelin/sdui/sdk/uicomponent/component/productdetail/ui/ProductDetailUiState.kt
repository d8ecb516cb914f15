/*
 * Holds the product detail screen's state in one immutable value, built from the separate states
 * of the title, gallery, variant selectors, inventory, price, promotions, fulfillment and
 * analytics pieces, and marked as a UiState. Every property has a default, so
 * ProductDetailUiState() gives a blank screen.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.ui

import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ProductAnalyticsUiState
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui.InfoCardContainerUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.molecule.fulfillment.ui.FulfillmentUiState
import com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui.ImageViewerUiState
import com.allelin.sdui.sdk.uicomponent.molecule.inventorydetails.ui.InventoryUiState
import com.allelin.sdui.sdk.uicomponent.molecule.price.ProductPriceUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttitle.ui.ProductTitleUiState
import com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui.VariantChipSelectorUiState

/**
 * The nullable rating, colour and size selector, inventory and fulfillment properties default to
 * null. The remaining properties default to empty instances or an empty list. As a data class, one
 * section can be changed through copy(...) while the others keep their values.
 */
data class ProductDetailUiState(
    val productAnalyticsUiState: ProductAnalyticsUiState = ProductAnalyticsUiState(),
    val productTitleUiState: ProductTitleUiState = ProductTitleUiState(),
    val productRatingUiState: ProductTileDetails.Ratings? = null,
    val productMessageData: List<ProductDetailData.ProductMessage> = emptyList(),
    val imageViewerUiState: ImageViewerUiState = ImageViewerUiState(),
    val colorVariantSelectorUiState: VariantChipSelectorUiState? = null,
    val sizeVariantSelectorUiState: VariantChipSelectorUiState? = null,
    val inventoryUiState: InventoryUiState? = null,
    val priceState: ProductPriceUiState = ProductPriceUiState(),
    val promotionUiState: InfoCardContainerUiState = InfoCardContainerUiState(),
    val fulfillmentUiState: FulfillmentUiState? = null
) : UiState
