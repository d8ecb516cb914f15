/*
 * Converts a successful response into an optional app-model OrderHistory; the body must be an
 * OrderHistoryResponse or the cast throws. Any non-success response gives Optional.None.
 */
package app.shop

import app.beauty.OrderHistory
import app.di5.Option as Optional
import app.mapping.toOptional
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.OrderHistoryResponse

object OrderHistoryMapper : Function1<ApiResponse<Any, Any>, Optional<OrderHistory>> {

    override fun invoke(response: ApiResponse<Any, Any>): Optional<OrderHistory> {
        return if (response is ApiResponse.Success<*>) {
            (response.requireBody() as OrderHistoryResponse).toAppModel().toOptional()
        } else {
            Optional.None
        }
    }
}
