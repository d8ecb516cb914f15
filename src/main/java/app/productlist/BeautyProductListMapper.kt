/*
 * Builds the input for a product list page from a beauty subcategory.
 */
package app.productlist

import app.beauty.BeautySubCategory
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

object BeautyProductListMapper : Function1<BeautySubCategory, ProductListPageInputData> {
    override fun invoke(subCategory: BeautySubCategory): ProductListPageInputData {
        // The name fills both the page title and the productBrand value in the Brand data, and the
        // code becomes the page id.
        return ProductListPageInputData(
            pageTitle = subCategory.name,
            pageId = subCategory.code,
            customData = Brand(mapOf("productBrand" to subCategory.name))
        )
    }
}
