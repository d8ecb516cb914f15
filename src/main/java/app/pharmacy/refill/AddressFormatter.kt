package app.pharmacy.refill

import pharmacy.model.DRxStore

/**
 * Converts store address information to a formatted string
 */
object AddressFormatter : Function1<DRxStore, String> {
    /**
     * A null address fills every slot with "null", giving "null, null, null null".
     */
    override fun invoke(store: DRxStore): String = store.address.let {
        "%s, %s, %s %s".format(it?.line1, it?.city, it?.province, it?.postalCode)
    }
}
