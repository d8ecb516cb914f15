/*
 * Finds a media item's position within its review's image list, matching items by uri.
 */
package app.productlist

object ReviewImageIndexFunction : (
    com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem,
    Map<String, List<com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem>>
) -> Int {
    override fun invoke(mediaItem: com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem, map: Map<String, List<com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem>>): Int {
        // A missing list for the reviewId gives 0, while a list that lacks the uri gives -1 from
        // indexOfFirst.
        return map[mediaItem.reviewId]?.indexOfFirst { it.uri == mediaItem.uri } ?: 0
    }
}
