/*
 * Caches the data of a successful result under the given key and ignores every other value.
 */
package app.shop

import app.model.Result

class CacheStoreWriter(private val repository: ShopRepository, private val cacheKey: String) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        if (response is Result.Success<*>) {
            repository.storeCache.put(cacheKey, response.data)
        }
    }
}
