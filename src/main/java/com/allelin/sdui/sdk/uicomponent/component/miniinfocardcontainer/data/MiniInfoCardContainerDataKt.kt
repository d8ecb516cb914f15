/*
 * Turns decoded container and card data into Compose UI state. Each card's raw strings are
 * translated: alignment names become Compose or card alignment values with fallbacks, and a
 * non-empty hex colour becomes a Color. The container mapper decides card width once for the whole
 * list, based on how many cards there are.
 */
package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui.MiniInfoCardContainerUiState
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui.MiniInfoCardImageAlignment
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui.MiniInfoCardUiState
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

/**
 * Largest card count still laid out full width; for example, 3 cards give isFullWidth true for
 * every card, while 4 give false for all.
 */
private const val GRID_HEIGHT = 3

/**
 * Null or empty strings yield null without calling the hex formatter.
 */
private fun MiniInfoCardData.getBackgroundColor(): Color? =
    takeIf { !it.backgroundColor.isNullOrEmpty() }?.backgroundColor?.hexToComposeColorFormatter()

/**
 * Matching is case-sensitive; null or any other text, such as "top", falls back to Alignment.Top.
 */
private val MiniInfoCardData.bodyTextAlignment: Alignment.Vertical
    get() =
        when (displayTextAlignment) {
            "Top" -> Alignment.Top
            "Bottom" -> Alignment.Bottom
            "Middle" -> Alignment.CenterVertically
            else -> Alignment.Top
        }

/**
 * Null or unrecognised values default to LEFT, the same as an explicit "Left".
 */
private fun MiniInfoCardData.getImageAlignment(): MiniInfoCardImageAlignment =
    when (imageAlignment) {
        "Left" -> MiniInfoCardImageAlignment.LEFT
        "Right" -> MiniInfoCardImageAlignment.RIGHT
        else -> MiniInfoCardImageAlignment.LEFT
    }

/**
 * Width defaults to full when the caller does not pass the container's decision.
 */
internal fun MiniInfoCardData.mapToMiniInfoCardUiState(isCardFullWidth: Boolean = true) =
    MiniInfoCardUiState(
        contentId = contentId,
        headline = headline,
        displayText = displayText,
        displayTextAlignment = bodyTextAlignment,
        isFullWidth = isCardFullWidth,
        image = image,
        imageAlignment = getImageAlignment(),
        backgroundColor = getBackgroundColor(),
        showBorder = showBorder,
    )

internal fun MiniInfoCardContainerData.mapToUiState() =
    MiniInfoCardContainerUiState(
        headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
        miniInfoCards = miniInfoCards.map { it.mapToMiniInfoCardUiState(miniInfoCards.size <= GRID_HEIGHT) },
    )
