/*
 * Returns the URLs of images in size800 format, in list order, capped at the first five.
 */
package app.productlist

import com.allelin.shoppersdrugmart.cart.model.Image

object ImageUrlExtractor : (List<Image>) -> List<String> {
    override fun invoke(images: List<Image>): List<String> {
        return images
            .filter { it.format == "size800" }
            .map { it.url }
            .take(5)
    }
}
