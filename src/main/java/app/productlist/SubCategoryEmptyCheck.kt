/*
 * True when the list paired with a subcategory item has no elements; the item itself is not read.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

object SubCategoryEmptyCheck : Function1<Pair<SubCategoryItem, List<*>>, Boolean> {
    override fun invoke(subCategory: Pair<SubCategoryItem, List<*>>): Boolean {
        return subCategory.second.isEmpty()
    }
}
