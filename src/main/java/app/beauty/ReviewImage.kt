/*
 * Holds one review image's id, full uri, review id and gallery-view flag.
 */
package app.beauty

data class ReviewImage(
    val id: String,
    val uri: String,
    val reviewId: Int,
    val showImageGalleryView: Boolean
)
