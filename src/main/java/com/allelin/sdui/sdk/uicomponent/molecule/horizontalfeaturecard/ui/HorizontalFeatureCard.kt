/*
 * Renders one horizontal feature card from a HorizontalFeatureCardUiState as a bordered Surface.
 * The Surface holds a row with an optional square image on the left or right, plus a column of
 * badge, headline, subtitle and call-to-action texts. Layout choices hinge on variantId: DEFAULT
 * gets the standard height, larger vertical padding, the badge and both CTAs, while other variants
 * get the short height and text only. The card reports its measured height in dp through
 * onCardHeightChange, and routes taps on the Surface or on the link text to onCardClick. A preview
 * renders four mock data sets defined at the end.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.LdProductBadge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.CallToActionLink
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.HorizontalFeatureCardData
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.HorizontalFeatureCardVariant
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.ImagePlacement
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * The caller's modifier only seeds the width setting. Test tag, height rules and size tracking are
 * chained after it, so a height passed in by the caller can be overridden by heightIn below.
 */
@Composable
fun HorizontalFeatureCard(
    modifier: Modifier = Modifier,
    uiState: HorizontalFeatureCardUiState,
    onCardHeightChange: (Dp) -> Unit,
    onCardClick: (CallToAction?) -> Unit,
) {
    // Theme tokens are read once per composition and reused by every child below.
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val borderWidth = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    /** Min height for card is the height of the content, specified by variant; max expands to include longest neighbor */
    val minCardHeight = uiState.cardHeight ?: if (uiState.variantId == HorizontalFeatureCardVariant.DEFAULT) {
        // Applies only when uiState.cardHeight is null. DEFAULT uses the standard content height,
        // and every other variant falls back to the short height.
        sizing.cardHorizontalStandardContentHeight
    } else {
        sizing.cardHorizontalShortContentHeight
    }

    // For full-width cards, elementLarge is removed from each side of the screen width. For
    // example, a 400dp screen with a 16dp elementLarge gives 368dp.
    val minCardWidth: Modifier = if (uiState.isFullWidth) {
        modifier.width(configuration.screenWidthDp.dp - (spacing.elementLarge * 2))
    } else {
        // This is a Float in dp units. For a 400dp screen it gives 352f, and the width is then
        // coerced into cardMinWidth..cardMaxWidth because widthIn is applied before width.
        val fullWidthForItem = configuration.screenWidthDp * 0.88f
        modifier.widthIn(sizing.cardMinWidth, sizing.cardMaxWidth).width(fullWidthForItem.dp)
    }

    // wrapContentHeight plus heightIn(min) lets the card grow with its text but never shrink below
    // minCardHeight.
    val baseModifier = TestTag.testTag(minCardWidth, TestTag.HORIZONTAL_CARD)
        .wrapContentHeight()
        .heightIn(min = minCardHeight)
    // The size listener sits after the height rules, so it sees the final laid-out height,
    // including any growth from long text. It fires after the first layout and on each later size
    // change, converting pixels to dp. For example, 420px at density 2.625 gives 160dp.
    val measuredModifier = baseModifier.onSizeChanged { intSize ->
        with(density) {
            onCardHeightChange(intSize.height.toDp())
        }
    }

    val horizontalCardBorderRadius = radius.cardBorderRadius
    // A null background in the UI state falls back to the theme's default surface color.
    val cardBackgroundColor = uiState.backgroundColor ?: color.surfaceDefault
    val cardBorderStroke = BorderStroke(
        width = borderWidth.cardBorderWidth,
        color = color.borderDefault
    )
    // Zero elevation keeps the card flat, so only the border stroke separates it from the
    // background.
    val cardElevation = elevation.elevation00dp

    // The Surface is enabled only when the CTA button exists and its ctaUrl is not blank. When
    // disabled, taps anywhere on the card are ignored. When enabled, only the button's
    // CallToAction is sent, never the link.
    Surface(
        onClick = { uiState.callToActionButton?.let(onCardClick) },
        modifier = measuredModifier,
        enabled = uiState.callToActionButton?.ctaUrl?.isNotNullOrBlank() ?: false,
        shape = horizontalCardBorderRadius,
        color = cardBackgroundColor,
        border = cardBorderStroke,
        elevation = cardElevation
    ) {
        // Main content
        Row {
            // Left hand size placement
            if (uiState.imagePlacementId == ImagePlacement.LEFT) {
                // The image is drawn only when a non-null url exists. Without it, the weighted
                // text column takes the whole row.
                uiState.mobileImage?.url?.let {
                    // The height matches the variant's content height, and aspectRatio(1f) sets
                    // the width equal to it, giving a square. cropToFill is passed so the picture
                    // is cropped into that square.
                    LoadAndRenderImage(
                        imageUrl = it,
                        modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_LEFT_IMAGE)
                            .height(
                                if (uiState.variantId == HorizontalFeatureCardVariant.DEFAULT) {
                                    sizing.cardHorizontalStandardContentHeight
                                } else {
                                    sizing.cardHorizontalShortContentHeight
                                }
                            )
                            .aspectRatio(1.0f),
                        cropToFill = true
                    )
                }
            }
            // weight(1f) gives the text column all row width left after the image. Vertical
            // padding is elementLarge for DEFAULT and elementMedium otherwise.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(
                        horizontal = spacing.elementLarge,
                        vertical = if (uiState.variantId == HorizontalFeatureCardVariant.DEFAULT) {
                            spacing.elementLarge
                        } else {
                            spacing.elementMedium
                        }
                    )
            ) {
                // Optional badge
                if (uiState.variantId == HorizontalFeatureCardVariant.DEFAULT) {
                    // The badge is shown only in the DEFAULT variant. A badge set on a short
                    // variant is silently ignored.
                    uiState.badge?.let { badge ->
                        LdProductBadge(
                            modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_BADGE)
                                .padding(bottom = spacing.elementMedium),
                            badge = badge
                        )
                    }
                }

                // The inner column keeps headline and subtitle stacked together beneath the badge.
                // The headline's bottom padding exists only when a headline is present.
                Column {
                    // Optional title
                    uiState.headline?.let {
                        Text(
                            text = it,
                            modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_TITLE)
                                .padding(bottom = spacing.elementSmall),
                            color = color.textDefault,
                            style = typography.cardHorizontalTitle
                        )
                    }

                    // Required subtitle
                    Text(
                        text = uiState.subtitle,
                        modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_SUBTITLE),
                        color = color.textDefault,
                        style = typography.cardHorizontalBody
                    )
                }

                // Both call-to-action texts are limited to the DEFAULT variant. Short variants
                // render no CTA even when the data carries one.
                if (uiState.variantId == HorizontalFeatureCardVariant.DEFAULT) {
                    // Optional CTA
                    uiState.callToActionButton?.let {
                        // This text has no click handler of its own. Taps on it reach the
                        // Surface's onClick, which works only when the button's ctaUrl is
                        // non-blank.
                        Text(
                            modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_CTA_BUTTON_TEXT)
                                .padding(top = spacing.elementMedium),
                            text = it.text,
                            color = color.actionPrimaryDefault,
                            style = typography.cardCtaText
                        )
                    }

                    // Optional CTA Link
                    uiState.callToActionLink?.let {
                        // The link text has its own clickable, so it stays tappable even when the
                        // Surface is disabled because the button is missing or has a blank ctaUrl.
                        Text(
                            modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_CTA)
                                .padding(top = spacing.elementMedium)
                                .clickable {
                                    // This passes the link's CallToAction to the same onCardClick
                                    // callback the Surface uses, so the caller cannot tell which
                                    // element was tapped from the callback alone.
                                    onCardClick(uiState.callToActionLink)
                                },
                            text = it.text,
                            color = color.textDefault,
                            style = typography.cardLink
                        )
                    }
                }
            }

            // Right hand size placement
            if (uiState.imagePlacementId == ImagePlacement.RIGHT) {
                // This mirrors the left-side image branch, with the same square sizing, but places
                // the image after the text column.
                uiState.mobileImage?.url?.let {
                    LoadAndRenderImage(
                        imageUrl = it,
                        modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_RIGHT_IMAGE)
                            .height(
                                if (uiState.variantId == HorizontalFeatureCardVariant.DEFAULT) {
                                    sizing.cardHorizontalStandardContentHeight
                                } else {
                                    sizing.cardHorizontalShortContentHeight
                                }
                            )
                            .aspectRatio(1.0f),
                        cropToFill = true
                    )
                }
            }
        }
    }
}

