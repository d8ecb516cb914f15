/*
 * Maps the swap-and-save data models to their UI states. Missing strings become empty text,
 * missing numbers become zero and a missing swap flag becomes false. Product image lists shrink to
 * their first image, which is null when the list is null or empty. Three of these mappers feed
 * SwapData.mapToSwapUiState.
 */
@file:JvmName("SwapDataUiStateKt")

package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState

/**
 * savingsImage passes through unchanged, so unlike the text fields it can stay null.
 */
fun AvailableProductSwap.mapToAvailableProductUiState(): AvailableProductSwapUiState {
    return AvailableProductSwapUiState(
        productIdentifier = this.productIdentifier ?: "",
        savingsImage = this.savingsImage,
        savingsText = this.savingsText ?: "",
        savingsAmountCents = this.savingsAmountCents ?: 0,
        productImage = this.productImage?.firstOrNull(),
        productText = this.productText ?: "",
        productBrand = this.productBrand ?: "",
        pricingText = this.pricingText ?: "",
        unitText = this.unitText ?: "",
        swapText = this.swapText ?: "",
        swapState = this.swapState ?: false
    )
}

/**
 * Missing ids become empty strings, so this UI state cannot tell an absent id from an empty one.
 */
fun CurrentProduct.mapToCurrentProductUiState(): CurrentProductUiState {
    return CurrentProductUiState(
        productItemId = this.productItemId ?: "",
        productIdentifier = this.productIdentifier ?: "",
        productText = this.productText ?: "",
        productBrand = this.productBrand ?: "",
        headline = this.headline ?: "",
        image = this.productImage?.firstOrNull(),
        pricingText = this.pricingText ?: "",
        unitText = this.unitText ?: ""
    )
}

// Only the first button of the list is turned into a button state.
fun List<ButtonData>.mapToLdButtonUiState(): LdButtonUiState? {
    // An empty list gives null, and so does an uppercased variantId that names no ButtonVariant.
    // Button text falls back to the call-to-action text.
    return this.firstOrNull()?.let {
        // The return null inside let exits mapToLdButtonUiState itself, so an unmatched variant
        // gives no button at all rather than a button without a variant. For example, variantId
        // "primary" is compared as "PRIMARY". The text stays null when both displayText and the
        // call-to-action text are missing.
        LdButtonUiState(
            text = it.displayText ?: it.callToAction?.text,
            variant = LdButtonUiState.ButtonVariant.values().firstOrNull { v -> v.name == it.variantId.uppercase() }
                ?: return null
        )
    }
}

/**
 * Copies the four accessibility fields as they are, with no defaults.
 */
fun SwapAccessibility.mapToSwapAccessibilityUiState(): SwapAccessibilityUiState {
    return SwapAccessibilityUiState(
        swap = this.swap,
        currentProduct = this.currentProduct,
        availableProductSwap = this.availableProductSwap,
        checkbox = this.checkbox
    )
}
