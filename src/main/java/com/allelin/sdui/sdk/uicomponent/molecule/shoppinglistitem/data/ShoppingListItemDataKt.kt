package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdTypographyThemeV2Value
import com.allelin.sdui.sdk.uicomponent.atomic.CheckBoxState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.OfferDisplayTextUiState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.PricingTextUiState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.ShoppingListItemUiState


/**
 * Needs both text and style. Text without a style yields null, not unstyled text.
 */
internal fun getOfferDisplayTextUiState(
    offerDisplayText: String?,
    offerDisplayTextStyle: OfferDisplayTextStyle?
): OfferDisplayTextUiState? = if (offerDisplayText != null && offerDisplayTextStyle != null)
    OfferDisplayTextUiState(
        offerDisplayText = offerDisplayText,
        offerDisplayTextColor = offerDisplayTextStyle.mapToOfferDisplayTextColor(),
        offerDisplayTextStyle = offerDisplayTextStyle.mapToOfferDisplayTextStyle(),
    ) else null

/**
 * A missing style falls back to current-price typography and the default text colour. Only a
 * missing text yields null.
 */
internal fun getPricingTextAndStyle(pricingText: String?, pricingStyleText: PricingStyle?) =
    if (pricingText != null) {
        if (pricingStyleText != null) PricingTextUiState(
            pricingText = pricingText,
            pricingTextStyle = pricingStyleText.mapToPriceTextStyle(),
            pricingStyleColor = pricingStyleText.mapToPriceTextColor()
        )
        else PricingTextUiState(
            pricingText = pricingText,
            pricingTextStyle = LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_CURRENT_PRICE,
            pricingStyleColor = LdColorThemeV2Value.TEXT_DEFAULT
        )
    } else null

/**
 * productThumbnails stays null when productImage is null. isChecked is a non-null Boolean, so the
 * checkbox is always CHECKED or UNCHECKED.
 */
internal fun ShoppingListItemData.mapToShoppingListItemUiState() = ShoppingListItemUiState(
    productId = productItemId,
    imageUrl = productIdentifier,
    aisle = productIdentifierType,
    productThumbnails = productImage?.let { it.firstOrNull() },
    imageStyle = imageStyle.mapToProductImageSyle(),
    offerDisplayText = getOfferDisplayTextUiState(offerDisplayText, offerDisplayTextStyle),
    productBrand = productBrand,
    productName = productText,
    subCopyText = subCopy,
    expiryText = expiryDateText,
    pricingText = getPricingTextAndStyle(this.pricingText, this.pricingStyleText),
    pricingPerUnitText = unitText,
    priceText = wasPriceText,
    checkBoxState = if (isChecked) CheckBoxState.CHECKED else CheckBoxState.UNCHECKED,
    detailedProductCta = detailProductCta,
    removeProductCta = removeProductCta,
    updateProductCta = updateProductCta,
    accessibility = accessibility
)
