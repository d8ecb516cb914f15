/*
 * Pairs the sub-category item given at construction with each result passed in, leaving the
 * result, of any type, as it is.
 */
package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

class SubCategoryPairer(private val item: SubCategoryItem) :
    (Result<*>) -> Pair<SubCategoryItem, Result<*>> {
    override fun invoke(subCategories: Result<*>): Pair<SubCategoryItem, Result<*>> {
        return Pair(item, subCategories)
    }
}
