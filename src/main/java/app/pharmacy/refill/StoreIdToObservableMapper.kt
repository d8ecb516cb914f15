/*
 * Maps a store id to the location provider's stream, passed through presentValues, with each value
 * mapped by UserWithIdMapper for that id.
 */
package app.pharmacy.refill

import app.mapping.NullableHelpers

class StoreIdToObservableMapper(private val repository: StoreSearchViewModel) : (String) -> Any {
    override fun invoke(storeId: String): Any {
        return NullableHelpers.presentValues(repository.locationProvider.observeLocation())
            .map(UserWithIdMapper(storeId))
    }
}
