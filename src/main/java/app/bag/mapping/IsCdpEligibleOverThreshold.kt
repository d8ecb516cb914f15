/*
 * Compares a total against a threshold chosen by the flag, 150 when the flag is true and 50
 * otherwise.
 */
package app.bag.mapping

import java.math.BigDecimal

object IsCdpEligibleOverThreshold : (Pair<BigDecimal, Boolean>) -> Boolean {
    override fun invoke(p1: Pair<BigDecimal, Boolean>): Boolean {
        val total = p1.first
        if (p1.second) {
            // The comparison is inclusive, so 150 passes and 149.99 fails.
            return total >= java.math.BigDecimal(150)
        } else {
            return total >= java.math.BigDecimal(50)
        }
    }
}
