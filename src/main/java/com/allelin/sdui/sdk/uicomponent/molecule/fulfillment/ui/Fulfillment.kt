/*
 * Renders a product-detail fulfillment section: an optional header group, then one card for each
 * entry in the state's card list. Each card shows a headline with an optional tappable
 * call-to-action, an optional image, a status line and optional additional info. The status line
 * combines an optional icon, optional emphasized status text and standard text. User actions leave
 * only through onIntent. Tapping the CTA emits a navigation intent and then an analytics intent,
 * in that order. Each tappable or status group merges its children into one content description
 * and clears the children's own semantics.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.fulfillment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.typography.convertToSpanStyle
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductDetailAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.bottomBorder
import com.allelin.sdui.sdk.uicomponent.util.clickable

/**
 * Top padding on the status icon, moving it down 1dp inside the status row.
 */
val iconStatePadding = 1.dp

/**
 * Draws the header only when headerGroup is non-null, and passes the same onIntent to the header
 * and every card; an empty card list leaves just the header and an empty padded column.
 */
@Composable
fun Fulfillment(
    modifier: Modifier = Modifier,
    uiState: FulfillmentUiState,
    onIntent: (UiIntent) -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(LdThemeV2.color.backgroundDefault),
    ) {
        // The bottom padding separates the header from the first card.
        uiState.headerGroup?.let { headerGroup ->
            HeaderGroupUi(
                modifier =
                    Modifier
                        .padding(bottom = LdThemeV2.spacing.elementLarge),
                uiState = headerGroup,
                onIntent = onIntent,
            )
        }

        // Horizontal inset is applied once here for all cards, so each card only adds its own
        // inner padding.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = LdThemeV2.spacing.elementLarge),
        ) {
            uiState.fulfillmentCards.forEach { fulfillmentCard ->
                FulfillmentCard(
                    uiState = fulfillmentCard,
                    onIntent = onIntent,
                )
            }
        }
    }
}

/**
 * Lays out one card as a headline row, a status row and optional additional info. A bottom border
 * is drawn at the card's outer edge because bottomBorder comes before padding in the modifier
 * chain.
 */
