/*
 * Accepts an optional Unit value and does nothing with it.
 */
package app.pharmacy.refill

import app.di5.Option

object IgnoreState : (Option<Unit>) -> Unit {
    override fun invoke(option: Option<Unit>) { /* no-op */ }
}
