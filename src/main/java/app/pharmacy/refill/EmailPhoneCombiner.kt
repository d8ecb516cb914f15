/*
 * Combines two Boolean flags into a validation result. It gives InvalidMessage when both flags are
 * false and AnyLength otherwise; inputs that are not Boolean make the cast throw.
 */
package app.pharmacy.refill

import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import io.reactivex.functions.BiFunction

class EmailPhoneCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(emailEnabled: T1 & Any, phoneEnabled: T2 & Any): R & Any =
        (if (!(emailEnabled as Boolean) && !(phoneEnabled as Boolean)) {
            InvalidMessage("", false)
        } else {
            AnyLength.INSTANCE
        }) as (R & Any)
}
