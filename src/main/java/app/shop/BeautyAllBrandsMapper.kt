/*
 * Converts a successful all-brands response into an optional app model and turns every non-success
 * response into an empty option.
 */
package app.shop

import app.di5.Option
import app.mapping.toOptional
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyAllBrandsResponse

object BeautyAllBrandsMapper : Function1<ApiResponse<*, *>, Option<*>> {
    override fun invoke(response: ApiResponse<*, *>): Option<*> {
        return when (response) {
            is ApiResponse.Success<*> -> {
                // A null body, or a body of another type, makes this cast throw instead of
                // returning None.
                val beautyBrandsResponse = response.body as BeautyAllBrandsResponse
                beautyBrandsResponse.toAppModel().toOptional()
            }
            else -> {
                Option.None
            }
        }
    }
}
