/*
 * Renders one app tour page: a remotely loaded image above a centered title and subtitle, styled
 * from the LdThemeV2 theme. Coil fetches the image with placeholder and error drawables. The title
 * and subtitle each sit in a fixed-height box sized from font size, a line-height multiplier and a
 * maximum line count, so every page keeps the same layout whatever the text length. The column is
 * merged into one accessibility node.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.data.AppTourPageData

/**
 * Line height is taken as font size times this factor. With the max-line counts below, it fixes
 * each text box's height.
 */
const val HeightMultiplier = 1.3f
const val TitleMaxLines = 2
const val SubtitleMaxLines = 2

@Composable
internal fun AppTourPage(
    modifier: Modifier = Modifier,
    data: AppTourPageData
) {
    val colors = LdThemeV2.color
    val space = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    // The painter is remembered across recompositions. The placeholder shows while loading, and
    // the error drawable shows if the image fails to load, with a 100 ms crossfade.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).data(data = data.imageUrl)
            .crossfade(100)
            .placeholder(R.drawable.image_placeholder_circle)
            .error(R.drawable.image_placeholder_coming_soon_circle)
            .build()
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(space.spacingSp07),
        contentAlignment = Alignment.Center
    ) {
        // Merging descendants makes screen readers announce the title and subtitle as one item.
        // The image adds nothing because its content description is null.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {}
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.app_tour_image_height))
                    .padding(bottom = space.spacingSp05),
                contentScale = ContentScale.FillHeight
            )
            // Example: a 20 sp title gives 20 × 1.3 = 26, so the title box is 26 × 2 = 52 dp tall.
            // The raw font size number is used directly as dp.
            val titleLineHeight = typography.title1Regular.fontSize.value * HeightMultiplier
            val bodyTextLineHeight = typography.body1RegularRegular.fontSize.value * HeightMultiplier
            Box(
                modifier = Modifier
                    .height((titleLineHeight * TitleMaxLines).dp)
                    .padding(bottom = space.spacingSp05)
            ) {
                // Bottom alignment keeps a one-line title next to the subtitle rather than at the
                // top of its two-line box.
                AutoFitText(
                    text = data.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    color = colors.textDefault,
                    textAlign = TextAlign.Center,
                    maxLines = TitleMaxLines,
                    style = typography.title1Regular
                )
            }
            Box(
                modifier = Modifier
                    .height(
                        height = (bodyTextLineHeight * SubtitleMaxLines).dp
                    )
            ) {
                // Unlike the title, the subtitle is centered vertically, so a short subtitle sits
                // in the middle of its fixed box.
                AutoFitText(
                    text = data.subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    color = colors.textDefault,
                    textAlign = TextAlign.Center,
                    maxLines = SubtitleMaxLines,
                    style = typography.body1RegularRegular
                )
            }
        }
    }
}




@Preview
@Composable
fun DefaultPreview() {
    ThemeV2 {

    }

}
