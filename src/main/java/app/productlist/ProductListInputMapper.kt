/*
 * Builds product-list page input for a product's brand: the brand name is both the search key and
 * the productBrand analytics value, plus the brand code.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

private object ProductListInputMapper : (BeautyProductDetails) -> ProductListPageInputData? {
  override fun invoke(product: BeautyProductDetails) = ProductListPageInputData(
    searchKey = product.brandName,
    brandCode = product.brandCode,
    brand = Brand(mapOf("productBrand" to product.brandName))
  )
}
