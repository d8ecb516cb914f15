/*
 * Holds the display settings for a long-text block and turns them into concrete theme values at
 * composition time. Both methods read LdThemeV2, so they must be called from inside a composable.
 */
package com.allelin.sdui.sdk.uicomponent.component.longtext.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.LongTextData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class LongTextUiState(
    val variantId: LongTextData.LongTextVariant = LongTextData.LongTextVariant.MEDIUM,
    val textStyle: TextStyle? = null,
    val textAlignment: TextAlign = TextAlign.Start,
    // Either a LongTextData.TextColor from the theme or a plain Color.
    val textColour: Any? = null,
    val linkColour: Color? = null,
    val markdown: String? = null,
    val hasHorizontalPadding: Boolean = true,
) : UiState {
    @Composable
    fun getTextColor(): Color? {
        val theme = LdThemeV2.color
        // A TextColor is mapped to its theme slot, and a plain Color is returned unchanged. Any
        // other value, including null, gives null, so the caller keeps its default colour.
        val colorRes = when (textColour) {
            is LongTextData.TextColor -> {
                when (textColour) {
                    LongTextData.TextColor.BLACK -> theme.textDefault
                    LongTextData.TextColor.WHITE -> theme.textOnPrimary
                    LongTextData.TextColor.DARK_GREY -> theme.textDeemphasized
                }
            }
            is Color -> {
                return textColour
            }
            else -> {
                return null
            }
        }
        return colorRes
    }

    @Composable
    fun getTypography(): TextStyle {
        val typography = LdThemeV2.typography
        // The textStyle field plays no part here. For example, the default MEDIUM variant gives
        // body2RegularRegular, and SMALL steps down to body4.
        return when (variantId) {
            LongTextData.LongTextVariant.SMALL -> typography.body4RegularRegular
            LongTextData.LongTextVariant.MEDIUM -> typography.body2RegularRegular
            LongTextData.LongTextVariant.LARGE -> typography.body1RegularRegular
        }
    }
}
