/*
 * Wraps a present store in a one-item list and turns an empty Option into an empty list.
 */
package app.pharmacy.refill

import app.di5.Option
import pharmacy.model.DRxStore

object StoreToListMapper : (Option<DRxStore>) -> List<Any> {
    override fun invoke(store: Option<DRxStore>): List<Any> {
        return store.getOrNull()?.let { listOf(it) } ?: emptyList()
    }
}
