/*
 * Renders a paragraph block from view-model state, with an optional leading icon and either
 * markdown or plain text. Headline collects the view model's state flow and passes it to
 * ParagraphUi, turning link clicks into deeplink intents sent back to the view model. ParagraphUi
 * works from the state alone: it picks alignment, icon, colour and typography from string fields
 * of the state, and falls back to theme defaults when a variant lookup gives null. Markdown is
 * used before plain text, and nothing is drawn when both are null or blank. The preview functions
 * wrap ParagraphUi in ThemeV2 with fixed states.
 */
package com.allelin.sdui.sdk.uicomponent.component.headline.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Paragraph
import com.allelin.sdui.sdk.uicomponent.component.headline.data.HeadlineData
import com.allelin.sdui.sdk.uicomponent.component.headline.viewmodel.HeadlineViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.getIconSize
import com.allelin.sdui.sdk.uicomponent.util.getParagraphColour
import com.allelin.sdui.sdk.uicomponent.util.getParagraphTypography
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import dev.jeziellago.compose.markdowntext.MarkdownText

val mockHeadlineData = HeadlineData(
    "Fruits & Vegetables",
    "Prices are subject to change based on offers available at pickup time. Your total and receipt will reflect any changes.",
)

/**
 * The EXPLORE_MORE variant id is the one value that makes ParagraphUi pick the sparkle icon.
 */
val mockParagraphData = Paragraph(
    paragraphText = "Explore More",
    variantId = "EXPLORE_MORE",
)

@Composable
fun Headline(viewModel: HeadlineViewModel) {
    // Collection is lifecycle-aware, so updates stop while the lifecycle is below started, and
    // each new state value recomposes ParagraphUi.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Links are not opened here; the link string is wrapped in GotoDeeplinkIntent so the view
    // model decides how to navigate.
    ParagraphUi(
        uiState = uiState,
        onLinkClicked = { link -> viewModel.onIntent(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(link)) }
    )
}

@Composable
fun ParagraphUi(
    uiState: ParagraphUiState,
    modifier: Modifier = Modifier,
    onLinkClicked: (String) -> Unit,
) {
    // When both text sources are null or blank, the function emits nothing, not even the padded
    // Row, so an empty paragraph takes no space.
    if (uiState.paragraphText.isNotNullOrBlank() ||
        uiState.markdown.isNotNullOrBlank()
    ) {
        // The same value pads both start and end, so addPadding = false gives spacingSp00 on both
        // sides.
        val paddingLeft = if (uiState.addPadding) {
            LdThemeV2.spacing.elementLarge
        } else {
            LdThemeV2.spacing.spacingSp00
        }
        // The Row only tells centre apart from start, so "RIGHT" keeps the Row at Start while
        // textAlign below becomes End. Any other alignment, null included, falls back to Start.
        val arrangement =
            when (uiState.alignment) {
                "CENTER", "CENTRE" -> Arrangement.Center
                else -> Arrangement.Start
            }

        val textAlign =
            when (uiState.alignment) {
                "RIGHT" -> TextAlign.End
                "CENTER", "CENTRE" -> TextAlign.Center
                else -> TextAlign.Start
            }

        // This is worked out even when hasIcon is false. Any variant other than EXPLORE_MORE, null
        // included, gets the alert icon; for example, "PRIMARY" and "CALL_BACK" both show
        // ic_helios_alert.
        val drawableId =
            when (uiState.variantId) {
                "EXPLORE_MORE" -> R.drawable.ic_helios_sparkle
                else -> R.drawable.ic_helios_alert
            }

        // An explicit paragraphColor comes first, then the colour for the variant, then the theme
        // default. The same colour also tints the icon.
        val textColor =
            uiState.paragraphColor
                ?: getParagraphColour(uiState.variantId)
                ?: LdThemeV2.color.textDefault

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = paddingLeft, end = paddingLeft)
                .semantics(mergeDescendants = true) {
                    // The Row merges its children into one accessibility node with a single
                    // description. Non-blank markdown wins over paragraphText, so the spoken text
                    // matches what is drawn. The children clear their own semantics so the text is
                    // not read twice.
                    contentDescription =
                        uiState.markdown?.takeIf { it.isNotBlank() }
                            ?: uiState.paragraphText.orEmpty()
                },
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.Top,
        ) {
            if (uiState.hasIcon) {
                // A variant with no size of its own gets the medium paragraph icon size.
                val iconSize =
                    getIconSize(uiState.variantId)
                        ?: LdThemeV2.sizing.paragraphIconMedium

                Icon(
                    painter = painterResource(id = drawableId),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(TestTag.PARAGRAPH_ICON)
                        .padding(end = LdThemeV2.spacing.elementMedium)
                        .size(iconSize),
                    tint = textColor,
                )
            }

            // Markdown is checked first, so when both fields are set, paragraphText is neither
            // drawn nor spoken.
            if (uiState.markdown.isNotNullOrBlank()) {
                MarkdownText(
                    markdown = uiState.markdown.orEmpty(),
                    modifier = Modifier
                        .testTag(TestTag.PARAGRAPH_TEXT)
                        .clearAndSetSemantics { },
                    textAlign = textAlign,
                    style =
                        (
                            getParagraphTypography(uiState.variantId)
                                ?: LdThemeV2.typography.body4RegularRegular
                            ).copy(
                            color = textColor,
                        ),
                    onLinkClicked = onLinkClicked,
                )
            } else if (uiState.paragraphText.isNotNullOrBlank()) {
                Text(
                    text = uiState.paragraphText.orEmpty(),
                    modifier = Modifier
                        .testTag(TestTag.PARAGRAPH_TEXT)
                        .clearAndSetSemantics { },
                    color = textColor,
                    textAlign = textAlign,
                    style =
                        getParagraphTypography(uiState.variantId)
                            ?: LdThemeV2.typography.body4RegularRegular,
                )
            }
        }
    }
}

