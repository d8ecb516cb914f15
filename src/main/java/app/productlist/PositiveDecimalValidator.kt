package app.productlist

import java.math.BigDecimal

object PositiveDecimalValidator: (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        // Empty input passes; non-numeric text makes toBigDecimal throw NumberFormatException.
        return it.isEmpty() || (it.toBigDecimal() > BigDecimal.ZERO)
    }
}
