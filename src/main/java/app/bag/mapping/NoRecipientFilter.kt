/*
 * True only when getOrNull on the Option returns null; a non-null value gives false.
 */
package app.bag.mapping

import app.di5.Option

object NoRecipientFilter : Function1<Option<*>, Boolean> {
    override fun invoke(t: Option<*>): Boolean {
        return t.getOrNull() == null
    }
}
