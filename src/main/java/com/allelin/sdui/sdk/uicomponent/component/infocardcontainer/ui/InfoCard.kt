/*
 * Renders a fixed-width, clickable info card from an InfoCardUiState and reports taps through the
 * supplied intent callback. The left column stacks a headline and a sub-headline, then an optional
 * call-to-action label and an optional disclaimer. A square cropped image is placed on the right
 * only when the state carries an image URL. All colours, spacing, sizes and text styles come from
 * LdThemeV2, so the card must be composed inside ThemeV2 or an equivalent provider.
 */
package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * A tap anywhere on the card sends one GotoDeeplinkIntent to onIntent. The call-to-action text is
 * only a label and has no click handler of its own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    uiState: InfoCardUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val themeColor = LdThemeV2.color
    val themeSpacing = LdThemeV2.spacing
    val themeBorderWidth = LdThemeV2.borderWidth
    val themeRadius = LdThemeV2.radius
    val themeElevation = LdThemeV2.elevation
    val themeTypography = LdThemeV2.typography
    val themeSizing = LdThemeV2.sizing

    // The request is built on every composition, even when the URL is null. While loading it shows
    // the placeholder circle, and if loading fails it shows the "coming soon" circle.
    val request = ImageRequest.Builder(LocalContext.current)
        .placeholder(R.drawable.image_placeholder_circle)
        .error(R.drawable.image_placeholder_coming_soon_circle)
        .data(uiState.image?.url)
        .build()
    // The painter is always created, but it is drawn only when the URL check further down passes.
    val imagePainter = rememberAsyncImagePainter(request)

    // With no call to action, the deeplink intent still fires when the card is tapped, but it
    // carries an empty string as its URL.
    Surface(
        onClick = { onIntent(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(uiState.callToAction?.ctaUrl ?: "")) },
        modifier = modifier.width(themeSizing.cardInfoWidth),
        shape = themeRadius.cardBorderRadius,
        color = themeColor.surfaceDefault,
        border = BorderStroke(themeBorderWidth.cardBorderWidth, themeColor.borderDefault),
        elevation = themeElevation.elevation00dp
    ) {
        Row(
            modifier = Modifier.padding(themeSpacing.cardInfoPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A weight of 1f gives the text column all the row width left after the fixed-size
            // image and its start padding. Long text therefore wraps and never pushes the image
            // off the card.
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = uiState.headline,
                    modifier = Modifier.wrapContentHeight(),
                    color = uiState.headlineTextColor ?: themeColor.textDefault,
                    textAlign = TextAlign.Start,
                    style = themeTypography.cardInfoTitle
                )

                Text(
                    text = uiState.subHeadline,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = themeSpacing.elementSmall),
                    color = themeColor.textDefault,
                    textAlign = TextAlign.Start,
                    style = themeTypography.cardInfoBody
                )

                // The top padding grows through small, medium and large for the sub-headline, call
                // to action and disclaimer, so each optional block sits further from the one
                // above.
                uiState.callToAction?.let {
                    Text(
                        text = it.text,
                        modifier = Modifier.padding(top = themeSpacing.elementMedium),
                        color = themeColor.actionPrimaryDefault,
                        textAlign = TextAlign.Start,
                        style = themeTypography.cardInfoCtaText
                    )
                }

                uiState.disclaimer?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = themeSpacing.elementLarge),
                        color = themeColor.textDefault,
                        textAlign = TextAlign.Start,
                        style = themeTypography.cardInfoDisclaimer
                    )
                }
            }

            val url = uiState.image?.url
            // Only a non-null URL adds the image slot. An empty or broken URL still takes up the
            // slot and shows the error drawable.
            if(url != null) {
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = themeSpacing.elementMedium)
                        .align(Alignment.Top)
                        .size(themeSizing.cardInfoImage),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Wraps the card in ThemeV2 so the LdThemeV2 values it reads are provided. It fills every optional
 * field so that all blocks are shown.
 */
@Preview(showBackground = true)
@Composable
fun InfoCardPreview() {
    ThemeV2 {
        InfoCard(
            uiState = InfoCardUiState(
                headline = "Get the promo code of the day sent to your email.",
                subHeadline = "Be sure to use it before it expires!",
                image = com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData(
                    url = "https://picsum.photos/200/200",
                ),
                callToAction = CallToAction(
                    text = "Sign up for emails",
                    ctaUrl = "https://www.google.com",
                ),
                disclaimer = "This is a disclaimer",
            ),
            onIntent = {}
        )
    }
}
