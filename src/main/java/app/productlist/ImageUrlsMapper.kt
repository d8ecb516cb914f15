package app.productlist

import com.allelin.shoppersdrugmart.cart.model.Image

/**
 * Creates image urls from product provided by:
 * 1. Filters out images that:
 *     1.1. Are not of 1600 format
 * 2. Maps each image to its url
 * 3. Takes first 5 images from those
 */
object ImageUrlsMapper : (List<Image>) -> List<String> {
    /**
     * Keeps source order; with fewer than five matches all are returned, possibly none.
     */
    override fun invoke(images: List<Image>): List<String> =
        images.filter { it.format == "size1600" }.map { it.url }.take(5)
}
