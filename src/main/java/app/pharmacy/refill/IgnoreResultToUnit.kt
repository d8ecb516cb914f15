/*
 * Discards any Option, present or empty, and returns Unit.
 */
package app.pharmacy.refill

import app.di5.Option
import kotlin.jvm.internal.Lambda

object IgnoreResultToUnit : Lambda<Unit>(1), (Option<*>) -> Unit {
    override fun invoke(it: Option<*>) {}
}
