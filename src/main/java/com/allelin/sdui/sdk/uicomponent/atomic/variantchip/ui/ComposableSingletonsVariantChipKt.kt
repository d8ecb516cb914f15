/*
 * Shows variant chips side by side in preview rows, one row each for the image, color and size
 * mock states. Each row renders three VariantChipUi calls built by copying one mock and overriding
 * only the flags or label under test, so each row contrasts the mock's own defaults with an
 * unavailable chip and a selected chip. Spacing comes from LdThemeV2, so each lambda must run
 * inside a composition where that theme is reachable.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * Rows of sample variant chips (image, color and size) in their default, unselected and selected states.
 */
object ComposableSingletonsVariantChipKt {

    /**
     * The image row keeps the mock's own selection and availability in the first chip, so its look
     * depends on whatever variantChipImageMockData sets.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Row(
            Modifier.padding(LdThemeV2.spacing.elementMedium),
            Arrangement.spacedBy(LdThemeV2.spacing.elementMedium)
        ) {
            VariantChipUi(
                uiState = variantChipImageMockData
            )
            VariantChipUi(
                uiState = variantChipImageMockData.copy(isSelected = false, isAvailable = false)
            )
            VariantChipUi(
                uiState = variantChipImageMockData.copy(isSelected = true)
            )
        }
    }

    /**
     * Same three-chip pattern as the image row, driven by the color mock.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Row(
            Modifier.padding(LdThemeV2.spacing.elementMedium),
            Arrangement.spacedBy(LdThemeV2.spacing.elementMedium)
        ) {
            VariantChipUi(uiState = variantChipColorMockData)
            VariantChipUi(
                uiState = variantChipColorMockData.copy(isSelected = false, isAvailable = false)
            )
            VariantChipUi(
                uiState = variantChipColorMockData.copy(isSelected = true)
            )
        }
    }

    /**
     * The size row also overrides the text label to see how chips handle varied label lengths.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Row(
            Modifier.padding(LdThemeV2.spacing.elementMedium),
            Arrangement.spacedBy(LdThemeV2.spacing.elementMedium)
        ) {
            VariantChipUi(
                uiState = variantChipSizeMockData.copy(size = "4.2 ml")
            )
            VariantChipUi(
                uiState = variantChipSizeMockData.copy(isSelected = false, isAvailable = false)
            )
            // Pairs selected with unavailable and a long label, a mix the other rows never show.
            VariantChipUi(
                uiState = variantChipSizeMockData.copy(size = "XXXXXXS", isSelected = true, isAvailable = false)
            )
        }
    }
}
