/*
 * Passes only Options that hold a value, the Some case.
 */
package app.productlist

import app.di5.Option

internal data object SuccessStateFilter : Function1<Option<*>, Boolean> {
    override fun invoke(it: Option<*>): Boolean = it is Option.Some<*>
}
