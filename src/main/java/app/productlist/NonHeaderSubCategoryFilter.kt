/*
 * Predicate that keeps sub-category items not flagged as headers.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

object NonHeaderSubCategoryFilter : (SubCategoryItem) -> Boolean {
    override fun invoke(subCategoryItem: SubCategoryItem): Boolean = !subCategoryItem.isHeader
}
