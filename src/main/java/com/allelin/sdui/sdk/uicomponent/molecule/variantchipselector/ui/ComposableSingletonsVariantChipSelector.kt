/*
 * Holds composable lambdas that render the variant chip selector and variant picker with mock
 * product data, one per preview state. Each lambda maps a product detail to a chip selector UI
 * state for one chip type (colour or size) and passes it with a no-op selection callback. Some
 * lambdas change the data before mapping, and some change the mapped state afterwards. The `!!`
 * after each mapping means composition throws if the mapping returns null for that product and
 * chip type. The lambdas share no state, and each fetches mock data again when it is composed.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.manager.f_2
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.VariantChipType
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.mapToVariantChipSelectorUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.ui.getProductDetailMockData

internal object ComposableSingletonsVariantChipSelector {

    /**
     * Baseline colour case: the mock data is used as it is, so any swatch the mock marks selected
     * is shown selected.
     */
    internal val lambda1: @Composable () -> Unit = {
        VariantChipSelectorUi(
            variantPicker = mapToVariantChipSelectorUiState(
                product = getVariantChipSelectorMockData().productDetail,
                variantChipType = VariantChipType.COLOR,
            )!!,
            onChipSelected = {}
        )
    }

    // Colour chips with every swatch deselected
    internal val lambda2: @Composable () -> Unit = {
        val state = getVariantChipSelectorMockData()
        val productDetail = state.productDetail
        VariantChipSelectorUi(
            variantPicker = mapToVariantChipSelectorUiState(
                product = state.copy(
                    productDetail = productDetail.copy(
                        variants = productDetail.variants?.copy(
                            swatches = getVariantChipSelectorMockData().productDetail.variants.swatches.map {
                                // Only the isSelected flag changes, and swatches already
                                // deselected are returned unchanged, so swatch order and count are
                                // kept.
                                if (it.isSelected) it.copy(isSelected = false) else it
                            }
                        )
                    )
                ).productDetail,
                variantChipType = VariantChipType.COLOR
            )!!,
            onChipSelected = {}
        )
    }

    /**
     * Size chips with the size guide link forced visible: the mapped state is copied, which
     * overrides whatever the mapping set for that flag.
     */
    internal val lambda3: @Composable () -> Unit = {
        VariantChipSelectorUi(
            variantPicker = mapToVariantChipSelectorUiState(
                product = getVariantChipSelectorMockData().productDetail,
                variantChipType = VariantChipType.SIZE,
            )!!.copy(
                isSizeGuideLinkVisible = true
            ),
            onChipSelected = {}
        )
    }

    // Size chips with every nested swatch deselected
    internal val lambda4: @Composable () -> Unit = {
        val state = getVariantChipSelectorMockData()
        val productDetail = state.productDetail
        VariantChipSelectorUi(
            variantPicker = mapToVariantChipSelectorUiState(
                product = state.copy(
                    productDetail = productDetail.copy(
                        variants = productDetail.variants?.copy(
                            swatches = getVariantChipSelectorMockData().productDetail.variants.swatches.map {
                                // For size, the selection is cleared on the swatches nested inside
                                // each top-level swatch, so the outer swatch is copied and only
                                // its inner list is rewritten; a null inner list stays null.
                                it.copy(
                                    swatches = it.swatches?.map { swatch ->
                                        if (swatch.isSelected) swatch.copy(isSelected = false) else swatch
                                    }
                                )
                            }
                        )
                    )
                ).productDetail,
                variantChipType = VariantChipType.SIZE
            )!!.copy(
                isSizeGuideLinkVisible = true
            ),
            onChipSelected = {}
        )
    }

    /**
     * Renders the picker instead of the selector, and shouldBeExpanded is taken from f_2.z with
     * the current composer.
     */
    internal val lambda5: @Composable () -> Unit = {
        VariantPickerUi(
            variantPicker = mapToVariantChipSelectorUiState(
                product = getVariantChipSelectorMockData().productDetail,
                variantChipType = VariantChipType.COLOR,
            )!!,
            shouldBeExpanded = f_2.z(0, currentComposer, 1),
            onChipSelected = {}
        )
    }

    /**
     * Unlike the other lambdas, this one maps the product detail mock data rather than the chip
     * selector mock data.
     */
    internal val lambda6: @Composable () -> Unit = {
        VariantPickerUi(
            variantPicker = mapToVariantChipSelectorUiState(
                product = getProductDetailMockData().productDetail,
                variantChipType = VariantChipType.SIZE
            )!!,
            shouldBeExpanded = f_2.z(0, currentComposer, 1),
            onChipSelected = {}
        )
    }
}
