/*
 * Reduces a DRxStore to its storeId string.
 */
package app.pharmacy.refill

import pharmacy.model.DRxStore

object ValueSelector : ((DRxStore) -> String) {
    override fun invoke(fn: DRxStore): String = fn.storeId
}
