/*
 * Loads and draws an image with Coil, either from an image asset, where a URL is chosen using the
 * screen width, or from a URL string. The asset overload resolves the URL and passes it to the URL
 * overload. That overload swaps an empty URL for a default drawable, sets an error drawable, and
 * fills the loading slot with a shimmer box or a placeholder image. Two private composables render
 * the shimmer and the shimmer-while-loading case at the product tile image size.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdShimmer
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset

@Composable
fun LoadAndRenderImage(
    asset: ImageAsset?,
    modifier: Modifier = Modifier,
    loadingModifier: Modifier = Modifier.fillMaxSize(),
    contentScale: ContentScale = ContentScale.Fit,
    @DrawableRes defaultImageDrawable: Int = R.drawable.image_placeholder_coming_soon_circle,
    @DrawableRes errorDrawable: Int = R.drawable.image_placeholder_coming_soon_circle,
    displayLoadingShimmer: Boolean = false,
    displayPlaceholderImage: Boolean = true,
) {
    // Reading the configuration here means a width change recomposes this call and can pick a
    // different URL.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // A null asset, or a null URL from the asset, leaves this empty, and the URL overload then
    // shows the default drawable.
    var imageUrl: String = ""
    if (asset != null) {
        imageUrl = asset.getUrlBasedOnScreenSize(screenWidth).orEmpty()
    }

    // No content description is passed on, so images drawn through the asset overload always get
    // the null default.
    LoadAndRenderImage(
        imageUrl = imageUrl,
        modifier = modifier,
        loadingModifier = loadingModifier,
        contentScale = contentScale,
        defaultImageDrawable = defaultImageDrawable,
        errorDrawable = errorDrawable,
        displayLoadingShimmer = displayLoadingShimmer,
        displayPlaceholderImage = displayPlaceholderImage,
    )
}

@Composable
fun LoadAndRenderImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    loadingModifier: Modifier = Modifier.fillMaxSize(),
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    @DrawableRes defaultImageDrawable: Int = R.drawable.image_placeholder_coming_soon_circle,
    @DrawableRes errorDrawable: Int = R.drawable.image_placeholder_coming_soon_circle,
    displayLoadingShimmer: Boolean = false,
    displayPlaceholderImage: Boolean = true,
) {
    // Without a URL the default drawable resource is loaded instead.
    var image: Any = imageUrl
    // Only an exact empty string takes the fallback. A whitespace-only URL is still sent as
    // request data, and errorDrawable covers it if loading fails.
    if (imageUrl.isEmpty()) {
        image = defaultImageDrawable
    }

    // The loading slot checks the shimmer flag first, so it wins when both flags are true. When
    // both flags are false, nothing is drawn while the image loads.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(image)
            .error(errorDrawable)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        loading = {
            if (displayLoadingShimmer) {
                DisplayShimmer(
                    modifier = loadingModifier,
                )
            } else if (displayPlaceholderImage) {
                // The placeholder always uses the fixed circle resource, not defaultImageDrawable,
                // and is sized by loadingModifier rather than modifier.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.image_placeholder_circle)
                        .build(),
                    contentDescription = null,
                    modifier = loadingModifier,
                    contentScale = contentScale,
                )
            }
        },
        contentScale = contentScale,
    )
}


@Composable
private fun DisplayShimmer(
    modifier: Modifier = Modifier,
) {
    val colors = LdThemeV2.color
    val brush = LdShimmer.getShimmerBrush()

    // Clip comes before both backgrounds so the solid colour and the brush drawn over it are both
    // rounded. RoundedCornerShape(100) means 100 percent corners, which gives a circle for a
    // square box and a pill for a wider one.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(100))
            .background(colors.backgroundMid)
            .background(brush),
    )
}

@Composable
private fun DisplayPlaceholderShimmerPreview() {
    val imageSize = dimensionResource(id = R.dimen.product_tile_image_size)
    // The empty URL makes the request load the default drawable, with the shimmer shown while it
    // loads.
    LoadAndRenderImage(
        "",
        modifier = Modifier
            .width(imageSize)
            .height(imageSize)
            .padding(8.dp),
        displayLoadingShimmer = true,
        displayPlaceholderImage = false,
    )
}

@Composable
private fun DisplayShimmerPreview() {
    val imageSize = dimensionResource(id = R.dimen.product_tile_image_size)
    // The fixed width is applied first, so the later fillMaxWidth inside the shimmer stays at
    // imageSize instead of growing.
    DisplayShimmer(
        modifier = Modifier
            .width(imageSize)
            .height(imageSize),
    )
}
