/*
 * Renders a server-driven horizontal card as a clickable Material Card with an optional leading
 * image, an optional title and a subtitle, sized from the screen width and themed through
 * LdThemeV2. The composable reads every value from HorizontalCardUiState and reports back through
 * two callbacks: clicks pass the call-to-action URL, and each layout size change passes the
 * measured height in Dp. The bottom of the file holds sample HorizontalCardData builders that vary
 * the image and title, plus the width fraction used for cards that are not full width.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data.HorizontalCardData
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data.HorizontalCardImage
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HorizontalCard(
    modifier: Modifier = Modifier,
    uiState: HorizontalCardUiState,
    onCardClick: (String) -> Unit,
    onCardHeightChange: (Dp) -> Unit,
) {
    // Theme tokens are read once from the composition so that every child below uses the same
    // palette, spacing, sizing and typography.
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val borders = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography
    val density = LocalDensity.current

    // A hex string from the state is converted to a Compose color, and the theme's default surface
    // color is used when the state has none.
    val backgroundColor =
        uiState.backgroundColor?.hexToComposeColorFormatter()
            ?: color.surfaceDefault

    // The value goes to height(), so it is a Dp; a null cardHeight falls back to the theme's
    // short-content card height.
    val heightPx = uiState.cardHeight ?: sizing.cardHorizontalShortContentHeight

    val localConfiguration = LocalConfiguration.current

    // Full-width cards span the screen minus a large element gap on each side, e.g. a 400dp screen
    // with a 16dp gap gives 400 - 32 = 368dp.
    val boxModifier =
        if (uiState.isFullWidth) {
            modifier
                .width(localConfiguration.screenWidthDp.dp - spacing.elementLarge * 2)
        } else {
            // widthIn sits before width, so the requested fraction of the screen is coerced into
            // the min and max dimension resources, e.g. 0.88 × 400dp = 352dp, then clamped into
            // that range.
            modifier
                .widthIn(
                    min = dimensionResource(R.dimen.horizontal_card_min_width),
                    max = dimensionResource(R.dimen.horizontal_card_max_width),
                )
                .width((localConfiguration.screenWidthDp * HorizontalCardPercent).dp)
        }

    // Descendant semantics are merged into one node whose description comes from the state, so
    // assistive technology announces this card as a single element.
    val cardDimensionModifier =
        boxModifier
            .testTag(TestTag.HORIZONTAL_CARD)
            .semantics(mergeDescendants = true) {
                contentDescription = uiState.contentDescription
            }

    // A click passes callToActionUrl, or an empty string when it is null, so the callback always
    // receives a non-null value.
    Card(
        onClick = { onCardClick(uiState.callToActionUrl ?: "") },
        modifier =
            cardDimensionModifier
                .wrapContentHeight()
                .height(heightPx)
                // Reports the measured card height back to the caller.
                .onSizeChanged { newSize -> onCardHeightChange(with(density) { newSize.height.toDp() }) },
        shape = radius.cardBorderRadius,
        backgroundColor = backgroundColor,
        border = BorderStroke(borders.borderWidthDefault, color.borderDefault),
        elevation = elevation.elevation00dp,
    ) {
        // The image, when present, takes its fixed width first, and the text column then fills the
        // remaining row width.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            content = {
                uiState.imageUrl?.let {
                    // Coil shows the placeholder drawable while loading and the error drawable if
                    // the request fails; the fixed width with aspectRatio(1f) keeps the image
                    // square.
                    AsyncImage(
                        model =
                            ImageRequest.Builder(LocalContext.current)
                                .data(it)
                                .placeholder(R.drawable.image_placeholder_circle)
                                .error(R.drawable.image_placeholder_coming_soon_circle)
                                .build(),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .testTag(TestTag.HORIZONTAL_CARD_IMAGE)
                                .width(dimensionResource(R.dimen.horizontal_card_image_size))
                                .aspectRatio(1f),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )
                }

                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                horizontal = spacing.elementLarge,
                                vertical = spacing.elementMedium,
                            ),
                    content = {
                        uiState.title?.let {
                            // The title is omitted when null, and its own semantics are cleared so
                            // that only the card-level description is read; the subtitle below is
                            // likewise cleared but always shown.
                            Text(
                                text = it,
                                style = typography.cardHorizontalTitle,
                                modifier =
                                    Modifier
                                        .testTag(TestTag.HORIZONTAL_CARD_TITLE)
                                        .clearAndSetSemantics {}
                                        .padding(bottom = spacing.elementSmall),
                                color = color.textDefault,
                            )
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                Text(
                                    text = uiState.subtitle,
                                    style = typography.cardHorizontalBody,
                                    modifier =
                                        Modifier
                                            .testTag(TestTag.HORIZONTAL_CARD_SUBTITLE)
                                            .clearAndSetSemantics {},
                                    color = color.textDefault,
                                )
                            },
                        )
                    },
                )
            },
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFE6F1F6)
@Composable
fun HorizontalCardPreview() {
    ThemeV2 {
    }
}

/**
 * This is the image URL used by the sample cards below.
 */
const val ImageUrl = "https://images.example/products/sample_front.png"
const val ImageUrlError = ""
/**
 * This is the fraction of the screen width applied to cards that are not full width, before the
 * dimension-resource clamp.
 */
const val HorizontalCardPercent = 0.88f

/**
 * Builds sample data with an image URL, title, subtitle, white background and a call to action.
 */
fun getHorizontalCard1(): HorizontalCardData =
    HorizontalCardData(
        image = HorizontalCardImage(url = ImageUrl),
        title = "Fancy Appetizers",
        subtitle = "Don’t miss these products from PC® to help you be the host with the most",
        backgroundColor = "#ffffff",
        callToAction =
            CallToAction(
                ctaUrl = "url",
            ),
    )

/**
 * Builds the same sample as the first but with a HorizontalCardImage that gets no URL argument.
 */
fun getHorizontalCard2(): HorizontalCardData =
    HorizontalCardData(
        image = HorizontalCardImage(),
        title = "Fancy Appetizers",
        subtitle = "Don’t miss these products from PC® to help you be the host with the most",
        backgroundColor = "#ffffff",
        callToAction =
            CallToAction(
                ctaUrl = "url",
            ),
    )

/**
 * Builds the same sample as the first but with a null title, so the card shows only the image and
 * subtitle.
 */
fun getHorizontalCard3(): HorizontalCardData =
    HorizontalCardData(
        image = HorizontalCardImage(url = ImageUrl),
        title = null,
        subtitle = "Don’t miss these products from PC® to help you be the host with the most",
        backgroundColor = "#ffffff",
        callToAction =
            CallToAction(
                ctaUrl = "url",
            ),
    )
