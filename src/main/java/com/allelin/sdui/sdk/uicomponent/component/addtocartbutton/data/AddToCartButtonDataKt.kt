/*
 * Turns add-to-cart data into the button's UI state. mapToButtonUiState copies the display fields,
 * inverts the keyboard flag and trims the product name. It takes variant selection from
 * isVariantSelected and the inventory indicator from mapToInventoryIndicator. Every state it
 * builds starts at ButtonState.EMPTY.
 */
package com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data

import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.mapToVariantChipSelectorUiState
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.mapToPricingUnitsUiState

/**
 * A product with no variants counts as selected. It counts as unselected when no swatch is
 * selected or the selected swatch has no type. A size swatch counts as selected. A colour swatch
 * with sub-swatches needs one of them selected, and one without sub-swatches counts as selected.
 */
fun ProductDetailData.ProductDetails.isVariantSelected(): Boolean {
    val variants = this.variants ?: return true
    val selectedSwatch = variants.swatches.firstOrNull { it.isSelected } ?: return false
    val typeId = selectedSwatch.typeId ?: return false
    return when (typeId) {
        ProductDetailData.VariantChipType.COLOR -> {
            val subSwatches = selectedSwatch.swatches
            if (subSwatches.isNullOrEmpty()) true else subSwatches.any { it.isSelected }
        }
        ProductDetailData.VariantChipType.SIZE -> true
    }
}

fun AddToCartButtonData.mapToButtonUiState() =
    AddToCartButtonUiState(
        buttonText = buttonText,
        isKeyboardEnabled = !disableKeyboard,
        productId = productDetail.code,
        title = productDetail.product.name.trim(),
        buttonState =
            ButtonState.EMPTY,
        pricingUnits =
            productDetail.pricingUnits.mapToPricingUnitsUiState(
                productDetail.inventory.mapToInventoryIndicator(),
            ),
        isVariantSelected = productDetail.isVariantSelected(),
        isAvailable = productDetail.inventory.isAvailable,
        isFavourite = productDetail.isFavourite,
        sizeChipSelectorUiState = productDetail.mapToVariantChipSelectorUiState(ProductDetailData.VariantChipType.SIZE),
    )

/**
 * indicatorId is the badge enum constant's name, not a display string.
 */
fun ProductDetailData.Inventory.mapToInventoryIndicator() =
    ProductTileDetails.InventoryIndicator(
        indicatorId = this.badgeId.name,
        text = this.text,
    )
