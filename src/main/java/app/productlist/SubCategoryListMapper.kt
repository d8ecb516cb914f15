/*
 * Builds the rows for one expanded beauty subcategory. The input pair holds the parent
 * SubCategoryItem and the list of its BeautySubCategory children.
 */
package app.productlist

import app.beauty.BeautySubCategory
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryListItem
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryTitleItem

class SubCategoryListMapper(
    private val categoryItem: BeautySubCategory
) : Function1<Pair<*, *>, Pair<List<SubCategoryItem>, BeautySubCategory>> {
    override fun invoke(p1: Pair<*, *>): Pair<List<SubCategoryItem>, BeautySubCategory> {
        // The casts assume the pair is ordered as parent item then child list. A different shape
        // throws at the cast.
        val (item, items) = p1
        val subCategoryItem =
            (item as SubCategoryItem).let { list ->
                val subCategoryListItem =
                    (items as List<BeautySubCategory>).map {
                        // Each child row takes its code, name and analyticName from the child, but
                        // its catalog-switch and mass-beauty flags from the parent.
                        SubCategoryListItem(
                            it.code,
                            list.isCatalogSwitchVisible,
                            list.isMassBeauty,
                            it.name,
                            analyticName = it.analyticName
                        )
                    }

                // The title row built from the parent always comes first. A parent with three
                // children yields four rows, and an empty child list yields only the title.
                listOf(
                    SubCategoryTitleItem(
                        list.code,
                        list.isCatalogSwitchVisible,
                        list.isMassBeauty,
                        list.name,
                        analyticName = list.analyticName
                    )
                ) + subCategoryListItem
            }.toMutableList()
        // The mutable row list is returned together with the categoryItem given to the
        // constructor, not the parent taken from the pair.
        return Pair(
            subCategoryItem,
            categoryItem
        )
    }
}
