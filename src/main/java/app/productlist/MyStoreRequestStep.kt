package app.productlist

import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import kotlinx.coroutines.CoroutineScope

/**
     * Requests the user's store from the repository.
     */
    class MyStoreRequestStep(private val repository: SduiRepo, private val storeId: String, private val store: ShopRepository.MyStore) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            // Passes both the given storeId and the stored store's id; the scope is not used.
            return repository.fetchMyStore(storeId, store.storeId)
        }
    }
