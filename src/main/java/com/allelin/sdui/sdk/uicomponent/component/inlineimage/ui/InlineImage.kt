/*
 * Renders an inline image block driven by server data. InlineImage collects the view model's state
 * in a lifecycle-aware way and hands each snapshot to InlineImageUi. InlineImageUi draws a
 * full-width, horizontally centered column: an optional cropped image above optional centered
 * caption text, over a background color. The preview and the sample values at the bottom build
 * state the same way, through mapToInlineImageUiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.inlineimage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.Text
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.inlineimage.data.Caption
import com.allelin.sdui.sdk.uicomponent.component.inlineimage.data.InlineImageData
import com.allelin.sdui.sdk.uicomponent.component.inlineimage.data.mapToInlineImageUiState
import com.allelin.sdui.sdk.uicomponent.component.inlineimage.viewmodel.InlineImageViewModel
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

@Composable
internal fun InlineImage(viewModel: InlineImageViewModel) {
    // Collection stops while the lifecycle is below STARTED, and each new emitted state triggers
    // recomposition.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    InlineImageUi(uiState = uiState)
}

@Preview
@Composable
fun InlineImagePreview() {
    // The preview is wrapped in ThemeV2 so the LdThemeV2 spacing, typography and color lookups
    // inside InlineImageUi resolve outside the app.
    ThemeV2 {
        InlineImageUi(
            uiState = inlineImageWithBackground.mapToInlineImageUiState(),
        )
    }
}

@Composable
fun InlineImageUi(
    modifier: Modifier = Modifier,
    uiState: InlineImageUiState,
) {
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val color = LdThemeV2.color
    // A null value means no override, and the column then uses the theme's default background.
    val backgroundColor = uiState.backgroundColor

    Column(
        modifier = modifier
            .background(backgroundColor ?: color.backgroundDefault)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = spacing.elementMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is drawn only when a URL exists; altText can still be null, leaving the image
        // without a content description.
        val url = uiState.image?.url
        if (url != null) {
            // Crop scales the image to fill its bounds, keeps its aspect ratio and trims any
            // overflow.
            LoadAndRenderImage(
                imageUrl = url,
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("INLINE_IMAGE_IMAGE"),
                contentDescription = uiState.image?.altText,
                contentScale = ContentScale.Crop,
                defaultImageDrawable = com.allelin.sdui.sdk.uicomponent.R.drawable.image_placeholder_rectangle,
            )
        }
        // The text is skipped only when content is null; an empty string still emits a Text.
        uiState.content?.let { content ->
            Text(
                modifier = modifier.testTag("INLINE_IMAGE_TEXT"),
                text = content,
                style = typography.body4RegularRegular,
                color = color.textDefault,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Sample data with no backgroundColor, so it would render on the theme's default background.
 */
internal val inlineImage = InlineImageData(
    mobileImage = ImageData(
        url = "https://images.example/content/dam/creative-assets/grocery/2024/wk34/template1/vertical-tile-carousel/wk34-36_tile-carousel_mid-autumn.png",
        altText = "This is the Inline Image with a default background",
    ),
    caption = Caption(
        markdownContentBody = "This is the Inline Image with a default background\n\nThis is some body text that spans multiple lines, there is a 2500 character limit here. " +
            "This is some body text that spans multiple lines, there is a 2500 character limit here." +
            "This is some body text that spans multiple lines.",
    ),
)

/**
 * Sample data with an explicit hex background color; this is the data the preview renders.
 */
internal val inlineImageWithBackground = InlineImageData(
    mobileImage = ImageData(
        url = "https://images.example/content/dam/creative-assets/grocery/2024/wk38/truckload/vertical-tile-carousel/wk38_tile-carousel_truckload.png",
        altText = "This is the Inline Image with a background from the backend",
    ),
    backgroundColor = "#00FF33",
    caption = Caption(
        markdownContentBody = "This is the Inline Image with a background from the backend\n\nThis is some body text that spans multiple lines, there is a 2500 character limit here. " +
            "This is some body text that spans multiple lines, there is a 2500 character limit here." +
            "This is some body text that spans multiple lines.",
    ),
)
