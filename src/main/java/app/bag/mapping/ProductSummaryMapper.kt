/*
 * Copies a product's brand name, code, images and name into a new ProductSummary, in that argument
 * order.
 */
package app.bag.mapping

import cart.response.ProductSummary
import com.allelin.shoppersdrugmart.cart.model.Product

object ProductSummaryMapper : (Product) -> ProductSummary {
    override fun invoke(product: Product): ProductSummary =
        ProductSummary(product.brandName, product.code, product.images, product.name)
}
