package app.shop

class RefreshHandler(private val repo: ShopRepository) : Function1<ShopRepository.MyStore, Any> {

    override fun invoke(result: ShopRepository.MyStore): Any {
        // Each refresh event ignores its payload and re-reads the current store.
        return repo.getCurrentStore()
    }
}
