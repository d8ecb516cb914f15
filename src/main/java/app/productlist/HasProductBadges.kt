package app.productlist

import app.beauty.BeautyProductDetails

object HasProductBadges :
    (BeautyProductDetails) -> Boolean {
    /**
     * Null and empty badge lists both count as having no badges.
     */
    override fun invoke(product: BeautyProductDetails): Boolean = !product.badges.isNullOrEmpty()
}
