package app.cart2

import android.content.Context
import android.util.TypedValue
import com.allelin.shoppersdrugmart.cart.model.Image

/** Pixels to density-independent pixels, with the display metrics of context. */
fun pxToDp(px: Float, context: Context): Float =
    px / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)

/**
 * The url of the smallest image at least [width] wide, by the width in its "sizeN" format; the
 * widest one when none is that wide, and the first image when no format names a width.
 */
fun sizedImageUrl(images: List<Image>, width: Float): String? {
    val sized = images.mapNotNull { image -> image.format.removePrefix("size").toIntOrNull()?.let { it to image.url } }
        .sortedBy { it.first }
    return (sized.firstOrNull { it.first >= width } ?: sized.lastOrNull())?.second ?: images.firstOrNull()?.url
}
