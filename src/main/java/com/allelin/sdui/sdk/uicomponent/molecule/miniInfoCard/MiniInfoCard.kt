/*
 * Renders a server-driven mini info card as a Compose Surface that holds an optional image and a
 * text column, ordered by the image alignment in its UI state. MiniInfoCard sizes the card from
 * the screen width and draws the themed border and background. When the card is not full width, it
 * reports its measured height through a callback. MiniInfoImage and MiniInfoText read the same
 * state, and their own semantics are cleared so that the card's merged description announces
 * headline and body once. Preview functions map the sample data through mapToMiniInfoCardUiState
 * to show the variants under the default and PCO themes.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.miniInfoCard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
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
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data.MiniInfoCardData
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data.mapToMiniInfoCardUiState
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui.MiniInfoCardImageAlignment
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui.MiniInfoCardUiState
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString

/**
 * The caller's modifier is extended rather than replaced. onCardHeightChange receives the measured
 * height in dp on every size change, and only for cards whose isFullWidth is false.
 */
@Composable
fun MiniInfoCard(
    modifier: Modifier = Modifier,
    uiState: MiniInfoCardUiState,
    onCardHeightChange: (Dp) -> Unit
) {
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val color = LdThemeV2.color
    val borderWidth = LdThemeV2.borderWidth
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // A null border lets the Surface draw no outline at all.
    val border = if (uiState.showBorder) {
        BorderStroke(borderWidth.borderWidthDefault, color.borderDefault)
    } else {
        null
    }

    // Full width takes the screen width minus a medium margin on each side, for example 400dp - 2
    // × 16dp = 368dp. Otherwise the card width is CARD_RATIO of the screen, for example 400 × 0.88
    // = 352dp. Because width follows widthIn in the chain, that value is held within the min and
    // max dimension resources.
    val cardWidthWeight = if (uiState.isFullWidth) {
        modifier.width(
            width = configuration.screenWidthDp.dp - spacing.componentMarginMedium * 2
        )
    } else {
        modifier.widthIn(
            min = dimensionResource(R.dimen.mini_info_card_min_width),
            max = dimensionResource(R.dimen.mini_info_card_max_width)
        ).width(
            width = (configuration.screenWidthDp * CARD_RATIO).dp
        )
    }

    // The height is fixed to uiState.cardHeight after wrapContentHeight. onSizeChanged converts
    // the measured pixels to dp with the current density, so 300px at density 2.0 is reported as
    // 150dp.
    Surface(
        modifier = cardWidthWeight
            .testTag(TestTag.MINI_INFO_CARD)
            .semantics(mergeDescendants = true) {
                // Null parts become empty strings, so a headline-only card is announced with a
                // trailing newline. A body-only card is announced with a leading one.
                contentDescription =
                    "${uiState.headline.orEmpty()}\n${uiState.displayText.orEmpty()}"
            }
            .wrapContentHeight()
            .height(uiState.cardHeight)
            .onSizeChanged { size ->
                if (!uiState.isFullWidth) onCardHeightChange(with(density) { size.height.toDp() })
            },
        shape = radius.cardBorderRadius,
        color = uiState.backgroundColor ?: MaterialTheme.colors.surface,
        border = border,
        elevation = 0.dp
    ) {
        // The inner padding around the row equals the gap placed between image and text, so the
        // spacing looks even.
        Row(
            modifier = Modifier.padding(spacing.cardInner),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the order changes between LEFT and RIGHT. The text takes weight 1f and fills
            // whatever width the fixed-size image and spacer leave.
            when (uiState.imageAlignment) {
                MiniInfoCardImageAlignment.LEFT -> {
                    MiniInfoImage(modifier = Modifier.align(Alignment.CenterVertically), uiState = uiState)
                    Spacer(Modifier.width(spacing.cardInner))
                    // displayTextAlignment positions the text column vertically within the row,
                    // while the image is always centred.
                    MiniInfoText(
                        modifier = Modifier.weight(1f).align(uiState.displayTextAlignment),
                        uiState = uiState
                    )
                }

                MiniInfoCardImageAlignment.RIGHT -> {
                    MiniInfoText(
                        modifier = Modifier.weight(1f).align(uiState.displayTextAlignment),
                        uiState = uiState
                    )
                    Spacer(Modifier.width(spacing.cardInner))
                    MiniInfoImage(modifier = Modifier.align(Alignment.CenterVertically), uiState = uiState)
                }

                // A null alignment renders an empty padded surface with neither image nor text.
                null -> Unit
            }
        }
    }
}

/**
 * Each preview maps sample data through mapToMiniInfoCardUiState, so the previews also exercise
 * that mapping.
 */
@Preview
@Composable
fun MiniInfoCardPreview01() {
    ThemeV2 {
        MiniInfoCard(uiState = card01.mapToMiniInfoCardUiState(), onCardHeightChange = {})
    }
}

