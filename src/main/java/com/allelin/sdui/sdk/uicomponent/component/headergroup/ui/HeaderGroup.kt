/*
 * Renders a server-driven header group as a column holding an optional image, headline, paragraph
 * and call-to-action link. HeaderGroup collects the view model's state flow and passes it, along
 * with the view model's intent handler, to HeaderGroupUi. HeaderGroupUi draws each section only
 * when its data is present. CTA clicks and links tapped in the headline or paragraph text become
 * UiIntents sent back through onIntent. The mock HeaderGroupData values feed the preview-style
 * composables, which copy a mock with other variant ids, colours or alignment, map it to a ui
 * state, and render it inside ThemeV2.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Paragraph
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToParagraphUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.viewmodel.HeaderGroupViewModel
import com.allelin.sdui.sdk.uicomponent.component.headline.ui.ParagraphUi
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.handle
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel.ComponentIntent.GotoDeeplinkIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader

/**
 * Mock with every section filled, including markdown for headline and paragraph and an image whose
 * second ImageData argument is null.
 */
val headerGroupMockData = HeaderGroupData(
    paragraph = Paragraph(
        paragraphText = "Prices are subject to change based on offers available at pickup time. Your total and receipt will reflect any changes.",
        variantId = "LARGE_01",
        markdown = "[Markdown](https://www.markdownguide.org) text in paragraph <i>italics</i>."
    ),
    callToAction = CallToAction("Click here", "url"),
    headline = Headline(
        headlineText = "This is a test Headline on 2 lines",
        callToAction = CallToAction("Click here", "url"),
        variantId = "LARGE_01",
        markdown = "[Markdown text](https://www.markdownguide.org) in headline <b>bold</b>."
    ),
    mobileImage = ImageData(
        url = "https://assets.example/content/dam/creative-assets/helios/homepage-v2/horizontal-tile/Horizontal-tile-placeholder.png",
        null
    )
)

/**
 * Mock with no markdown and no image, so HeaderGroupUi skips the Image branch and starts with the
 * headline.
 */
val headerGroupMockData2 = HeaderGroupData(
    paragraph = Paragraph(
        paragraphText = "Prices are subject to change based on offers available at pickup time. Your total and receipt will reflect any changes.",
        variantId = "LARGE_01"
    ),
    callToAction = CallToAction("Click here", "url"),
    headline = Headline(
        headlineText = "This is a Headline",
        callToAction = CallToAction("Click here", "url"),
        variantId = "LARGE_01"
    ),
    mobileImage = null
)

/**
 * Mock that leaves variant ids unset on both headline and paragraph, so they keep whatever their
 * data classes provide.
 */
val headerGroupDefaultMockData = HeaderGroupData(
    paragraph = Paragraph(
        paragraphText = "Prices are subject to change based on offers available at pickup time. Your total and receipt will reflect any changes."
    ),
    callToAction = CallToAction("Click here", "url"),
    headline = Headline(
        headlineText = "This is a test Headline on 2 lines",
        callToAction = CallToAction("Click here", "url")
    ),
    mobileImage = ImageData(
        url = "https://assets.example/content/dam/creative-assets/helios/homepage-v2/horizontal-tile/Horizontal-tile-placeholder.png",
        null
    )
)

@Composable
fun HeaderGroup(viewModel: HeaderGroupViewModel) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // HeaderGroupUi.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    HeaderGroupUi(uiState = uiState, onIntent = viewModel::onIntent)
}

@Composable
fun HeaderGroupPreview() {
    ThemeV2 {

    }
}

@Composable
fun HeaderGroupPreviewLarge() {
    // The safe calls keep paragraph or headline null if the mock has none, and copy only overrides
    // the named fields.
    val modifiedData = headerGroupMockData.copy(
        paragraph = headerGroupMockData.paragraph?.copy(variantId = "REGULAR_01", colour = "#FF2200"),
        headline = headerGroupMockData.headline?.copy(variantId = "LARGE_01")
    )
    ThemeV2 {
        HeaderGroupUi(
            uiState = modifiedData.mapToHeaderGroupDataUiState(),
            onIntent = {})
    }
}

@Composable
fun HeaderGroupPreviewSmall() {
    // Same pattern as the large preview, but with the SMALL_04 variant and a different paragraph
    // colour.
    val modifiedData = headerGroupMockData.copy(
        paragraph = headerGroupMockData.paragraph?.copy(variantId = "SMALL_04", colour = "#BB1100"),
        headline = headerGroupMockData.headline?.copy(variantId = "SMALL_04")
    )
    ThemeV2 {
        HeaderGroupUi(
            uiState = modifiedData.mapToHeaderGroupDataUiState(),
            onIntent = {}
        )
    }
}

/**
 * Stacks the sections in a fixed order: image, headline, paragraph, CTA. Sections whose data is
 * null are skipped. Every user action is reported only through onIntent, so the caller decides how
 * intents are handled.
 */
