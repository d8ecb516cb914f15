/*
 * Renders the header of an offer canvas from an OfferCanvasHeaderUiState, where each nullable
 * field switches one section on or off: a link-styled call-to-action pinned to the bottom-end
 * corner, and a full-width column of headline, subheadline and banner. The header keeps no state
 * of its own. A tap on the call-to-action becomes an OfferIntent.ViewAllOffersHeaderButtonIntent
 * carrying the CTA url, handed to the caller through onIntent. The preview functions below render
 * it under the PCO theme with different field combinations.
 */
package com.allelin.sdui.sdk.uicomponent.component.offercanvas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.clickable

@Composable
internal fun OfferCanvasHeader(
    uiState: OfferCanvasHeaderUiState,
    modifier: Modifier = Modifier,
    onIntent: (OfferIntent) -> Unit,
) {
    // The nested with blocks put LdThemeV2 and its color, spacing and typography receivers in
    // scope, so that bare tokens such as elementLarge, actionPrimaryDefault and title2Regular
    // resolve below; removing one level leaves those names unresolved.
    with(LdThemeV2) {
        with(color) {
            with(spacing) {
                with(typography) {
                    // Box layers its children, so the CTA and the Column share one area. The
                    // Column is emitted second and draws above the CTA where they overlap. The
                    // test tag lets UI tests find the header.
                    Box(
                        modifier = modifier
                            .padding(horizontal = elementLarge, vertical = contentMedium)
                            .testTag(TestTag.OFFER_CANVAS_HEADER)
                    ) {
                        // A null ctaUiState means no CTA is shown. A non-null one with null text
                        // still renders an empty, clickable Text.
                        uiState.ctaUiState?.let { ctaUiState ->
                            Text(
                                text = ctaUiState.text ?: "",
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .clickable {
                                        // A null url is sent as an empty string, so the intent
                                        // handler never receives null.
                                        onIntent(
                                            OfferIntent.ViewAllOffersHeaderButtonIntent(
                                                ctaUiState.url ?: ""
                                            )
                                        )
                                    },
                                style = offerTileLink,
                                color = actionPrimaryDefault
                            )
                        }
                        // fillMaxWidth makes the column span the whole Box, while the CTA keeps
                        // only its own size in the bottom-end corner.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // Only null skips the headline; an empty string still emits a Text.
                            // The end padding of offerTilePadding keeps headline text back from
                            // the right edge.
                            uiState.headline?.let { headline ->
                                Text(
                                    text = headline,
                                    modifier = Modifier.padding(end = offerTilePadding),
                                    style = title2Regular,
                                    color = textDefault
                                )
                            }
                            // The top gap is 0.dp when the headline is null or empty, and
                            // elementMedium otherwise. For example, headline = "" gives an empty
                            // headline Text followed by a subheadline with no gap, while headline
                            // = "Deals" gives a subheadline spaced by elementMedium.
                            uiState.subHeadline?.let { subHeadline ->
                                Text(
                                    text = subHeadline,
                                    modifier = Modifier.padding(
                                        top = if (uiState.headline.isNullOrEmpty()) 0.dp else elementMedium,
                                    ),
                                    style = body1RegularRegular,
                                    color = textDefault
                                )
                            }
                            // Drawing the banner is left to OfferCanvasBanner, and
                            // canvasHeaderPaddingTop separates it from any text above.
                            uiState.bannerUiState?.let { bannerUiState ->
                                OfferCanvasBanner(
                                    uiState = bannerUiState,
                                    modifier = Modifier.padding(top = canvasHeaderPaddingTop)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Full header with headline, subheadline and banner but no CTA; the empty onIntent lambda makes
 * taps do nothing.
 */
@Preview
@Composable
fun CanvasHeaderPreview1() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                headline = "mobileapp.canvaspage.tilecategories.title.0",
                subHeadline = "Receive \$10 in digital dollars for every \$40 spent on eligible shop.example purchases.",
                bannerUiState = OfferCanvasBannerUiState(
                    bannerIcon = SentimentDissatisfied,
                    bannerText = "Get multiple offers from this deal. Click below to view to see all eligible products".asUiText(),
                    actionText = UiText("View all"),
                    actionIcon = InAppBrowser,
                    isKeepAsSeparatePayment = true,
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Renders the same state as CanvasHeaderPreview1.
 */
@Preview
@Composable
fun CanvasHeaderPreview2() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                headline = "mobileapp.canvaspage.tilecategories.title.0",
                subHeadline = "Receive \$10 in digital dollars for every \$40 spent on eligible shop.example purchases.",
                bannerUiState = OfferCanvasBannerUiState(
                    bannerIcon = SentimentDissatisfied,
                    bannerText = "Get multiple offers from this deal. Click below to view to see all eligible products".asUiText(),
                    actionText = UiText("View all"),
                    actionIcon = InAppBrowser,
                    isKeepAsSeparatePayment = true,
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * CTA only, with text "Back" and no url, so a tap would build the intent with an empty url; the
 * column renders empty.
 */
@Preview
@Composable
fun CanvasHeaderPreview3() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                ctaUiState = OfferTileData.Cta(text = "Back")
            ),
            onIntent = {},
        )
    }
}

/**
 * Headline alone, with no CTA, subheadline or banner.
 */
@Preview
@Composable
fun CanvasHeaderPreview4() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                headline = "mobileapp.canvaspage.tilecategories.title.0",

                ),
            onIntent = {},
        )
    }
}

/**
 * CTA together with a headline, showing the bottom-end link under the layered column.
 */
@Preview
@Composable
fun CanvasHeaderPreview5() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                ctaUiState = OfferTileData.Cta(text = "Back"),
                headline = "mobileapp.canvaspage.tilecategories.title.0",
            ),
            onIntent = {},
        )
    }
}

