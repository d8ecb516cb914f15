package app.productlist

import app.beauty.BeautyProduct2

object MultipleBeautyVariantsCheck : (Pair<Any, Any>) -> Boolean {
    /**
     * The second value must be a BeautyProduct2 with non-null variant options, otherwise this
     * throws; one variant gives false.
     */
    override fun invoke(pair: Pair<Any, Any>): Boolean =
            (pair.second as BeautyProduct2).variantOptions!!.size > 1
}
