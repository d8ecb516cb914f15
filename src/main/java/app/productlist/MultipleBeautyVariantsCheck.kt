package app.productlist

import app.beauty.BeautyProductDetails

object MultipleBeautyVariantsCheck : (Pair<Any, Any>) -> Boolean {
    /**
     * The second value must be a BeautyProductDetails with non-null variant options, otherwise this
     * throws; one variant gives false.
     */
    override fun invoke(pair: Pair<Any, Any>): Boolean =
            (pair.second as BeautyProductDetails).variantOptions!!.size > 1
}
