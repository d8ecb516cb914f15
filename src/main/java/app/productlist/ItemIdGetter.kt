/*
 * Maps a beauty product to its code string, unchanged.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object ItemIdGetter : Function1<BeautyProductDetails, String> {
    override fun invoke(it: BeautyProductDetails): String = it.code
}
