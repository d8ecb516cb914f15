/*
 * Builds product list page input from a subcategory item, ignoring the pair's list. Its analytics
 * data is keyed by the category name and listing code.
 */
package app.productlist

import app.beauty.BeautySubCategory
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Subcategory
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

class SubCategoryListingMapper(
    private val department: BeautySubCategory?,
) : (Pair<SubCategoryItem, List<Any?>>) -> ProductListPageInputData {
    override fun invoke(h: Pair<SubCategoryItem, List<Any?>>): ProductListPageInputData {
        val (d, e) = h

        return ProductListPageInputData(
            d.name,
            d.code,
            isCatalogSwitchVisible = d.isCatalogSwitchVisible,
            isMassBeauty = d.isMassBeauty,
            analyticsData = Subcategory(mutableMapOf(Pair("productCategory", d.name), Pair("listing_page_id", d.code)).also {
                // productDepartment is added only when a department was given; the inner d here is
                // the department, not the subcategory item.
                department?.let { d -> it["productDepartment"] = d.analyticName }
            }),
        )
    }
}
