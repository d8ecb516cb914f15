/*
 * Returns the first sub-category's name, or an empty string when the list is empty.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

internal object SubCategoryNameSelector:
    Function1<List<SubCategoryItem>, String> {
    override fun invoke(it: List<SubCategoryItem>) = (it.firstOrNull() as SubCategoryItem?)?.name ?: ""
}
