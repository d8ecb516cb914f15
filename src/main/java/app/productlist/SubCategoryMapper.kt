/*
 * Turns a navigation response and its beauty subcategories into one list with the title item
 * first. One list item per subcategory follows, in the given order.
 */
package app.productlist

import app.beauty.BeautySubCategory
import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryListItem
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryTitleItem

object SubCategoryMapper : Function1<Pair<NavigationAppResponse, List<BeautySubCategory>>, List<SubCategoryItem>> {
    override fun invoke(pair: Pair<NavigationAppResponse, List<BeautySubCategory>>): List<SubCategoryItem> {
        val (beautySubTitle, beautySubCategories) = pair

        // The title and the list items are built with the same two flags, true then false.
        val subTitle: SubCategoryItem = SubCategoryTitleItem(beautySubTitle.code, true, false, beautySubTitle.name, analyticName = beautySubTitle.analyticName)

        // An empty subcategory list yields only the title item.
        return listOf(subTitle) + beautySubCategories.map { it ->
            SubCategoryListItem(it.code, true, false, it.name, analyticName = it.analyticName)
        }
    }
}
