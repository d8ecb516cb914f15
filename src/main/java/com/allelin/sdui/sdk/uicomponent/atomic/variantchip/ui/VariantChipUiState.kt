/*
 * Holds one variant chip's data and derives its theme-based styling and reload behaviour from it.
 * Border color and both corner shapes switch on typeId and read LdThemeV2, so they can only be
 * read during composition. getCodeToLoad and getLoadAsSelected both look up a chosen size by
 * matching Swatch.actual in availableSizes. getLoadAsSelected is true only when the size is
 * non-null and matches, and false when availableSizes is null.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * This a VariantChip UI state.
 */
data class VariantChipUiState(
    val code: String = "",
    val typeId: ProductDetailData.VariantChipType = ProductDetailData.VariantChipType.COLOR,
    val colorName: String? = null,
    val color: Color? = null,
    val imageUrl: String? = null,
    val size: String? = null,
    val isSelected: Boolean = false,
    val isAvailable: Boolean = false,
    val availableSizes: List<ProductDetailData.Swatch>? = null
) : UiState {

    /**
     * Return the border color.
     */
    val borderColor: Color
        /**
         * Reading the theme needs a composition, so this getter cannot be called from plain non-UI
         * code.
         */
        @Composable
        get() = with(LdThemeV2.color) {
            // The when has no else, so adding a VariantChipType entry means adding a branch here
            // and in both radius getters.
            when (typeId) {
                ProductDetailData.VariantChipType.COLOR -> { borderOnPrimary }
                ProductDetailData.VariantChipType.SIZE -> { borderDefault }
            }
        }

    /**
     *  Return inner border radius.
     */
    val innerRadius: RoundedCornerShape
        @Composable
        get() = with(LdThemeV2.radius) {
            // For COLOR the inner and outer shapes are the same large radius, while SIZE uses
            // small inside and medium outside.
            when (typeId) {
                ProductDetailData.VariantChipType.COLOR -> { variantsBorderRadiusLarge }
                ProductDetailData.VariantChipType.SIZE -> { variantsBorderRadiusSmall }
            }
        }

    /**
     *  Return outer border radius.
     */
    val outerRadius: RoundedCornerShape
        @Composable
        get() = with(LdThemeV2.radius) {
            when (typeId) {
                ProductDetailData.VariantChipType.COLOR -> { variantsBorderRadiusLarge }
                ProductDetailData.VariantChipType.SIZE -> { variantsBorderRadiusMedium }
            }
        }

    /**
     * Get the code to load based on selected size variant.
     */
    fun getCodeToLoad(selectedSize: String?): String {
        // Example: availableSizes holds a swatch with actual "M" and code "A2". "M" returns "A2",
        // while "L" and null both return this chip's code.
        return if (selectedSize != null) {
            val newCode = availableSizes?.find { it.actual == selectedSize }?.code
            // If no swatch matches or availableSizes is null, this chip's own code is used.
            newCode ?: code
        } else {
            code
        }
    }

    /**
     * Get the selected state based on selected size variant.
     */
    fun getLoadAsSelected(selectedSize: String?) =
        selectedSize?.let { availableSizes?.find { it.actual == selectedSize } != null } ?: false
}
