/*
 * Renders a product's fulfillment section in Jetpack Compose: an optional header group, then one
 * bordered card for each fulfillment option. Each card shows a headline, an optional
 * call-to-action link, an optional image, a status line and an optional disclaimer. Fulfillment
 * walks an already-mapped FulfillmentUiState and hands each card to FulfillmentCard. Both pass the
 * same onIntent callback down, so header and card interactions reach one handler. A CTA tap
 * becomes ProductDetailViewModel.Intent.OnFulfillmentCtaClickIntent carrying the CTA URL, and all
 * colors, spacing, sizing and typography are read from LdThemeV2 during composition.
 */
@file:JvmName("FulfillmentKt")

package com.allelin.sdui.sdk.uicomponent.molecule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.typography.convertToSpanStyle
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.FulfillmentData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.mapToFulfillmentCardUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.mapToFulfillmentUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.bottomBorder
import com.allelin.sdui.sdk.uicomponent.util.clickable

/**
 * Top padding for the status icon. Its row aligns children to Top, so this shifts the icon down
 * 3dp relative to the first line of the status text beside it.
 */
val iconStatePadding = 3.dp

/**
 * Sample input used only by the previews below. It covers cards with and without an image, with
 * and without statusText, and iconState "NONE". The last card omits statusText, callToAction and
 * additionalInfo, so it exercises the optional parts of FulfillmentCard. The status and iconState
 * values are raw strings; they only reach the UI after going through mapToFulfillmentUiState or
 * mapToFulfillmentCardUiState.
 */
val fulfillmentMockData = FulfillmentData(
    headerGroup = HeaderGroupData(
        headline = Headline(
            text = "Headline",
            fontType = "SMALL_04"
        )
    ),
    fulfillmentCards = listOf(
        FulfillmentData.FulfillmentCard(
            headline = "Find in store Find in store Find in store",
            image = ImageData(imageUrl = "https://cdn-icons-png.flaticon.com/512/3144/3144460.png"),
            status = "SUCCESS",
            standardText = "at Eaton Centre.",
            iconState = "CHECK_CIRCLE",
            statusText = "8 in stock",
            callToAction = CallToAction("Change Store", ""),
            additionalInfo = "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary."
        ),
        FulfillmentData.FulfillmentCard(
            headline = "Find in store",
            status = "WARNING1",
            standardText = "at Eaton Centre.",
            iconState = "ERROR",
            statusText = "Only 2 left in stock",
            callToAction = CallToAction("Change Store", ""),
            additionalInfo = "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary."
        ),
        FulfillmentData.FulfillmentCard(
            headline = "Find in store",
            status = "WARNING2",
            standardText = "at Eaton Centre.",
            iconState = "BLOCK",
            statusText = "Stock details unavailable",
            callToAction = CallToAction("Change Store", ""),
            additionalInfo = "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary."
        ),
        FulfillmentData.FulfillmentCard(
            headline = "Find in store",
            status = "ERROR",
            standardText = "at Eaton Centre.",
            iconState = "WARNING_AMBER",
            statusText = "Out of stock",
            callToAction = CallToAction("Change Store", ""),
            additionalInfo = "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary."
        ),
        FulfillmentData.FulfillmentCard(
            headline = "Find in store",
            status = "NONE",
            standardText = "Stock information for this product is currently not available.",
            iconState = "CHECK_CIRCLE",
            statusText = null,
            callToAction = CallToAction("Change Store", ""),
            additionalInfo = "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary."
        ),
        FulfillmentData.FulfillmentCard(
            headline = "Find in store",
            status = "NONE",
            standardText = "Stock information for this product is currently not available.",
            iconState = "NONE",
            statusText = null,
            callToAction = CallToAction("Change Store", ""),
            additionalInfo = "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary."
        ),
        FulfillmentData.FulfillmentCard(
            headline = "Buy online",
            image = ImageData(imageUrl = "https://cdn-icons-png.flaticon.com/512/3144/3144460.png"),
            status = "NONE",
            standardText = "Free standard shipping on all orders over $50 before tax, excluding purchase of digital gift cards.",
            iconState = "NONE",
        )
    )
)

