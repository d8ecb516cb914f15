/*
 * Draws a hero banner as a full-width column: an optional cropped image, an optional
 * heading-styled title, an optional subtitle, then a divider that always shows. HeroBanner reads
 * state from a view model and hands it to HeroBannerUi, which keeps no state of its own and only
 * reads the HeroBannerUiState it is given. Any null field in that state leaves its part out, and
 * the previews use this to show the layout with and without each part. The mock HeroBannerData
 * values feed those previews by copying title, subtitle, image URL and alt text into a
 * HeroBannerUiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.herobanner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.herobanner.viewmodel.HeroBannerViewModel
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.HeroBannerData
import com.allelin.sdui.sdk.uicomponent.data.HeroImage
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import coil.compose.rememberAsyncImagePainter
import app.ui2.UiHelper
import collect.flow.collectStateFlowWithLifecycle

/**
 * Preview data with a title, a subtitle and an image whose Asset carries a remote URL.
 */
val heroMockData1 =
        HeroBannerData(
                "Everything Northwind® for the Holidays",
                "It's finally the festive season! Check out 100+ new products and classics from the Northwind® Seasonal Guide™ Holiday Edition.",
                HeroImage(
                        "",
                        "Sample Content Description",
                        null,
                        Asset(
                                "image/svg+xml",
                                "image",
                                "https://cdn.pixabay.com/photo/2015/12/01/20/28/road-1072821_1280.jpg"
                        )
                )
        )

val heroMockData2 =
        HeroBannerData(
                "Everything Northwind® for the Holidays",
                "It's finally the festive season! Check out 100+ new products and classics from the Northwind® Seasonal Guide™ Holiday Edition.",
                HeroImage(
                        "",
                        "",
                )
        )

/**
 * Preview data with no subtitle. Its HeroImage gets only two arguments, and the preview below
 * reads it through safe calls.
 */
val heroMockData3 =
        HeroBannerData(
                "Everything Northwind® for the Holidays",
                null,
                HeroImage(
                        "",
                        "",
                )
        )

/**
 * Preview data with no title or subtitle but with an image, so only the image and the divider are
 * drawn.
 */
val heroMockData4 =
        HeroBannerData(
                null,
                null,
                HeroImage(
                        "",
                        "Sample Content Description",
                        null,
                        Asset(
                                "image/svg+xml",
                                "image",
                                "https://cdn.pixabay.com/photo/2015/12/01/20/28/road-1072821_1280.jpg"
                        )
                )
        )

@Preview(showBackground = true)
@Composable
fun DefaultHeroBannerPreview() {
    // The `!!` calls throw if heroImage or mobileImage is null. heroMockData1 supplies both.
    ThemeV2 {
        HeroBannerUi(
                HeroBannerUiState(
                        heroMockData1.bannerTitle,
                        heroMockData1.bannerSubtitle,
                        heroMockData1.heroImage!!.mobileImage!!.url,
                        heroMockData1.heroImage!!.altText
                )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NoImageHeroBannerPreview() {
    // imageUrl and altText keep their null defaults, so no Image is composed.
    ThemeV2 {
        HeroBannerUi(
                HeroBannerUiState(
                        "Everything Northwind® for the Holidays",
                        "It's finally the festive season! Check out 100+ new products and classics from the Northwind® Seasonal Guide™ Holiday Edition.",
                )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NoSubtextHeroBannerPreview() {
    // The safe calls turn a missing heroImage or mobileImage into a null imageUrl, so the image
    // slot is skipped instead of throwing.
    ThemeV2 {
        HeroBannerUi(
                HeroBannerUiState(
                        heroMockData3.bannerTitle,
                        heroMockData3.bannerSubtitle,
                        heroMockData3.heroImage?.mobileImage?.url,
                        heroMockData3.heroImage?.altText
                )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NoTitleOrSubtextHeroBannerPreview() {
    // Named arguments leave bannerTitle and bannerSubtitle null, so both Text blocks are skipped.
    ThemeV2 {
        HeroBannerUi(
                HeroBannerUiState(
                        imageUrl = heroMockData4.heroImage!!.mobileImage!!.url,
                        altText = heroMockData4.heroImage!!.altText,
                )
        )
    }
}

@Composable
internal fun HeroBanner(viewModel: HeroBannerViewModel) {
    // Reads the view model's uiStateFlow as Compose state through collectStateFlowWithLifecycle,
    // so each new HeroBannerUiState recomposes HeroBannerUi.
    val uiState by viewModel.uiStateFlow.collectStateFlowWithLifecycle()
    HeroBannerUi(uiState)
}

@Composable
internal fun HeroBannerUi(uiState: HeroBannerUiState, modifier: Modifier = Modifier) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val borderWidth = LdThemeV2.borderWidth
    val typography = LdThemeV2.typography

    var imageUrl = uiState.imageUrl?.ifEmpty { "" }
    // The painter is built before the null check below, so it exists even when no image is drawn.
    // The placeholder shows while loading and the error drawable shows if the load fails.
    val painter =
            rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .placeholder(R.drawable.image_placeholder_circle)
                            .error(R.drawable.image_placeholder_coming_soon_circle)
                            .build()
            )
    // The caller's modifier applies only to this outer column. Its bottom padding comes after the
    // divider, so the gap sits below the line.
    Column(
            modifier =
                    modifier
                            .fillMaxWidth()
                            .background(color.backgroundDefault, RectangleShape)
                            .padding(bottom = spacing.elementMedium),
    ) {
        // Only null skips the image, so an empty URL still composes an Image that uses the
        // painter.
        if (uiState.imageUrl != null) {
            // Crop scales the image to fill the full width at a fixed height from a dimension
            // resource and cuts off whatever overflows. The test tag lets UI tests find it.
            Image(
                painter = painter,
                contentDescription = uiState.altText,
                modifier =
                        with(TestTag) { Modifier.testTag(TestTag.HERO_BANNER_IMAGE) }
                                .fillMaxWidth()
                                .height(
                                        UiHelper.dimensionToDp(R.dimen.hero_banner_image_height)
                                ),
                contentScale = ContentScale.Crop
            )
        }

        // Heading semantics with mergeDescendants makes accessibility services announce the title
        // as a heading. It gets bannerInner padding on all four sides.
        uiState.bannerTitle?.let {
            Text(
                    text = it,
                    modifier =
                            Modifier.semantics(mergeDescendants = true) { heading() }
                                    .padding(
                                            start = spacing.bannerInner,
                                            top = spacing.bannerInner,
                                            end = spacing.bannerInner,
                                            bottom = spacing.bannerInner
                                    ),
                    color = color.textDefault,
                    style = typography.bannerTitleSmall,
            )
        }

        // The subtitle has no top padding because the title's bottom padding makes the gap. With
        // no title, it sits directly under the image.
        uiState.bannerSubtitle?.let {
            Text(
                    text = it,
                    modifier =
                            Modifier.padding(
                                    start = spacing.bannerInner,
                                    end = spacing.bannerInner,
                                    bottom = spacing.bannerInner
                            ),
                    color = color.textDefault,
                    style = typography.bannerBodySmall
            )
        }

        // The divider is drawn even when every field in the state is null.
        Divider(
                color = color.borderDefault,
                thickness = borderWidth.borderWidthDefault,
        )
    }
}