/**
 * The preview stacks four cards: full default data, default data with image, badge and button
 * removed, and the two short mocks. Each card gets no-op height and click callbacks.
 */
@Preview(showBackground = true)
@Composable
fun HorizontalFeatureCardPreview() {
    ThemeV2 {
        Column(
            modifier = Modifier.padding(LdThemeV2.spacing.elementLarge),
            verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalFeatureCard(
                uiState = HorizontalFeatureCardUiState(horizontalFeatureCardMockData1),
                onCardHeightChange = {},
                onCardClick = {}
            )
            HorizontalFeatureCard(
                uiState = HorizontalFeatureCardUiState(horizontalFeatureCardMockData2),
                onCardHeightChange = {},
                onCardClick = {}
            )
            HorizontalFeatureCard(
                uiState = HorizontalFeatureCardUiState(horizontalFeatureCardShortMockData1),
                onCardHeightChange = {},
                onCardClick = {}
            )
            HorizontalFeatureCard(
                uiState = HorizontalFeatureCardUiState(horizontalFeatureCardShortMockData2),
                onCardHeightChange = {},
                onCardClick = {}
            )
        }
    }
}

/**
 * These mock values fill every optional field the card reads: image, headline, button, link and
 * badge. With the DEFAULT variant, that exercises every branch.
 */
