package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

object SubCategoryHeaderFilter : (SubCategoryItem) -> Boolean {
    /**
     * True only for header items.
     */
    override fun invoke(it: SubCategoryItem) = it.isHeader
}
