/*
 * Lists each store's province in store order, with null where a store has no address.
 */
package app.pharmacy.refill

import account.menu.DrxUser

internal object ExtractProvinces : Function1<DrxUser, List<String?>> {
    override fun invoke(drxUser: DrxUser): List<String?> =
        drxUser.stores.map { it.address?.province }
}
