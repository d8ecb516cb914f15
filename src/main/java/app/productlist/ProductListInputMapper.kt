package app.productlist

import app.beauty.BeautyProduct2
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

private object ProductListInputMapper : (BeautyProduct2) -> ProductListPageInputData? {
  /**
   * Brand name serves both as search key and as the "productBrand" value; never returns null.
   */
  override fun invoke(product: BeautyProduct2) = ProductListPageInputData(
    searchKey = product.brandName,
    brandCode = product.brandCode,
    brand = Brand(mapOf("productBrand" to product.brandName))
  )
}
