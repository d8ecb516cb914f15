/*
 * Holds the server-sent strings for a long text block and resolves them, once at construction,
 * into enum values with fixed fallbacks. It then maps the result to a UI state for rendering. The
 * raw strings stay as given, so serialization keeps them while rendering uses the resolved enums.
 */
package com.allelin.sdui.sdk.uicomponent.component.longtext.data

import androidx.compose.ui.text.style.TextAlign
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.TextAlignment
import com.allelin.sdui.sdk.uicomponent.component.longtext.ui.LongTextUiState
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * Raw data definition for a long text component.
 */
@JsonClass(generateAdapter = true)
public data class LongTextData(
    val variantId: String = "MEDIUM",
    val textAlignment: String = "LEFT".lowercase(),
    val textColour: String = "BLACK",
    val markdownContentBody: String
) : UiComponentData {
    /**
     * Matching ignores case, so "large" gives LARGE, and an unknown id such as "HUGE" falls back
     * to MEDIUM.
     */
    val variantType: LongTextVariant =
        LongTextVariant.values().find { it.name.equals(variantId, ignoreCase = true) }
            ?: LongTextVariant.MEDIUM

    /**
     * The default "left" matches LEFT only because the lookup ignores case.
     */
    val textAlignmentId: TextAlignment =
        TextAlignment.values().find { it.name.equals(textAlignment, ignoreCase = true) }
            ?: TextAlignment.LEFT

    val textColourId: TextColor =
        TextColor.values().find { it.name.equals(textColour, ignoreCase = true) }
            ?: TextColor.BLACK

    public enum class LongTextVariant {
        SMALL,
        MEDIUM,
        LARGE
    }

    public enum class TextColor {
        BLACK,
        WHITE,
        DARK_GREY
    }
}

fun LongTextData.mapToLongTextUiState(): LongTextUiState {
    // CENTER and CENTRE both map to centred text, and the when must list every TextAlignment
    // constant to compile as an expression.
    val textAlign = when (textAlignmentId) {
        TextAlignment.LEFT -> TextAlign.Start
        TextAlignment.CENTER, TextAlignment.CENTRE -> TextAlign.Center
        TextAlignment.RIGHT -> TextAlign.End
        TextAlignment.JUSTIFY -> TextAlign.Justify
    }
    // A blank body is passed on as no content at all
    return LongTextUiState(
        variantId = variantType,
        textAlignment = textAlign,
        textColour = textColourId,
        markdown = if (markdownContentBody.isNotBlank()) markdownContentBody else null
    )
}
