/*
 * Holds the variant of a multi-function button, plus optional data, and turns the variant into
 * theme values for that button. Colors, padding and size are all read from LdThemeV2 inside
 * composable calls, so they can only be read during composition. Colors also depend on the pressed
 * flag that the button passes in.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.MultiFunctionButtonData.MultiFunctionData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.MultiFunctionButtonType

/**
 * Represents the UI state for the multi-function button.
 */
data class MultiFunctionButtonUiState(
    val variantId: MultiFunctionButtonType = MultiFunctionButtonType.EXPLORE_MORE,
    val data: MultiFunctionData? = null
) {
    /**
     * Picks the background and content colors from the variant and the pressed flag. For example,
     * EXPLORE_MORE pressed gives backgroundAccent3SubduedPressed on iconAccent3. The disabled
     * colors are the same for every variant.
     */
    @Composable
    fun getBackground(isPressed: Boolean): ButtonColors =
        with(LdThemeV2.color) {
            val backgroundColor: Color
            val contentColor: Color

            when (variantId) {
                MultiFunctionButtonType.VIRTUAL_TRY_ON -> {
                    backgroundColor = if (isPressed) interactivePressed else interactiveDefault
                    contentColor = if (isPressed) iconOnInteractive else textOnInteractive
                }

                MultiFunctionButtonType.EXPLORE_MORE -> {
                    backgroundColor = if (isPressed) backgroundAccent3SubduedPressed
                    else backgroundAccent3Subdued
                    // The content color is iconAccent3 whether pressed or not; only the background
                    // changes on press.
                    contentColor = iconAccent3
                }
            }

            ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                disabledBackgroundColor = actionPrimaryDisabled,
                disabledContentColor = textOnActionPrimaryDisabled,
            )
        }

    /**
     * Applied before size on the button, so it adds space around the button. EXPLORE_MORE
     * therefore takes iconButtonSize plus elementMedium on each side, while VIRTUAL_TRY_ON adds
     * spacingSp00.
     */
    val padding: Dp
        @Composable get() =
            with(LdThemeV2) {
                when (variantId) {
                    MultiFunctionButtonType.VIRTUAL_TRY_ON -> {
                        spacing.spacingSp00
                    }

                    MultiFunctionButtonType.EXPLORE_MORE -> {
                        spacing.elementMedium
                    }
                }
            }

    /**
     * VIRTUAL_TRY_ON uses the larger iconButtonLargeSize to make room for its label, and
     * EXPLORE_MORE uses iconButtonSize.
     */
    val size: Dp
        @Composable get() =
            with(LdThemeV2) {
                when (variantId) {
                    MultiFunctionButtonType.VIRTUAL_TRY_ON -> {
                        sizing.iconButtonLargeSize
                    }

                    MultiFunctionButtonType.EXPLORE_MORE -> {
                        sizing.iconButtonSize
                    }
                }
            }
}
