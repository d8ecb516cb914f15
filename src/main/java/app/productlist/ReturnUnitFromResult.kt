/*
 * Discards the optional store availability, mapping empty and filled options alike to Unit.
 */
package app.productlist

import app.di5.Option

object ReturnUnitFromResult : Function1<Option<DisplayStoreAndAvailability>, Unit> {
    override fun invoke(p1: Option<DisplayStoreAndAvailability>) {
    }

}
