/*
 * Reads the value an Option holds as a nullable CartDiscount and passes its details, or null, to
 * NullableHelpers.toOptional.
 */
package app.cart.bindings

import app.mapping.NullableHelpers
import cart.response.CartDiscount
import app.di5.Option

object ResultFieldExtractor : (Option<*>) -> Any? {
    override operator fun invoke(option: Option<*>): Any? {
        // Throws ClassCastException if the held value is not a CartDiscount.
        val cartDiscount = option.getOrNull() as CartDiscount?
        return NullableHelpers.toOptional(cartDiscount?.details)
    }
}