/**
 * Subheadline alone; because the headline is null, its top padding resolves to 0.dp.
 */
@Preview
@Composable
fun CanvasHeaderPreview6() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                subHeadline = "Receive \$10 in digital dollars for every \$40 spent on eligible shop.example purchases.",
            ),
            onIntent = {},
        )
    }
}

/**
 * Banner alone, still offset from the top by canvasHeaderPaddingTop.
 */
@Preview
@Composable
fun CanvasHeaderPreview7() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                bannerUiState = OfferCanvasBannerUiState(
                    bannerIcon = SentimentDissatisfied,
                    bannerText = "Get multiple offers from this deal. Click below to view to see all eligible products".asUiText(),
                    actionText = UiText("View all"),
                    actionIcon = InAppBrowser,
                    isKeepAsSeparatePayment = true,
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Headline and subheadline, so the subheadline takes the elementMedium top gap.
 */
@Preview
@Composable
fun CanvasHeaderPreview8() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                headline = "mobileapp.canvaspage.tilecategories.title.0",
                subHeadline = "Receive \$10 in digital dollars for every \$40 spent on eligible shop.example purchases.",
            ),
            onIntent = {},
        )
    }
}

/**
 * Renders the same state as CanvasHeaderPreview8.
 */
@Preview
@Composable
fun CanvasHeaderPreview9() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                headline = "mobileapp.canvaspage.tilecategories.title.0",
                subHeadline = "Receive \$10 in digital dollars for every \$40 spent on eligible shop.example purchases.",
            ),
            onIntent = {},
        )
    }
}

/**
 * Headline and subheadline with headerIcon set to HeaderIcon.Info in the state.
 */
@Preview
@Composable
fun CanvasHeaderPreview10() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState = OfferCanvasHeaderUiState(
                headline = "mobileapp.canvaspage.tilecategories.title.0",
                subHeadline = "Receive \$10 in digital dollars for every \$40 spent on eligible shop.example purchases.",
                headerIcon = HeaderIcon.Info,
            ),
            onIntent = {},
        )
    }
}
