package app.productlist

import app.beauty.ReviewImage

/** The image gallery shows only when the reviews have images. */
object ReviewImagesFilter : (List<ReviewImage>) -> Boolean {
    override fun invoke(images: List<ReviewImage>): Boolean = images.isNotEmpty()
}
