package app.productlist

import app.beauty.BeautyProduct
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryListItem

class CategoryToSubCategoryItem(private val categoryToName: (Int) -> String) : (BeautyProduct) -> SubCategoryListItem {
    override fun invoke(it: BeautyProduct): SubCategoryListItem {
        val subCategoryName = categoryToName(it.id)
        // The category's listing page is its code; its title string is its name.
        return SubCategoryListItem(it.pageId, name = subCategoryName, analyticName = it.pageId)
    }
}
