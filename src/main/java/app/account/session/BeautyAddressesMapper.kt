/*
 * Maps an addresses response to the app-model list when it is a Success.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyAddressesResponse
import app.network.ApiResponse

object BeautyAddressesMapper : (ApiResponse<BeautyAddressesResponse, BeautyErrorResponse>) ->
    List<*> {

    override fun invoke(response: ApiResponse<BeautyAddressesResponse, BeautyErrorResponse>): List<*> {
        return if (response is ApiResponse.Success<*>) {
            (response as ApiResponse.Success<BeautyAddressesResponse>).data.toAppModel()
        } else {
            // Any non-success response gives an empty list, so callers cannot tell a failure from
            // having no addresses.
            emptyList<Any>()
        }
    }
}
