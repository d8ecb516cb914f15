/*
 * Pairs the fixed string with an option's value, returning None whenever the option yields no
 * non-null value.
 */
package app.account.session

import app.di5.Option
import app.mapping.toOptional

class OptionalValueLambda(val value: String) : (Option<*>) -> Option<*> {
    override fun invoke(point: Option<*>): Option<*> {
        return if (point.getOrNull() != null) {
            (value to point.getOrThrow()).toOptional()
        } else {
            Option.None
        }
    }
}