@Composable
fun FulfillmentCard(
    modifier: Modifier = Modifier,
    uiState: FulfillmentCardUiState,
    onIntent: (UiIntent) -> Unit,
) {
    Column(
        modifier =
            modifier
                .testTag(TestTag.FULFILLMENT_CARD)
                .background(LdThemeV2.color.backgroundDefault)
                .fillMaxWidth()
                .bottomBorder(
                    strokeWidth = LdThemeV2.borderWidth.cardBorderWidth,
                    color = LdThemeV2.color.borderDefault,
                )
                .padding(vertical = LdThemeV2.spacing.elementLarge, horizontal = LdThemeV2.spacing.elementMedium),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            // weight(1f) gives the headline the width left over after the CTA is measured, so a
            // long headline wraps instead of pushing the CTA out of the row.
            Text(
                text = uiState.headline,
                modifier =
                    Modifier
                        .testTag(TestTag.FULFILLMENT_HEADLINE)
                        .weight(1f)
                        .padding(end = LdThemeV2.spacing.elementMedium),
                color = LdThemeV2.color.textDefault,
                style = LdThemeV2.typography.fulfillmentHeadlineText,
            )

            // The CTA is shown only when both callToAction and its ctaUrl are non-null; inside
            // this block callToAction is smart-cast to non-null, which is why its text is read
            // without a safe call.
            uiState.callToAction?.ctaUrl?.let { ctaUrl ->
                Row(
                    modifier =
                        Modifier
                            .testTag(TestTag.FULFILLMENT_CTA)
                            .semantics(mergeDescendants = true) {
                                // The merged node uses the CTA text as its description, and the
                                // trailing clearAndSetSemantics removes the child Text and Icon
                                // semantics, so the label is exposed once rather than duplicated.
                                contentDescription = uiState.callToAction.text
                            }
                            .clickable(
                                onClick = {
                                    onIntent(ProductDetailViewModel.Intent.OnFulfillmentCtaClickIntent(ctaUrl))
                                    onIntent(
                                        ProductDetailViewModel.Intent.TrackAnalyticsIntent(
                                            ProductDetailAnalyticsBuilder.PdpAnalyticsEvent.FULFILLMENT_CTA_CLICKED,
                                        ),
                                    )
                                },
                            )
                            .clearAndSetSemantics { },
                ) {
                    Text(
                        text = uiState.callToAction.text,
                        modifier = Modifier.testTag(TestTag.FULFILLMENT_CTA_TEXT),
                        color = LdThemeV2.color.textDefault,
                        style = LdThemeV2.typography.linkLink03,
                    )

                    // The chevron is decorative, so it has a null description and relies on the
                    // merged label.
                    Icon(
                        modifier = Modifier.testTag(TestTag.FULFILLMENT_CTA_ICON).size(LdThemeV2.sizing.linkIconSize),
                        painter = painterResource(R.drawable.ic_helios_chevron_right),
                        contentDescription = null,
                        tint = LdThemeV2.color.iconDefault,
                    )
                }
            }
        }

        // Centering vertically keeps the image, icon and status text aligned even when the text
        // wraps to several lines.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = LdThemeV2.spacing.elementLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an imageUrl nothing is drawn here and the status content starts at the row's
            // left edge.
            uiState.imageUrl?.let { imageUrl ->
                LoadAndRenderImage(
                    imageUrl = imageUrl,
                    modifier =
                        Modifier
                            .testTag(TestTag.FULFILLMENT_IMAGE)
                            .padding(end = LdThemeV2.spacing.elementMedium)
                            .size(LdThemeV2.sizing.fulfillmentImage)
                            .clip(LdThemeV2.radius.borderRadiusBr02),
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementSmall),
                modifier =
                    Modifier
                        .semantics(mergeDescendants = true) {
                            // A null statusText becomes an empty string, so the description is
                            // then a single space followed by the standard text, for example "
                            // Ships tomorrow".
                            contentDescription =
                                "${uiState.statusText ?: ""} ${uiState.standardText}"
                        }.clearAndSetSemantics { },
            ) {
                // getIcon may return null; the icon is then skipped, and spacedBy adds no gap
                // because it only spaces children that are present.
                val iconStatus = uiState.getIcon()

                if (iconStatus != null) {
                    Icon(
                        imageVector = iconStatus,
                        modifier =
                            Modifier
                                .testTag(TestTag.FULFILLMENT_ICON)
                                .padding(top = iconStatePadding)
                                .size(LdThemeV2.sizing.fulfillmentIconStatus),
                        tint = uiState.getIconColor(),
                        contentDescription = null,
                    )
                }

                Text(
                    modifier = Modifier.testTag(TestTag.FULFILLMENT_STATUS_TEXT),
                    text =
                        buildAnnotatedString {
                            // The status text gets the emphasized style and its own color and is
                            // followed by a space, so it flows into the standard text in one
                            // paragraph: "Ready" plus "today" gives "Ready today".
                            uiState.statusText?.let {
                                withStyle(
                                    LdThemeV2.typography.fulfillmentBodyTextEmphasized
                                        .convertToSpanStyle(color = uiState.getStatusTextColor()),
                                ) {
                                    append("$it ")
                                }
                            }

                            // The standard text is always appended in the default text color,
                            // whether or not a status text was added before it.
                            withStyle(
                                LdThemeV2.typography.fulfillmentBodyText
                                    .convertToSpanStyle(color = LdThemeV2.color.textDefault),
                            ) {
                                append(uiState.standardText)
                            }
                        },
                )
            }
        }

        // Additional info appears only when non-null, below the status row, in the deemphasized
        // disclaimer style.
        uiState.additionalInfo?.let { additionalInfo ->
            Text(
                text = additionalInfo,
                modifier =
                    Modifier
                        .testTag(TestTag.FULFILLMENT_ADDITION_INFO)
                        .fillMaxWidth()
                        .padding(top = LdThemeV2.spacing.elementLarge),
                color = LdThemeV2.color.textDeemphasized,
                style = LdThemeV2.typography.fulfillmentDisclaimerText,
            )
        }
    }
}
