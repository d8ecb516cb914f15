/*
 * Turns an offers API response into an optional offers value.
 */
package app.account.session

import app.di5.Option
import app.mapping.NullableHelpers
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.PcoOffersResponse
import kotlin.jvm.internal.Lambda

object OffersResultMapper : Lambda<Any>(1), Function1<ApiResponse<PcoOffersResponse, Any>, Any> {
    override operator fun invoke(it: ApiResponse<PcoOffersResponse, Any>): Any {
        // A success wraps its offers through toOptional, and any other response yields Option.None
        // instead of throwing.
        return if (it is ApiResponse.Success) {
            NullableHelpers.toOptional(it.body().offers)
        } else {
            Option.None
        }
    }
}