/**
 * Stateless: everything it shows comes from uiState, and all user actions are forwarded through
 * onIntent rather than handled here.
 */
@Composable
fun Fulfillment(
    modifier: Modifier = Modifier,
    uiState: FulfillmentUiState,
    onIntent: (UiIntent) -> Unit
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = color.backgroundDefault)
    ) {
        // The header is drawn only when headerGroup is non-null. Its bottom padding separates it
        // from the first card.
        uiState.headerGroup?.let { headerGroup ->
            HeaderGroupUi(
                modifier = Modifier.padding(bottom = spacing.elementLarge),
                uiState = headerGroup,
                onIntent = onIntent,
            )
        }
        // Only the cards get this horizontal inset of elementLarge on each side; the header above
        // spans the outer column's full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = spacing.elementLarge)
        ) {
            // Cards are emitted in list order without keys. An empty list leaves just the header,
            // or nothing at all if the header is null.
            uiState.fulfillmentCards.forEach { fulfillment ->
                FulfillmentCard(
                    uiState = fulfillment,
                    onIntent = onIntent
                )
            }
        }
    }
}

/**
 * Builds one card from top to bottom: a headline row with an optional CTA, a row holding an
 * optional image and the status line, and an optional disclaimer.
 */
@Composable
fun FulfillmentCard(
    modifier: Modifier = Modifier,
    uiState: FulfillmentCardUiState,
    onIntent: (UiIntent) -> Unit
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val borderWidth = LdThemeV2.borderWidth
    val radius = LdThemeV2.radius
    // Background and bottomBorder come before padding in the modifier chain. This puts the border
    // at the card's outer bottom edge and the padding inside it, so stacked cards are split by a
    // single line.
    Column(
        modifier = modifier
            .testTag(TestTag.FULFILLMENT_CARD)
            .background(color = color.backgroundDefault)
            .fillMaxWidth()
            .bottomBorder(
                width = borderWidth.cardBorderWidth,
                color = color.borderDefault
            ).padding(
                vertical = spacing.elementLarge,
                horizontal = spacing.elementMedium
            )

    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the headline all width left after the CTA. A long headline
            // therefore wraps instead of pushing the CTA out of the row.
            Text(
                text = uiState.headline,
                modifier = Modifier
                    .testTag(TestTag.FULFILLMENT_HEADLINE)
                    .weight(1f)
                    .padding(end = spacing.elementMedium),
                color = color.textDefault,
                style = typography.fulfillmentHeadlineText
            )
            // The CTA appears only when both callToAction and its ctaUrl are non-null. Inside this
            // block callToAction is treated as non-null, so its text can be read directly.
            uiState.callToAction?.ctaUrl?.let { ctaUrl ->
                Row(
                    modifier = Modifier
                        .testTag(TestTag.FULFILLMENT_CTA)
                        .semantics(mergeDescendants = true) {
                            // Screen readers announce the CTA's own text as the description of the
                            // whole clickable row.
                            contentDescription = uiState.callToAction.text
                        }
                        .clickable(
                            onClick = {
                                onIntent(ProductDetailViewModel.Intent.OnFulfillmentCtaClickIntent(ctaUrl))
                            }
                        )
                        // Only the merged content description above is exposed to accessibility
                        .clearAndSetSemantics { }
                ) {
                    Text(
                        text = uiState.callToAction.text,
                        modifier = Modifier.testTag(TestTag.FULFILLMENT_CTA_TEXT),
                        color = color.textDefault,
                        style = typography.linkLink03
                    )
                    // The chevron is decorative. A null contentDescription keeps it out of the
                    // spoken description set above.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_helios_chevron_right),
                        contentDescription = null,
                        tint = color.iconDefault,
                        modifier = Modifier
                            .testTag(TestTag.FULFILLMENT_CTA_ICON)
                            .size(sizing.linkIconSize)
                    )
                }
            }
        }
        // Centering vertically keeps the optional image level with the status block when the two
        // differ in height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.elementLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is shown only when imageUrl is non-null and is clipped to the theme's
            // rounded corner radius. A shimmer effect is requested while it loads.
            uiState.imageUrl?.let { imageUrl ->
                LoadAndRenderImage(
                    modifier = Modifier
                        .testTag(TestTag.FULFILLMENT_IMAGE)
                        .padding(end = spacing.elementMedium)
                        .size(sizing.fulfillmentImage)
                        .clip(radius.borderRadiusBr02),
                    imageUrlData = imageUrl,
                    useShimmer = true
                )
            }
            // The icon and text are merged into one accessibility node with a single description.
            // Its visual children are then cleared, so nothing is read twice.
            Row(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // Joins statusText and standardText with a space. For example, "Out of
                        // stock" and "at store." become "Out of stock at store." When statusText
                        // is null, the text starts with the separating space.
                        contentDescription = buildString {
                            append(uiState.statusText.orEmpty())
                            append(" ")
                            append(uiState.standardText)
                        }
                    }
                    .clearAndSetSemantics { },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(spacing.elementSmall)
            ) {
                // The status icon is drawn only when the mapped state supplies one, and it is
                // tinted with iconColor from the same state.
                uiState.icon?.let {
                    Icon(
                        imageVector = it,
                        contentDescription = null,
                        modifier = Modifier
                            .testTag(TestTag.FULFILLMENT_ICON)
                            .padding(top = iconStatePadding)
                            .size(sizing.fulfillmentIconStatus),
                        tint = uiState.iconColor
                    )
                }
                // One AnnotatedString puts both parts in a single Text so they wrap as one
                // paragraph. The status part uses emphasized type in statusTextColor, and the
                // standard part uses body type in the default text color.
                Text(
                    text = buildAnnotatedString {
                        uiState.statusText?.let {
                            withStyle(
                                style = typography.fulfillmentBodyTextEmphasized
                                    .convertToSpanStyle(color = uiState.statusTextColor)
                            ) {
                                // The trailing space belongs to the emphasized span. It separates
                                // it from standardText, and it is absent when statusText is null.
                                append("$it ")
                            }
                        }
                        withStyle(
                            style = typography.fulfillmentBodyText
                                .convertToSpanStyle(color = color.textDefault)
                        ) {
                            append(uiState.standardText)
                        }
                    },
                    modifier = Modifier.testTag(TestTag.FULFILLMENT_STATUS_TEXT)
                )
            }
        }
        // The disclaimer is added only when additionalInfo is non-null. It is drawn in
        // de-emphasized color below the status row.
        uiState.additionalInfo?.let {
            Text(
                modifier = Modifier
                    .testTag(TestTag.FULFILLMENT_ADDITION_INFO)
                    .fillMaxWidth()
                    .padding(top = spacing.elementLarge),
                text = it,
                style = typography.fulfillmentDisclaimerText,
                color = color.textDeemphasized
            )
        }
    }
}

/**
 * Shows the whole section built from all sample cards via the same mapping used for real data,
 * with a no-op intent handler.
 */
@Preview(showBackground = true)
@Composable
fun FulfillmentPreview() {
    Fulfillment(
        uiState = mapToFulfillmentUiState(fulfillmentMockData),
        onIntent = { }
    )
}

/**
 * Shows a single card in isolation, padded by 16dp so its border and background are visible.
 */
@Preview(showBackground = true)
@Composable
fun FulfillmentCardPreview() {
    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        // Every sample card is mapped, but only the first one is rendered. first() would throw on
        // an empty list, and the sample holds seven cards.
        FulfillmentCard(
            uiState = fulfillmentMockData.fulfillmentCards.map { mapToFulfillmentCardUiState(it) }.first(),
            onIntent = { }
        )
    }
}
