package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui.VariantChipUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.VariantChipType
import com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui.VariantChipSelectorUiState
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

internal fun ProductDetailData.ProductDetails.mapToVariantChipSelectorUiState(
    type: VariantChipType
): VariantChipSelectorUiState? {
    // Returns null for non-variant products, missing variants, or an empty swatch list, so neither
    // selector is built.
    if (product.isVariant && variants != null) {
        if (variants.swatches.isEmpty()) {
            return null
        }
    } else {
        return null
    }

    val availableSwatches = when (type) {
        VariantChipType.COLOR -> {
            // Only colour-typed swatches are kept. Each one carries its nested sizes in
            // availableSizes, which selectedChipValue below reads.
            variants.swatches.filter { it.typeId == VariantChipType.COLOR }.map {
                VariantChipUiState(
                    code = it.code,
                    typeId = it.typeId,
                    colorName = it.actual,
                    color = it.hex?.hexToComposeColorFormatter(),
                    imageUrl = it.url,
                    size = null,
                    isSelected = it.isSelected,
                    isAvailable = it.isAvailable,
                    availableSizes = it.swatches
                )
            }
        }

        VariantChipType.SIZE -> {
            // swatches is non-empty because of the early return above, so first() does not throw.
            // The first swatch's typeId decides whether sizes are nested under colours or listed
            // at the top level.
            when (variants.swatches.first().typeId) {
                // Sizes are nested under the selected color swatch
                VariantChipType.COLOR -> {
                    // When no colour swatch is selected, the size selector gets an empty list
                    // rather than null.
                    variants.swatches.firstOrNull { it.isSelected }?.swatches?.map {
                        VariantChipUiState(
                            code = it.code,
                            typeId = it.typeId,
                            colorName = null,
                            color = null,
                            imageUrl = null,
                            size = it.actual,
                            isSelected = it.isSelected,
                            isAvailable = it.isAvailable
                        )
                    }.orEmpty()
                }

                VariantChipType.SIZE -> {
                    variants.swatches.map {
                        VariantChipUiState(
                            code = it.code,
                            typeId = it.typeId,
                            colorName = null,
                            color = null,
                            imageUrl = null,
                            size = it.actual,
                            isSelected = it.isSelected,
                            isAvailable = it.isAvailable
                        )
                    }
                }
            }
        }
    }

    val shouldShowDropdownArrow = when (type) {
        // Only the colour selector can show the dropdown arrow.
        VariantChipType.COLOR -> showVariantSelectorDropdown
        VariantChipType.SIZE -> false
    }

    // Only the size selector gets a size chart link.
    val assetChartUrl = when (type) {
        VariantChipType.COLOR -> {
            null
        }

        VariantChipType.SIZE -> {
            variants.sizeChartUrl?.url
        }
    }

    val selectedSwatch = availableSwatches.find { it.isSelected }
    // Size name selected within the selected swatch's nested sizes
    val selectedChipValue =
        availableSwatches.find { it.isSelected }?.availableSizes?.find { it.isSelected }?.actual

    return VariantChipSelectorUiState(
        typeId = type,
        variantList = availableSwatches,
        showVariantSelectorDropdown = shouldShowDropdownArrow,
        sizeChartUrl = assetChartUrl,
        selectedItem = selectedSwatch,
        selectedSize = selectedChipValue,
        moreQty = availableSwatches.size - 1,
        shouldShowSizeChart = type == VariantChipType.SIZE
    )
}
