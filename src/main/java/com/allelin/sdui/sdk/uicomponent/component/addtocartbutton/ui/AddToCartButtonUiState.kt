/*
 * Holds the add-to-cart button's state as an immutable UiState data class. Every field has a
 * default, so a no-argument instance means an empty cart button for an available product, with
 * focus on ADD.
 */
package com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState
import com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui.VariantChipSelectorUiState

/**
 * Nullable fields use null to mean no value is set.
 */
data class AddToCartButtonUiState(
    val buttonText: String? = null,
    val isKeyboardEnabled: Boolean = true,
    val productId: String = "",
    val title: String = "",
    val buttonState: ButtonState = ButtonState.EMPTY,
    val buttonFocus: ButtonFocus = ButtonFocus.ADD,
    val pricingUnits: PricingUnitsUiState = PricingUnitsUiState(),
    val isVariantSelected: Boolean = true,
    val isAvailable: Boolean = true,
    val isFavourite: Boolean? = null,
    val sizeChipSelectorUiState: VariantChipSelectorUiState? = null
) : UiState
