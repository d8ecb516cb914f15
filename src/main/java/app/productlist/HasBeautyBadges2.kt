package app.productlist

import app.beauty.BeautyProduct2

object HasBeautyBadges2 :
    (BeautyProduct2) -> Boolean {
    /**
     * Null and empty badge lists both count as having no badges.
     */
    override fun invoke(product: BeautyProduct2): Boolean = !product.badges.isNullOrEmpty()
}
