/*
 * Turns an API response into an optional store model. A success body is cast to DRxStoreResponse
 * and converted to the app model, while any error gives Option.None.
 */
package app.pharmacy

import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxStoreResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import app.network.ApiResponse

object DRxStoreMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as ApiResponse<out Any, ErrorResponse>
        return if (response is ApiResponse.Success) {
            (response.body() as DRxStoreResponse).toAppModel().toOptional()
        } else Option.None
    }
}
