/*
 * Converts a Success response into a list of app-model stores by casting the body to
 * FindStoreResponse and each store to DRxStoreResponse; any other response gives an empty list.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxStoreResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.FindStoreResponse

object StoreListMapper : Function1<ApiResponse<*, *>, Any> {
    override fun invoke(result: ApiResponse<*, *>): Any =
        if (result is ApiResponse.Success<*>) {
            (result.body() as FindStoreResponse)
                .stores.map { (it as DRxStoreResponse).toAppModel() }
        } else {
            emptyList<Any>()
        }
}
