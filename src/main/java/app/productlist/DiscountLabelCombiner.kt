package app.productlist

import cart.response.Cart2
import io.reactivex.functions.BiFunction
import java.math.BigDecimal

internal class DiscountLabelCombiner<T1, T2, R> : BiFunction<Cart2, Boolean, String> {
    public override fun apply(t1: Cart2, t2: Boolean): String {
        val total = t1.totalDGCAmountApplied
        // Returns the applied amount's text only with a nonzero applied total and a true flag;
        // otherwise "", never null.
        val finalValue = if (total != null && total.value?.compareTo(BigDecimal.ZERO) != 0) {
            if (t2) {
                total.formattedValue
            } else {
                ""
            }
        } else {
            ""
        }
        return finalValue
    }
}
