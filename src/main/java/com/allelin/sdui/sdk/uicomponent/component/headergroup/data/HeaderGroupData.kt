/*
 * Declares the header group payload read from JSON and the extension functions that turn header
 * group, free-text and paragraph data into UI states, plus conversions from alignment strings to
 * TextAlignment and from TextAlignment to Compose TextAlign. The mappers mostly copy fields across
 * and derive only the add-to-list button state, the paragraph colour and the alignment.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import androidx.compose.ui.text.style.TextAlign
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.atomic.ButtonState
import com.allelin.sdui.sdk.uicomponent.atomic.ProductSearchAddToListUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.component.headline.ui.ParagraphUiState
import com.allelin.sdui.sdk.uicomponent.data.ListStatus
import com.allelin.sdui.sdk.uicomponent.molecule.freetext.FreeTextUiState
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

@JsonClass(generateAdapter = true)
public data class HeaderGroupData(
    val paragraph: Paragraph? = null,
    val callToAction: CallToAction? = null,
    val headline: Headline? = null,
    val desktopImage: ImageData? = null,
    val mobileImage: ImageData? = null,
    val tabletImage: ImageData? = null
) : UiComponentData

/**
 * Passes paragraph, call to action, headline and the mobile and tablet images through unchanged.
 */
internal fun HeaderGroupData.mapToHeaderGroupDataUiState(): HeaderGroupUiState {
    return HeaderGroupUiState(
        paragraph = paragraph,
        callToAction = callToAction,
        headline = headline,
        mobileImage = mobileImage,
        tabletImage = tabletImage
    )
}

/**
 * Matches exact upper-case names only, also accepting the CENTRE spelling as CENTER; null,
 * lower-case or unknown input such as "center" falls back to LEFT.
 */
internal fun String?.getTextAlignmentEnum(): TextAlignment {
    return when (this) {
        "LEFT" -> {
            TextAlignment.LEFT
        }

        "CENTER" -> {
            TextAlignment.CENTER
        }

        "RIGHT" -> {
            TextAlignment.RIGHT
        }

        "JUSTIFY" -> {
            TextAlignment.JUSTIFY
        }

        "CENTRE" -> {
            TextAlignment.CENTER
        }

        else -> {
            TextAlignment.LEFT
        }
    }
}

internal fun FreeText.mapToFreeTextUiState(): FreeTextUiState {
    return FreeTextUiState(
        text = text,
        productItemId = productItemId,
        removeFromList = removeFromListCta,
        productImageList = productImage,
        addToList = addToListCta,
        productSearchAddToListUiState = when (type) {
            null -> {
                ProductSearchAddToListUiState(
                    currentState = ButtonState.NotAdded
                )
            }

            ListStatus.ADD_TO_LIST -> {
                ProductSearchAddToListUiState(
                    currentState = ButtonState.NotAdded
                )
            }

            ListStatus.NONE -> {
                ProductSearchAddToListUiState(
                    currentState = ButtonState.NotAdded
                )
            }

            ListStatus.WITHIN_LIST -> {
                ProductSearchAddToListUiState(
                    currentState = ButtonState.AddedToList
                )
            }

            ListStatus.LOADING -> {
                ProductSearchAddToListUiState(
                    currentState = ButtonState.Loading
                )
            }
        }
    )
}

/**
 * The colour is converted only when present, so a missing colour leaves paragraphColor null; icon
 * is passed on as hasIcon.
 */
internal fun Paragraph.mapToParagraphUiState(): ParagraphUiState {
    return ParagraphUiState(
        paragraphText = paragraphText,
        markdown = markdown,
        alignment = alignment,
        variantId = variantId,
        paragraphColor = colour?.hexToComposeColorFormatter(),
        hasIcon = icon
    )
}

// Maps the alignment to its Compose text alignment.
internal fun TextAlignment.textAlign(): TextAlign {
    // LEFT and RIGHT map to Start and End, which Compose mirrors in right-to-left layouts; CENTER
    // and CENTRE both give Center. With no else branch, every TextAlignment value needs a branch
    // here.
    return when (this) {
        TextAlignment.LEFT -> TextAlign.Start
        TextAlignment.CENTER -> TextAlign.Center
        TextAlignment.RIGHT -> TextAlign.End
        TextAlignment.JUSTIFY -> TextAlign.Justify
        TextAlignment.CENTRE -> TextAlign.Center
    }
}
