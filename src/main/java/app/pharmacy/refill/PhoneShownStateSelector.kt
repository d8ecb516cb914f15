/*
 * Passes the option through when the flag is true; otherwise returns None whatever the option
 * holds.
 */
package app.pharmacy.refill

import app.di5.Option

object PhoneShownStateSelector : (Pair<Option<Any>, Boolean>) -> Option<Any> {
    override fun invoke(pair: Pair<Option<Any>, Boolean>): Option<Any> = if (!pair.second) Option.None else pair.first
}
