/*
 * Renders a header block: a row with the headline and an optional call-to-action, and an optional
 * subtitle in a Column below it. The headline row shows either markdown or plain headline text,
 * never both, and markdown wins when both are given. Alignment and headline colour arrive as loose
 * strings and are resolved against LdThemeV2 values before anything is drawn. CTA taps go to
 * onCtaEvent and markdown link taps go straight to onLinkClicked. The preview functions wrap the
 * header in ThemeV2 with sample inputs.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import com.allelin.sdui.sdk.uicomponent.util.getHeadlineTypography
import androidx.compose.material3.Text
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * Composable that displays a headline, optional markdown or plain text, and subtitle.
 * Handles styling, link clicks, and CTA events.
 *
 * @param headline The main headline text.
 * @param markdown Optional markdown content to render.
 * @param alignment Optional text alignment (e.g., "CENTER").
 * @param headlineColor Optional color for the headline text.
 * @param subTitle Optional subtitle text.
 * @param callToAction Optional call-to-action button.
 * @param variantId Optional variant for headline typography.
 * @param onCtaEvent Callback when a CTA is clicked.
 * @param onLinkClicked Callback when a markdown link is clicked.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun ComponentHeader(
    modifier: Modifier = Modifier,
    headline: String? = null,
    markdown: String? = null,
    alignment: String? = null,
    headlineColor: String? = null,
    subTitle: String? = null,
    callToAction: CallToAction? = null,
    variantId: String? = null,
    onCtaEvent: (CallToAction) -> Unit = {},
    onLinkClicked: (String) -> Unit = {},
) {
    // Nothing is emitted unless headline, markdown or subtitle passes the isNotNullOrBlank check,
    // so a call with only a callToAction renders nothing at all.
    if (headline.isNotNullOrBlank() || markdown.isNotNullOrBlank() || subTitle.isNotNullOrBlank()) {
        // Theme values are read only inside this branch, so an empty header reads no theme state.
        val appColor = LdThemeV2.color
        val appSpacing = LdThemeV2.spacing
        val appTypography = LdThemeV2.typography

        // 1. Resolve Alignment
        // Default to Start (Left) unless explicitly CENTER or CENTRE
        val resolvedAlignment =
            when (alignment) {
                "CENTER", "CENTRE" -> androidx.compose.ui.text.style.TextAlign.Center
                else -> androidx.compose.ui.text.style.TextAlign.Start
            }

        // 2. Resolve Headline Color
        // Priority: API Color -> Theme Default
        val parsedColor = headlineColor?.let { hexToComposeColorFormatter(it) }
        // Falls back to the theme colour when headlineColor is null or the formatter yields null.
        // This colour applies only to the headline or markdown; the subtitle always uses
        // textDefault.
        val headlineTextColorDefault =
            parsedColor
                ?: appColor.textDefault

        // horizontalAlignment is Start for every child, so centring comes only from each text's
        // textAlign within its own width.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row, and the CTA inside it, is skipped when only a subtitle is present, so an
            // actionable CTA does not show without a headline or markdown.
            if (markdown.isNotNullOrBlank() || headline.isNotNullOrBlank()) {
                // Both headline variants use weight(1f), so they fill whatever width the CTA
                // leaves. Centred alignment therefore centres within that remaining space, not
                // across the full row.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = appSpacing.elementLarge,
                                end = appSpacing.elementLarge,
                            )
                            .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Dynamic Headline Typography based on variantId
                    val headlineTypography = getHeadlineTypography(variantId)

                    // Markdown takes precedence: when both markdown and headline are set, the
                    // headline string is dropped.
                    if (markdown.isNotNullOrBlank()) {
                        // Uses the same test tag and heading semantics as the plain Text branch,
                        // so tests and accessibility treat either variant as the one headline.
                        MarkdownText(
                            markdown = markdown,
                            modifier =
                                Modifier
                                    .testTag(TestTag.COMPONENT_HEADER_HEADLINE)
                                    .weight(1f)
                                    .padding(end = appSpacing.spacingSp03)
                                    .semantics(mergeDescendants = true) { heading() },
                            maxLines = 2,
                            style = headlineTypography.copy(
                                color = headlineTextColorDefault,
                                textAlign = resolvedAlignment,
                                // Fall back to the line height when the font size is unspecified
                                lineHeight =
                                    if (headlineTypography.fontSize == TextUnit.Unspecified) {
                                        headlineTypography.lineHeight
                                    } else {
                                        // With a set font size, the line height is forced to equal
                                        // it. For example, a 20.sp font gets a 20.sp line height,
                                        // regardless of the typography's own lineHeight.
                                        headlineTypography.fontSize
                                    },
                            ),
                            onLinkClicked = onLinkClicked,
                        )
                    } else if (headline.isNotNullOrBlank()) {
                        // The colour and alignment are passed as parameters rather than copied
                        // into the style; otherwise this branch matches the markdown branch.
                        Text(
                            text = headline,
                            modifier = Modifier
                                .testTag(TestTag.COMPONENT_HEADER_HEADLINE)
                                .weight(1f)
                                .padding(end = appSpacing.spacingSp03)
                                .semantics(mergeDescendants = true) { heading() },
                            color = headlineTextColorDefault,
                            textAlign = resolvedAlignment,
                            maxLines = 2,
                            style = headlineTypography,
                        )
                    }

                    // CTA
                    if (callToAction != null) {
                        // Both conditions must hold, so a CallToAction with text but isActionable
                        // false, or actionable with null or blank text, draws nothing.
                        if (callToAction.isActionable && !callToAction.text.isNullOrBlank()) {
                            // The CTA always uses the link typography, the actionPrimaryDefault
                            // colour and End alignment, independent of the alignment input.
                            val linkTypography = appTypography.linkLink03
                            // The whole text is clickable, and the unchanged callToAction object
                            // is passed back to onCtaEvent.
                            Text(
                                modifier =
                                    Modifier
                                        .testTag(TestTag.COMPONENT_HEADER_CTA)
                                        .padding(top = appSpacing.spacingSp02)
                                        .clickable { onCtaEvent(callToAction) },
                                text = callToAction.text,
                                color = appColor.actionPrimaryDefault,
                                textAlign = TextAlign.End,
                                maxLines = 2,
                                style = linkTypography,
                            )
                        }
                    }
                }
            }

            // Subtitle
            if (subTitle != null) {
                // This check is only non-null, unlike the outer check. A blank subtitle still
                // renders here when a headline or markdown is present.
                val bodyTypography = appTypography.body1RegularRegular
                // The subtitle follows the resolved alignment like the headline, but its padding
                // adds a top gap of elementMedium below the headline row.
                Text(
                    modifier =
                        Modifier
                            .testTag(TestTag.COMPONENT_HEADER_SUBTITLE)
                            .fillMaxWidth()
                            .padding(
                                start = appSpacing.elementLarge,
                                end = appSpacing.elementLarge,
                                top = appSpacing.elementMedium,
                            ),
                    text = subTitle,
                    color = appColor.textDefault,
                    textAlign = resolvedAlignment,
                    style = bodyTypography,
                )
            }
        }
    }
}

// region Previews
@OnboardingPreview
@Composable
fun ComponentHeaderPreview1() {
    ThemeV2 {
        // A plain headline with a coloured override and a CTA that carries both text and a URL.
        ComponentHeader(
            headline = PreviewConstants.SAMPLE_HEADLINE,
            markdown = null,
            subTitle = null,
            callToAction = CallToAction(
                text = PreviewConstants.SAMPLE_CTA_TEXT,
                ctaUrl = PreviewConstants.SAMPLE_CTA_URL,
            ),
            headlineColor = PreviewConstants.SAMPLE_PRIMARY_COLOR,
        )
    }
}

@OnboardingPreview
@Composable
fun ComponentHeaderPreview2() {
    ThemeV2 {
        // Same as the first preview but the CTA has text and no URL, to show how the CTA row
        // behaves with that input.
        ComponentHeader(
            headline = "Long Headline",
            markdown = null,
            subTitle = null,
            callToAction = CallToAction(
                text = PreviewConstants.SAMPLE_CTA_TEXT,
            ),
            headlineColor = PreviewConstants.SAMPLE_PRIMARY_COLOR,
        )
    }
}

@OnboardingPreview
@Composable
fun ComponentHeaderPreview3() {
    ThemeV2 {
        // Markdown headline with an empty CallToAction; the null text alone fails the CTA check.
        ComponentHeader(
            // CTA should NOT render because Action and text is missing
            markdown = PreviewConstants.SAMPLE_MARKDOWN,
            headline = null,
            subTitle = null,
            callToAction = CallToAction(
                // text null
            ),
        )
    }
}

@OnboardingPreview
@Composable
fun ComponentHeaderPreview4() {
    ThemeV2 {
        // Plain headline plus a long subtitle, which exercises the subtitle's top padding and
        // wrapping.
        ComponentHeader(
            // CTA should NOT render because Action is missing
            markdown = null,
            headline = PreviewConstants.SAMPLE_HEADLINE_2,
            subTitle = PreviewConstants.SAMPLE_SUBTITLE_LONG,
            callToAction = CallToAction(
                text = PreviewConstants.SAMPLE_CTA_TEXT,
            ),
        )
    }
}

@OnboardingPreview
@Composable
fun ComponentHeaderPreview5() {
    ThemeV2 {
        // Both markdown and headline are given, so only the markdown renders, in the secondary
        // colour.
        ComponentHeader(
            modifier = Modifier,
            // CTA should NOT render because Action is missing
            markdown = PreviewConstants.SAMPLE_MARKDOWN_2,
            headline = PreviewConstants.SAMPLE_HEADLINE_2,
            headlineColor = PreviewConstants.SAMPLE_SECONDARY_COLOR,
            subTitle = null,
            callToAction = null,
        )
    }
}

@OnboardingPreview
@Composable
fun ComponentHeaderPreviewWithMarkdownAndHiddenText() {
    ThemeV2 {
        // Markdown, headline and subtitle together: the headline string is hidden by the markdown,
        // while the subtitle still appears below.
        ComponentHeader(
            markdown = PreviewConstants.SAMPLE_MARKDOWN_3,
            headline = "Header with Markdown and Hidden Text",
            subTitle = "Subtitle for Markdown and Hidden Text",
            callToAction = null,
        )
    }
}

// endregion Previews
