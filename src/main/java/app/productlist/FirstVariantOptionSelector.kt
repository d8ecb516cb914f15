/*
 * Selects the head of a variant option list as a nullable result.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

object FirstVariantOptionSelector : Function1<List<BeautyVariantOption>, BeautyVariantOption?> {
    /**
     * No sorting or filtering happens, so the input order decides the pick.
     */
    override fun invoke(receiver: List<BeautyVariantOption>)
       : BeautyVariantOption? {
            // An empty list returns null.
            return receiver.firstOrNull()
        }

}
