package app.productlist

import app.di5.Option

object IsOptionPresent : (Option<*>) -> Boolean {
    /**
     * True only when the option holds a non-null value; empty options fail.
     */
    override fun invoke(option: Option<*>): Boolean = option.getOrNull() != null
}
