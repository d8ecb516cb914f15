/*
 * Converts a chosen subcategory into the input for opening a product list page. It copies the
 * subcategory's code, name, catalog switch flag and mass beauty flag, and attaches analytics data
 * built from a crumb map.
 */
package app.productlist

import app.beauty.BeautySubCategory
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Subcategory
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import kotlin.jvm.internal.Lambda

internal class ToProductListPageInput(private val department: BeautySubCategory?) :
        Lambda<ProductListPageInputData>(1), Function1<SubCategoryItem, ProductListPageInputData> {

    override fun invoke(value: SubCategoryItem): ProductListPageInputData {
        val defaultTitle = value.name
        val defaultCode = value.code
        val isPlpCatalogSwitchVisible = value.isCatalogSwitchVisible
        val isMassBeauty = value.isMassBeauty

        // The crumb map starts with the subcategory's name and code under fixed analytics keys.
        val crumbs = mutableMapOf(
            "productCategory" to value.name,
            "listing_page_id" to value.code
        )

        // With no department, the map keeps only those two entries; otherwise the department's
        // analytic name is added as a third.
        if (department != null) {
            crumbs["productDepartment"] = department.analyticName
        }

        val snowplowTrackingData = Subcategory(crumbs)

        return ProductListPageInputData(
            code = defaultCode,
            isCatalogSwitchVisible = isPlpCatalogSwitchVisible,
            name = defaultTitle,
            isMassBeauty = isMassBeauty,
            analyticsData = snowplowTrackingData
        )
    }
}
