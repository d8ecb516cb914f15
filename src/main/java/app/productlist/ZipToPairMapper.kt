package app.productlist

import app.beauty.BeautyProduct2

object ZipToPairMapper :
    (Triple<BeautyProduct2, Int?, Any?>) -> Pair<BeautyProduct2, Int?> {

    /**
     * Drops the third element, keeping the product and its nullable Int.
     */
    override fun invoke(triple: Triple<BeautyProduct2, Int?, Any?>): Pair<BeautyProduct2, Int?> =
        Pair(triple.first, triple.second)
}
