/*
 * True when the product's promo label has at least one character.
 */
package app.productlist

import app.beauty.BeautyProductDetails

internal object HasNonEmptyCodeCheck : (BeautyProductDetails) -> Boolean {
    override fun invoke(it: BeautyProductDetails): Boolean = it.pm3PromoLabel.length > 0
}
