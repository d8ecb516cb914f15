package app.productlist

import app.beauty.BeautyProduct2

internal object ProductPriceMapper :
    kotlin.jvm.functions.Function1<BeautyProduct2, Triple<String, String, String>> {
    /**
     * The slots are brand name, PWP threshold and brand code. A missing threshold price becomes an
     * empty string.
     */
    override operator fun invoke(product: BeautyProduct2): Triple<String, String, String> {
        return Triple(
            product.brandName,
            product.pwpThresholdPrice?.formattedValue ?: "",
            product.brandCode
        )
    }

}
