/*
 * Turns a decoded ShoppingListItemData into the ShoppingListItemUiState that the list item is
 * drawn from. Two helpers build the optional offer-text and pricing sub-states from a text plus a
 * typed style. The extension mapping calls both helpers while copying the remaining fields, so the
 * helpers alone decide when those parts are dropped. Nothing here keeps state of its own.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdTypographyThemeV2Value
import com.allelin.sdui.sdk.uicomponent.atomic.CheckBoxState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.OfferDisplayTextUiState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.PricingTextUiState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.ShoppingListItemUiState


/**
 * Returns null unless both the text and its style are non-null, so text without a style, or a
 * style without text, shows no offer. Both the colour and the typography come from the same style
 * value.
 */
internal fun getOfferDisplayTextUiState(
    offerDisplayText: String?,
    offerDisplayTextStyle: OfferDisplayTextStyle?
): OfferDisplayTextUiState? = if (offerDisplayText != null && offerDisplayTextStyle != null)
    OfferDisplayTextUiState(
        offerDisplayText = offerDisplayText,
        textColor = offerDisplayTextStyle.mapToOfferDisplayTextColor(),
        offerDisplayTextStyle = offerDisplayTextStyle.mapToOfferDisplayTextStyle(),
    ) else null

/**
 * Returns null only when pricingText is null. A missing style does not drop the price but falls
 * back to the current-price typography and the default text colour.
 */
internal fun getPricingTextAndStyle(pricingText: String?, pricingStyleText: PricingStyle?) =
    if (pricingText != null) {
        // A single style value supplies both the typography and the colour, so that one field
        // controls both.
        if (pricingStyleText != null) PricingTextUiState(
            pricingText = pricingText,
            pricingStyle = pricingStyleText.mapToPriceTextStyle(),
            pricingColor = pricingStyleText.mapToPriceTextColor()
        )
        else PricingTextUiState(
            pricingText = pricingText,
            pricingStyle = LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_CURRENT_PRICE,
            pricingColor = LdColorThemeV2Value.TEXT_DEFAULT
        )
    } else null

/**
 * The item shows the first image, none when productImage is null. isChecked is a non-null Boolean, so the
 * checkbox is always CHECKED or UNCHECKED.
 */
internal fun ShoppingListItemData.mapToShoppingListItemUiState() = ShoppingListItemUiState(
    productItemId = productItemId,
    productIdentifier = productIdentifier,
    productIdentifierType = productIdentifierType,
    productImage = productImage?.let { it.firstOrNull() },
    productImageStyle = imageStyle.mapToProductImageSyle(),
    offerDisplayTextUiState = getOfferDisplayTextUiState(offerDisplayText, offerDisplayTextStyle),
    productBrand = productBrand,
    productText = productText,
    subCopy = subCopy,
    expiryDateText = expiryDateText,
    pricing = getPricingTextAndStyle(this.pricingText, this.pricingStyleText),
    unitText = unitText,
    wasPriceText = wasPriceText,
    checkBoxState = if (isChecked) CheckBoxState.CHECKED else CheckBoxState.UNCHECKED,
    detailProductCta = detailProductCta,
    removeProductCta = removeProductCta,
    updateProductCta = updateProductCta,
    accessibility = accessibility
)
