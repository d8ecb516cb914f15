/*
 * Renders a price disclaimer block as a full-width column on the default background, with an
 * optional one-line heading and an optional row holding an alert icon and deemphasized text. Each
 * part is drawn only when its field in HirPriceDisclaimerData is non-null, so when both fields are
 * null the column is empty. HirProductGridWithDisclaimer maps a product count string and a
 * disclaimer string onto that data, and the preview shows both parts filled.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.data.HirPriceDisclaimerData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

/**
 * Price disclaimer with an optional title and an optional disclaimer line with an alert icon.
 */
@Composable
fun HirPriceDisclaimer(
    modifier: Modifier = Modifier,
    data: HirPriceDisclaimerData
) {
    // Theme tokens are read once here and shared by the title, the row, the icon and the text
    // below.
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography

    // The caller's modifier comes first, so any padding it adds sits outside the background fill.
    Column(
        modifier = modifier
            .background(color = colors.backgroundDefault)
            .fillMaxWidth()
    ) {
        // With no title, no heading is emitted, and the disclaimer row's top padding is then the
        // only space above it.
        data.title?.let { title ->
            AutoFitText(
                text = title,
                color = colors.textDefault,
                style = typography.title2Regular,
                textAlign = TextAlign.Start,
                maxLines = 1,
                modifier = Modifier
                    .testTag(TestTag.PRICE_DISCLAIMER_TITLE)
                    .semantics(mergeDescendants = true) { heading() }
            )
        }
        // Merging descendants and setting the contentDescription to the disclaimer text makes
        // screen readers announce the row once, as that text.
        data.disclaimerText?.let { disclaimerText ->
            Row(
                modifier = Modifier
                    .padding(top = spacing.spacingSp03)
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) { contentDescription = disclaimerText }
                    .testTag(TestTag.PARAGRAPH_TEXT),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a null description because the row's merged description already
                // carries the meaning. Its end padding is applied before the size, so the gap is
                // added outside the icon's size.
                Icon(
                    painter = painterResource(R.drawable.ic_helios_alert),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spacingSp03)
                        .size(size = sizing.iconsizem),
                    tint = colors.textDeemphasized
                )
                // No maxLines is set here, unlike the title, so long disclaimer text wraps instead
                // of being cut to one line.
                Text(
                    text = disclaimerText,
                    modifier = Modifier,
                    style = typography.body4RegularRegular,
                    color = colors.textDeemphasized,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Preview of [HirPriceDisclaimer] inside the theme.
 */
@Preview(name = "HirPriceDisclaimerPreview")
@Composable
fun HirPriceDisclaimerPreview() {
    // The component is wrapped in ThemeV2 so it renders with the theme tokens it reads.
    ThemeV2 {
        HirPriceDisclaimer(
            data = HirPriceDisclaimerData(
                title = "15 products - $365.94",
                disclaimerText = "No further discounts will be applied."
            )
        )
    }
}

/**
 * Shows a [HirPriceDisclaimer] with the product summary count as title and the given disclaimer text.
 */
@Composable
fun HirProductGridWithDisclaimer(
    modifier: Modifier = Modifier,
    disclaimerText: String?,
    productSummaryCountText: String?
) {
    // A null productSummaryCountText hides the heading, and a null disclaimerText hides the icon
    // row.
    HirPriceDisclaimer(
        modifier = modifier,
        data = HirPriceDisclaimerData(
            title = productSummaryCountText,
            disclaimerText = disclaimerText
        )
    )
}
