/*
 * Picks the brand name, formatted pwp threshold price and brand code from product details. A
 * missing threshold price becomes an empty string.
 */
package app.productlist

import app.beauty.BeautyProductDetails

internal object ProductPriceMapper :
    kotlin.jvm.functions.Function1<BeautyProductDetails, Triple<String, String, String>> {
    override operator fun invoke(product: BeautyProductDetails): Triple<String, String, String> {
        return Triple(
            product.brandName,
            product.pwpThresholdPrice?.formattedValue ?: "",
            product.brandCode
        )
    }

}
