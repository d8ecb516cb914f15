package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

object SubCategoryHeaderFilter : (Any?) -> Any? {
    /**
     * True only for header items; non-SubCategoryItem input throws.
     */
    override fun invoke(it: Any?) = (it as SubCategoryItem).isHeader
}