/**
 * The SECONDARY variant here, like PRIMARY and CALL_BACK in the next previews, goes to the alert
 * icon under the drawableId rule.
 */
@Composable
fun PriceDisclaimerPreview1() {
    ThemeV2 {
        ParagraphUi(
            uiState =
                ParagraphUiState(
                    paragraphText = "Official raw karat diamond chunk",
                    addPadding = true,
                    hasIcon = true,
                    variantId = "SECONDARY",
                ),
            onLinkClicked = {},
        )
    }
}

@Composable
fun PriceDisclaimerPreview2() {
    ThemeV2 {
        // With hasIcon false, only the padded text is drawn.
        ParagraphUi(
            uiState =
                ParagraphUiState(
                    paragraphText = "Official raw karat diamond chunk",
                    addPadding = true,
                    hasIcon = false,
                ),
            onLinkClicked = {},
        )
    }
}

@Composable
fun PriceDisclaimerPreview3() {
    ThemeV2 {
        ParagraphUi(
            uiState =
                ParagraphUiState(
                    paragraphText = "Official raw karat diamond chunk",
                    addPadding = false,
                    hasIcon = true,
                    variantId = "PRIMARY",
                ),
            onLinkClicked = {},
        )
    }
}

@Composable
fun PriceDisclaimerPreview4() {
    ThemeV2 {
        ParagraphUi(
            uiState =
                ParagraphUiState(
                    paragraphText = "Official raw karat diamond chunk",
                    addPadding = false,
                    hasIcon = true,
                    variantId = "CALL_BACK",
                ),
            onLinkClicked = {},
        )
    }
}

/**
 * With paragraphText null, only markdown passes the guard, so this preview goes through the
 * MarkdownText branch and takes its spoken description from the markdown.
 */
@Composable
fun PriceDisclaimerPreviewWithMarkdownAndHiddenText() {
    ThemeV2 {
        Column {
            ParagraphUi(
                uiState =
                    ParagraphUiState(
                        paragraphText = null,
                        markdown = "Examining hidden text!",
                        addPadding = false,
                        hasIcon = true,
                        variantId = "PRIMARY",
                    ),
                onLinkClicked = {},
            )
        }
    }
}
