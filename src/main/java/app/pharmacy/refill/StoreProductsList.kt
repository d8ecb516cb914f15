/*
 * Turns an optional store into a list holding that one store, or into an empty list when getOrNull
 * gives null.
 */
package app.pharmacy.refill

import app.di5.Option
import kotlin.jvm.internal.Lambda
import pharmacy.model.DRxStore

object StoreProductsList : Lambda<List<DRxStore>>(1), (Option<DRxStore>) -> List<DRxStore> {
    override fun invoke(store: Option<DRxStore>): List<DRxStore> {
        return store.getOrNull()?.let { listOf(it) } ?: emptyList()
    }
}
