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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.typography.convertToSpanStyle
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductDetailAnalyticsBuilder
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
 * Preview data with one card per status combination: SUCCESS, WARNING1, WARNING2 and ERROR with
 * status text, two NONE cards with null status text (one with icon "NONE"), and a final card with
 * an image but no call to action or additional info.
 */
val fulfillmentMockData =
    FulfillmentData(
        headline = HeaderGroupData(title = Headline("Headline", tag = "SMALL_04")),
        fulfillmentCards =
            listOf(
                FulfillmentData.FulfillmentCard(
                    headline =
                        "Find in store Find in store Find in store",
                    imageUrl = ImageData("https://cdn-icons-png.flaticon.com/512/3144/3144460.png"),
                    statusType = "SUCCESS",
                    icon = "CHECK_CIRCLE",
                    statusText = "8 in stock",
                    standardText = "at Eaton Centre.",
                    additionalInfo =
                        "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary.",
                    callToAction = CallToAction(text = "Change Store", ctaUrl = ""),
                ),
                FulfillmentData.FulfillmentCard(
                    headline = "Find in store",
                    statusType = "WARNING1",
                    icon = "ERROR",
                    statusText = "Only 2 left in stock",
                    standardText = "at Eaton Centre.",
                    additionalInfo =
                        "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary.",
                    callToAction = CallToAction(text = "Change Store", ctaUrl = ""),
                ),
                FulfillmentData.FulfillmentCard(
                    headline = "Find in store",
                    statusType = "WARNING2",
                    icon = "ERROR",
                    statusText = "Stock details unavailable",
                    standardText = "at Eaton Centre.",
                    additionalInfo =
                        "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary.",
                    callToAction = CallToAction(text = "Change Store", ctaUrl = ""),
                ),
                FulfillmentData.FulfillmentCard(
                    headline = "Find in store",
                    statusType = "ERROR",
                    icon = "BLOCK",
                    statusText = "Out of stock",
                    standardText = "at Eaton Centre.",
                    additionalInfo =
                        "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary.",
                    callToAction = CallToAction(text = "Change Store", ctaUrl = ""),
                ),
                FulfillmentData.FulfillmentCard(
                    headline = "Find in store",
                    statusType = "NONE",
                    icon = "CHECK_CIRCLE",
                    statusText = null,
                    standardText =
                        "Stock information for this product is currently not available.",
                    additionalInfo =
                        "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary.",
                    callToAction = CallToAction(text = "Change Store", ctaUrl = ""),
                ),
                FulfillmentData.FulfillmentCard(
                    headline = "Find in store",
                    statusType = "NONE",
                    icon = "NONE",
                    statusText = null,
                    standardText =
                        "Stock information for this product is currently not available.",
                    additionalInfo =
                        "Product price and/or offers displayed may or may not be available in store. In store availability is updated every 4 hours, and may vary.",
                    callToAction = CallToAction(text = "Change Store", ctaUrl = ""),
                ),
                FulfillmentData.FulfillmentCard(
                    headline = "Buy online",
                    imageUrl = ImageData("https://cdn-icons-png.flaticon.com/512/3144/3144460.png"),
                    statusType = "NONE",
                    icon = "NONE",
                    standardText =
                        "Free standard shipping on all orders over \$50 " +
                            "before tax, excluding purchase of digital gift cards.",
                ),
            ),
    )


@Preview(showBackground = true)
@Composable
fun FulfillmentPreview() {
    // Maps the preview data through the same mapping used for real data, so the preview reflects
    // how that mapping handles each card.
    Fulfillment(uiState = fulfillmentMockData.mapToFulfillmentUiState(), onIntent = {})
}

@Preview(showBackground = true)
@Composable
fun FulfillmentCardPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        // first() throws on an empty list. The preview data holds seven cards, so this shows the
        // SUCCESS card with image and link.
        FulfillmentCard(
            uiState =
                fulfillmentMockData.fulfillmentCards.map { it.mapToFulfillmentCardUiState() }.first(),
            onIntent = {},
        )
    }
}
