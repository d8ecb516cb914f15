/*
 * Keeps only the variant options that match the product itself.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

object VariantOptionFilter : Function1<BeautyProductDetails, ArrayList<BeautyVariantOption>?> {
    override fun invoke(p: BeautyProductDetails): ArrayList<BeautyVariantOption>? {
        // A null variant list gives null, while a list with no option matching the product's code
        // gives a new empty list.
        return p.variantOptions?.filterTo(arrayListOf()) {
            it.code == p.code
        }
    }
}
