package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

/**
 * Pairs a subcategory result with the item it was fetched for, keeping both together downstream.
 */
class SubCategoryPairer(private val item: SubCategoryItem) :
    (Result<List<SubCategoryItem>>) -> Pair<SubCategoryItem, Result<List<SubCategoryItem>>> {
    override fun invoke(subCategories: Result<List<SubCategoryItem>>): Pair<SubCategoryItem, Result<List<SubCategoryItem>>> {
        return Pair(item, subCategories)
    }
}
