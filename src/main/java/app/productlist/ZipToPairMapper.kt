/*
 * Keeps the product and the integer from a triple, discarding the third value.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object ZipToPairMapper :
    (Triple<BeautyProductDetails, Int?, Any?>) -> Pair<BeautyProductDetails, Int?> {

    override fun invoke(triple: Triple<BeautyProductDetails, Int?, Any?>): Pair<BeautyProductDetails, Int?> =
        Pair(triple.first, triple.second)
}
