/*
 * Renders a server-driven block of Markdown text. LongText collects the view model's state and
 * hands it, with the view model's intent handler, to LongTextUi. LongTextUi draws nothing until
 * the state holds Markdown, adds optional horizontal padding, and sends each tapped link back as a
 * deeplink intent. The previews build that state from shared mock data through
 * mapToLongTextUiState, overriding the variant or colours.
 */
package com.allelin.sdui.sdk.uicomponent.component.longtext.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.LongTextData
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.mapToLongTextUiState
import com.allelin.sdui.sdk.uicomponent.component.longtext.viewmodel.LongTextViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * Base data for all three previews, which copy it and change only variantId or textColour.
 * trimIndent removes the shared indentation so the list lines start at column zero and parse as
 * Markdown bullets.
 */
val longTextMockData: LongTextData = LongTextData(
    variantId = "SMALL",
    textAlignment = "left",
    textColour = "BLACK",
    markdownContentBody = """
        Free shipping on orders over $50.
        Free returns in-store. $9 returns online.
        
        - Returns to store or by mail within 30 days of purchase date, with original tags and invoice.
        - Sales are final on all gift cards.
        
        **See [Shipping & Handling Policy](http://shippingtest/url) and [Return and Exchange](http://returntest/url) for full details.**
    """.trimIndent(),
)

@Composable
fun LongText(viewModel: LongTextViewModel) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    LongTextUi(uiState = state, onIntent = viewModel::onIntent)
}

@Preview
@Composable
fun LongTextSmallPreview() {
    val data = longTextMockData
    // The colours set just below replace whatever colours the mapping produced for the SMALL
    // variant.
    val uiState = data.mapToLongTextUiState()
    LongTextUi(
        uiState = uiState.copy(
            textColour = LdThemeV2.color.textDeemphasized,
            linkColour = LdThemeV2.color.textAccent1,
        ),
        onIntent = {},
    )
}

@Preview
@Composable
fun LongTextMediumPreview() {
    // Tries the MEDIUM variant with white text.
    val data = longTextMockData.copy(variantId = "MEDIUM", textColour = "WHITE")
    val uiState = data.mapToLongTextUiState()
    LongTextUi(uiState = uiState, onIntent = {})
}

@Preview
@Composable
fun LongTextLargePreview() {
    val data = longTextMockData.copy(variantId = "LARGE")
    val uiState = data.mapToLongTextUiState()
    LongTextUi(uiState = uiState, onIntent = {})
}

@Composable
fun LongTextUi(
    modifier: Modifier = Modifier,
    uiState: LongTextUiState,
    onIntent: (UiIntent) -> Unit,
) {
    // When markdown is null, nothing is emitted at all, not even the padded column.
    uiState.markdown?.let { markdown ->
        val spacing = LdThemeV2.spacing
        val color = LdThemeV2.color

        Column(
            modifier = modifier
                .fillMaxWidth()
                .let {
                    // Only the start and end edges get elementLarge padding. Otherwise the
                    // incoming modifier passes through unchanged.
                    if (uiState.hasHorizontalPadding) {
                        it.padding(
                            start = spacing.elementLarge,
                            end = spacing.elementLarge,
                        )
                    } else {
                        it
                    }
                },
        ) {
            // A non-null textStyle is used as given, so the state's text colour and alignment
            // apply only when the style is built from getTypography. Tapped link strings become
            // GotoDeeplinkIntent. In the previews, onIntent does nothing.
            MarkdownText(
                markdown = markdown,
                modifier = Modifier
                    .testTag(TestTag.LONG_TEXT_MARKDOWN)
                    .fillMaxWidth(),
                // Links use the link colour, else the text colour, else the theme default.
                linkColor = uiState.linkColour ?: uiState.getTextColor() ?: color.textDefault,
                style = uiState.textStyle ?: uiState.getTypography().copy(
                    color = uiState.getTextColor() ?: color.textDefault,
                    textAlign = uiState.textAlignment,
                ),
                onLinkClicked = { link ->
                    onIntent(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(link))
                },
            )
        }
    }
}
