package app.productlist

import app.beauty.BeautyProduct2
import java.math.BigDecimal

internal object PriceAtLeast50Check : (BeautyProduct2) -> Boolean {
    /**
     * A missing price becomes -1, so unpriced products never pass.
     */
    override fun invoke(it: BeautyProduct2): Boolean = (it.price?.value ?: BigDecimal(-1)) >= BigDecimal(50)
}
