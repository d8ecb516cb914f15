/*
 * True when the product's featuresBenefit text has at least one character.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object ItemTextNonEmptyCheck : Function1<BeautyProductDetails, Boolean> {
    override fun invoke(it: BeautyProductDetails): Boolean = (it.featuresBenefit.length > 0)
}
