/*
 * Fetches store inventory as a suspend step, using the given store id and the chosen store's id.
 * The response value is paired with that store.
 */
package app.productlist

import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryResponse
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import app.rx.ResultValueMapper
import com.allelin.shoppersdrugmart.app.repo.fetchMyStore
import kotlinx.coroutines.CoroutineScope

/**
     * Requests the user's store from the repository.
     */
    class MyStoreRequestStep(private val repository: SduiRepo, private val storeId: String, private val store: ShopRepository.MyStore) : suspend (CoroutineScope) -> ClientResponse<ShopCallResponse> {
        override suspend fun invoke(scope: CoroutineScope): ClientResponse<ShopCallResponse> {
            // The mapper here is the explicitly imported app.rx one, which takes precedence over
            // this package's object of the same name.
            return ResultValueMapper<StoreInventoryResponse, ShopCallResponse> { it to store }(repository.fetchMyStore(storeId, store.storeId))
        }
    }
