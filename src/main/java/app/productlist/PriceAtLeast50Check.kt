/*
 * Tests whether a product costs 50 or more.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import java.math.BigDecimal

internal object PriceAtLeast50Check : (BeautyProductDetails) -> Boolean {
    /**
     * A missing price becomes -1, so it fails.
     */
    override fun invoke(it: BeautyProductDetails): Boolean = (it.price?.value ?: BigDecimal(-1)) >= BigDecimal(50)
}
