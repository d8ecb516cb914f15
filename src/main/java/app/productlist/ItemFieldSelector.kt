package app.productlist

import app.beauty.BeautyProduct2

object ItemFieldSelector : Function1<BeautyProduct2, String?>{
    override fun invoke(receiver: BeautyProduct2): String? {
            // Passes the product name through unchanged, including a null name.
            return receiver!!.name
        }
}
