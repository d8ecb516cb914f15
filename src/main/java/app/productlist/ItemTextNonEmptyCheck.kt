package app.productlist

import app.beauty.BeautyProduct2

object ItemTextNonEmptyCheck : Function1<BeautyProduct2, Boolean> {
    /**
     * False only when featuresBenefit is empty. Whitespace-only text still counts as non-empty.
     */
    override fun invoke(it: BeautyProduct2): Boolean = (it.featuresBenefit.length > 0)
}
