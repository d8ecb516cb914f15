package app.productlist

import java.math.BigDecimal

object PositiveDecimalValidator: (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        // Empty input passes; non-numeric text fails.
        return it.isEmpty() || ((it.toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO)
    }
}