@Composable
internal fun HeaderGroupUi(
    modifier: Modifier = Modifier,
    uiState: HeaderGroupUiState,
    onIntent: (UiIntent) -> Unit
) {
    val color = LdThemeV2.color
    val textstyle = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    // The painter is remembered on every composition, even when the url is null and no image is
    // drawn. It shows the circle placeholder while loading and the rectangle drawable if the
    // request fails.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(uiState.mobileImage?.url)
            .placeholder(R.drawable.image_placeholder_coming_soon_circle)
            .error(R.drawable.image_placeholder_rectangle)
            .build()
    )
    Column(
        modifier = modifier.testTag(TestTag.HEADER_GROUP),
        verticalArrangement = Arrangement.spacedBy(spacing.elementMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // A null image or a null or blank url skips the image entirely; for example,
        // headerGroupMockData2 renders without it.
        if (!uiState.mobileImage?.url.isNullOrBlank()) {
            val contentDesc = uiState.mobileImage?.altText
            // Alt text reaches the Image as contentDescription and also through the semantics
            // modifier, which falls back to an empty string when alt text is null.
            Image(
                modifier = Modifier
                    .testTag(TestTag.HEADER_GROUP_LOGO_IMAGE)
                    .wrapContentSize()
                    .padding(horizontal = spacing.elementLarge)
                    .size(sizing.iconsizexl)
                    .semantics { contentDescription = uiState.mobileImage?.altText ?: "" },
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Fit,
                painter = painter,
                contentDescription = contentDesc
            )
        }

        // The headline's CTA is routed through handle with onIntent, while links in its text
        // become GotoDeeplinkIntent with the tapped deeplink.
        uiState.headline?.let { headline ->
            ComponentHeader(
                headline = headline.headlineText,
                markdown = headline.markdown,
                alignment = headline.alignment,
                headlineColor = headline.colour,
                callToAction = headline.callToAction,
                variantId = headline.variantId,
                onCtaEvent = { cta -> cta.handle(onIntent) },
                onLinkClicked = { deeplink -> onIntent(GotoDeeplinkIntent(deeplink)) }
            )
        }

        // The paragraph is mapped to its own ui state on each composition, and its links follow
        // the same deeplink path as the headline's.
        uiState.paragraph?.let { paragraph ->
            val paragraphUiState = paragraph.mapToParagraphUiState()
            ParagraphUi(uiState = paragraphUiState, onLinkClicked = {deeplink -> onIntent(GotoDeeplinkIntent(deeplink)) })
        }

        // The CTA is drawn only when it is non-null and actionable. Its row is centred only if the
        // headline alignment is exactly "CENTRE" or "CENTER"; a missing headline or any other
        // value gives Start.
        uiState.callToAction?.let { callToAction ->
            if (callToAction.isActionable) {
                // The CTA row follows the headline's horizontal alignment
                val arrangement = when (uiState.headline?.alignment) {
                    "CENTRE", "CENTER" -> Arrangement.Center
                    else -> Arrangement.Start
                }
                // An actionable CTA with blank text still shows nothing, since there would be no
                // visible label to tap.
                if(uiState.callToAction.text.isNotBlank()){
                    // The row fills the width so that horizontalArrangement can centre the text.
                    // It uses the same elementLarge side padding as the image.
                    Row(
                        modifier = Modifier
                            .padding(start = spacing.elementLarge, end = spacing.elementLarge)
                            .fillMaxWidth(),
                        horizontalArrangement = arrangement,
                        verticalAlignment = Alignment.Top){

                        // The label uses the theme's primary action colour and link style and
                        // wraps to at most two lines.
                        Text(
                            modifier = Modifier
                                .testTag(TestTag.HEADER_GROUP_COMPONENT_HEADER_CTA)
                                .clickable {
                                    // The click hands the CTA to handle together with onIntent,
                                    // which turns it into the matching intent.
                                    uiState.callToAction.handle(onIntent)
                                },
                            text = uiState.callToAction.text,
                            color = color.actionPrimaryDefault,
                            maxLines = 2,
                            style = textstyle.linkLink03
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun HeaderGroupWithDisclaimer() {
    // Preview using the REGULAR_04 paragraph variant and the LARGE_02 headline variant, with a
    // headline colour override; other mock fields are kept.
    val modifiedData = headerGroupMockData.copy(
        paragraph = headerGroupMockData.paragraph?.copy(variantId = "REGULAR_04"),
        headline = headerGroupMockData.headline?.copy(variantId = "LARGE_02", colour = "#BB1100")
    )
    ThemeV2 {
        HeaderGroupUi(
            uiState = modifiedData.mapToHeaderGroupDataUiState(),
            onIntent = { }
        )
    }
}

@Composable
fun HeaderGroupWithParagraph() {
    // Preview pairing the REGULAR_01 paragraph with the LARGE_02 headline and no colour overrides.
    val modifiedData = headerGroupMockData.copy(
        paragraph = headerGroupMockData.paragraph?.copy(variantId = "REGULAR_01"),
        headline = headerGroupMockData.headline?.copy(variantId = "LARGE_02")
    )
    ThemeV2 {
        HeaderGroupUi(
            uiState = modifiedData.mapToHeaderGroupDataUiState(),
            onIntent = { }
        )
    }
}

@Composable
fun HeaderGroupWithParagraphCentre() {
    // Both sections are set to CENTER alignment with short text. Because the headline alignment is
    // CENTER, the CTA row in HeaderGroupUi is centred too.
    val modifiedData = headerGroupMockData.copy(
        paragraph = headerGroupMockData.paragraph?.copy(variantId = "REGULAR_01", alignment = "CENTER", paragraphText = "This is the paragraph"),
        headline = headerGroupMockData.headline?.copy(variantId = "LARGE_02", alignment = "CENTER", headlineText = "This is the headline")
    )
    ThemeV2 {
        HeaderGroupUi(
            uiState = modifiedData.mapToHeaderGroupDataUiState(),
            onIntent = { }
        )
    }
}
