package app.pharmacy.refill

import app.di5.Option

object IgnoreOptionValue : (Option<Any>) -> Unit {
    /**
     * Ignores the option's contents; any Option, None included, gives Unit.
     */
    override fun invoke(it: Option<Any>) = Unit
}
