/*
 * Passes any Option that is not equal to Option.None.
 */
package app.productlist

import app.di5.Option

internal data object NotLoadingFilter : Function1<Option<*>, Boolean> {
    override fun invoke(it: Option<*>): Boolean = it != Option.None
}
