package app.productlist

import app.di5.Option

object HasValuePredicate2 : (Option<*>) -> Boolean {
    /**
     * True only when the option holds a non-null value; empty options fail.
     */
    override fun invoke(option: Option<*>): Boolean = option.getOrNull() != null
}
