package app.productlist

import app.beauty.BeautyProduct
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryListItem

class CategoryToSubCategoryItem(private val categoryToName: (Int?) -> String) : (BeautyProduct) -> SubCategoryListItem {
    override fun invoke(it: BeautyProduct): SubCategoryListItem {
        val subCategoryName = categoryToName(it.categoryId)
        // availableIsStock is always true and subCategoryHasStock mirrors isActive; a null
        // categoryId still goes to categoryToName.
        return SubCategoryListItem(it.subCategoryCode, availableIsStock = true, subCategoryHasStock = it.isActive, subCategoryName = subCategoryName, title = it.name)
    }
}
