/*
 * Adds up the totalPrice value of every cart entry in BigDecimal, so 3.50 plus 2.25 gives exactly
 * 5.75. Null or empty entries give zero.
 */
package app.bag.mapping

import cart.response.Cart2
import java.math.BigDecimal

internal object TotalPriceSumMapper : (Cart2) -> BigDecimal {
    override fun invoke(p1: Cart2): BigDecimal {
        val cartState = p1
        var totalProductsPriceSum = BigDecimal.ZERO
        for (cartEntry in (cartState.entries ?:  emptyList())) {
            totalProductsPriceSum =  totalProductsPriceSum.add(cartEntry.totalPrice.value)
        }
        return totalProductsPriceSum
    }
}
