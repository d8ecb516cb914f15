/*
 * Ignores the incoming store and returns whatever repo.getCurrentStore() gives at call time.
 */
package app.shop

class RefreshHandler(private val repo: ShopRepository) : Function1<ShopRepository.MyStore, ShopRepository.MyStore> {

    override fun invoke(result: ShopRepository.MyStore): ShopRepository.MyStore {
        return repo.getCurrentStore()
    }
}
