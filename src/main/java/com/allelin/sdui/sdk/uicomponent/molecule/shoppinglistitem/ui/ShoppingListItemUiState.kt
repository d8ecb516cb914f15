/*
 * Holds the immutable display state of one shopping list item as a UiState, gathering product
 * identity, image and opacity style, text, pricing, checkbox state and the detail, remove and
 * update CTAs into one value.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.uicomponent.atomic.CheckBoxState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ProductCta
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ProductIdentifierType
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ShoppingListItemAccessibility

/**
 * Only productImageStyle has no default, so every construction must pass it, while other fields
 * fall back to empty text, null or CheckBoxState.UNCHECKED; as a data class, equality and copy
 * cover every field, so two states differing only in updatedTimeInMillis compare unequal.
 */
data class ShoppingListItemUiState(
    val productItemId: String = "",
    val productIdentifier: String? = null,
    val productIdentifierType: ProductIdentifierType? = null,
    val productImage: ImageAsset? = null,
    val productImageStyle: LdOpacityThemeV2Value,
    val offerDisplayTextUiState: OfferDisplayTextUiState? = null,
    val productBrand: String? = null,
    val productText: String = "",
    val subCopy: String? = null,
    val expiryDateText: String? = null,
    val pricing: PricingTextUiState? = null,
    val unitText: String? = null,
    val wasPriceText: String? = null,
    val checkBoxState: CheckBoxState = CheckBoxState.UNCHECKED,
    val detailProductCta: ProductCta? = null,
    val removeProductCta: ProductCta? = null,
    val updateProductCta: ProductCta? = null,
    val accessibility: ShoppingListItemAccessibility? = null,
    val updatedTimeInMillis: Long? = null
) : UiState
