/*
 * Extracts the name of a product; the result is null when the name is.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object ItemFieldSelector : Function1<BeautyProductDetails, String?>{
    override fun invoke(receiver: BeautyProductDetails): String? {
            return receiver!!.name
        }
}
