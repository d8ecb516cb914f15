/*
 * True only when option.getOrNull() yields a non-null value.
 */
package app.dashboard3

import app.di5.Option

object HasContentPredicate : (Option<*>) -> Boolean {
    override fun invoke(option: Option<*>): Boolean = option.getOrNull() != null
}
