/*
 * Pairs a present Option value with the fixed key; an empty Option, or one holding null, maps to
 * None.
 */
package app.account.session

import app.mapping.NullableHelpers
import app.di5.Option

class OptionalValueMapper(private val key: String) : (Option<*>) -> Option<*> {
    override fun invoke(optional: Option<*>): Option<*> {
        return if (optional.getOrNull() != null) {
            NullableHelpers.toOptional(Pair(key, optional.getOrNull()))
        } else {
            Option.None
        }
    }
}