@Preview
@Composable
fun MiniInfoCardPreview02() {
    ThemeV2 {
        MiniInfoCard(uiState = card02.mapToMiniInfoCardUiState(), onCardHeightChange = {})
    }
}

@Preview
@Composable
fun MiniInfoCardPreview03() {
    ThemeV2 {
        MiniInfoCard(uiState = card03.mapToMiniInfoCardUiState(), onCardHeightChange = {})
    }
}

@Preview
@Composable
fun MiniInfoCardPreview04() {
    ThemeV2 {
        MiniInfoCard(uiState = card04.mapToMiniInfoCardUiState(), onCardHeightChange = {})
    }
}

@Preview
@Composable
fun MiniInfoCardPreview05() {
    ThemeV2 {
        MiniInfoCard(uiState = card05.mapToMiniInfoCardUiState(), onCardHeightChange = {})
    }
}

@Preview
@Composable
fun MiniInfoCardPreview06() {
    // This preview reuses card04 under the PCO theme, so it can be compared with
    // MiniInfoCardPreview04.
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        MiniInfoCard(uiState = card04.mapToMiniInfoCardUiState(), onCardHeightChange = {})
    }
}

@Preview
@Composable
fun MiniInfoCardPreview07() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        MiniInfoCard(uiState = card05.mapToMiniInfoCardUiState(), onCardHeightChange = {})
    }
}

/**
 * Nothing is drawn when the image or its url is null. The parent still places the spacer in that
 * case.
 */
@Composable
private fun MiniInfoImage(
    modifier: Modifier = Modifier,
    uiState: MiniInfoCardUiState
) {
    val sizing = LdThemeV2.sizing

    // Coil shows the rectangle placeholder while loading and the circle drawable if the request
    // fails. The image has no content description of its own.
    uiState.image?.url?.let { url ->
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .placeholder(R.drawable.image_placeholder_rectangle)
                .error(R.drawable.image_placeholder_coming_soon_circle)
                .build(),
            contentDescription = null,
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Fit,
            modifier = modifier
                .testTag(TestTag.MINI_INFO_CARD_IMAGE)
                .size(sizing.cardMiniInfoImage)
        )
    }
}

/**
 * Each text is optional, and an absent one takes up no space in the column.
 */
@Composable
private fun MiniInfoText(
    modifier: Modifier = Modifier,
    uiState: MiniInfoCardUiState
) {
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography

    // The column is centred vertically, so a lone headline or a lone body sits in the middle of
    // the space it is given.
    Column(
        modifier = modifier.wrapContentHeight(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        // clearAndSetSemantics hides both Text nodes from accessibility, leaving the card's merged
        // contentDescription as the only spoken text.
        uiState.headline?.let {
            Text(
                text = it,
                color = color.textDefault,
                style = typography.cardMiniInfoTitle,
                modifier = Modifier
                    .testTag(TestTag.MINI_INFO_CARD_TITLE)
                    .clearAndSetSemantics {},
            )
        }
        // The display text passes through toMarkupString with MarkupType.BOLD. The card04 sample
        // wraps values in double underscores for this.
        uiState.displayText?.let {
            Text(
                text = it.toMarkupString(MarkupType.BOLD),
                color = color.textDefault,
                style = typography.cardMiniInfoBody,
                modifier = Modifier
                    .testTag(TestTag.MINI_INFO_CARD_SUBTITLE)
                    .clearAndSetSemantics {},
            )
        }
    }
}

// region Sample
private const val CARD_RATIO = 0.88f

/**
 * card01 is the base sample, and every other sample is a copy that changes only a few fields.
 */
val card01 = MiniInfoCardData(
    displayText = "Acme® Gold Series spotlights  what the world has to offer with exciting ingredients and flavours.",
    headline = "The Finest Quality",
    image = ImageData("url", "altText"),
)

/**
 * A shorter body than card01 shows the card with less text.
 */
val card02 = card01.copy(
    displayText = "Acme® Gold Series spotlights what the world has",
)

/**
 * A long headline with no body shows wrapping and the headline-only description.
 */
val card03 = card01.copy(
    headline = "The Finest Quality Long Line Long Line Long Line",
    displayText = null,
)

/**
 * Right alignment, a background colour, a middle text alignment and markup in the body, with no
 * headline, no alt text and the image on the right.
 */
val card04 = card01.copy(
    headline = null,
    displayText = "Points earned since 2018: __50,000__ - that’s __\$50.00__",
    imageAlignment = "Right",
    image = ImageData("url"),
    backgroundColor = "#F4F1F6",
    displayTextAlignment = "Middle",
)

/**
 * With no image, only the text and the spacer are rendered inside the right-aligned row.
 */
val card05 = card01.copy(
    displayText = "Points earned since 2018: 50,000 - that’s \$50.00",
    imageAlignment = "Right",
    image = null,
    backgroundColor = "#F4F1F6",
    displayTextAlignment = "Middle",
)
// endregion
