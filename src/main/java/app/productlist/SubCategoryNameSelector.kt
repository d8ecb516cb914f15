package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import vt.z_2

internal object SubCategoryNameSelector:
    Function1<List<SubCategoryItem>, String> {
    /**
     * Falls back to an empty string when no item is found.
     */
    override fun invoke(it: List<SubCategoryItem>) = (z_2.V0(it) as SubCategoryItem?)?.name ?: ""
}