val horizontalFeatureCardMockData1 = HorizontalFeatureCardData(
    idField = "7BZ9sjXa6K6Cpnp4IKXK4R",
    mobileImage = ImageData(
        url = "https://assets.example/content/images/horizontal-tile.png",
        altText = null
    ),
    headline = "3000 Acme Rewards Points",
    subtitle = "Don’t miss these products from Acme® to help you be the ",
    callToActionButton = CallToAction(
        text = "See the recipe",
        ctaAction = "url"
    ),
    callToActionLink = CallToActionLink(
        ctaAction = CallToAction(
            text = "This is a link",
            ctaAction = "url"
        )
    ),
    badge = ProductBadge(
        keyId = ProductBadge.BadgeClass.BADGE_01.token,
        labelText = "Sponsored"
    )
)

/** Same as the default mock data but without image, badge or CTA button */
val horizontalFeatureCardMockData2 = horizontalFeatureCardMockData1.copy(
    mobileImage = null,
    badge = null,
    callToActionButton = null
)

/** Mock data with only an image, headline and subtitle */
val horizontalFeatureCardShortMockData1 = HorizontalFeatureCardData(
    idField = "7BZ9sjXa6K6Cpnp4IKXK4R",
    mobileImage = ImageData(
        url = "https://assets.example/content/images/horizontal-tile.png",
        altText = null
    ),
    headline = "Fancy Appetizers",
    subtitle = "Don’t miss these products from Acme® to help you be the host with "
)

/** Same as the short mock data but without image and with a background color */
val horizontalFeatureCardShortMockData2 = horizontalFeatureCardShortMockData1.copy(
    mobileImage = null,
    backgroundColor = "#C2E3FF"
)
