/*
 * Turns a PCID token API response into an Option, where only a Success response yields a value.
 */
package app.session

import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import app.di5.Option
import app.mapping.toOptional
import app.network.ApiResponse

object PcidTokenMapper : (ApiResponse<PCIDTokenResponse, *>) -> Option<Any> {
    /**
     * Every non-Success response, errors included, becomes Option.None, so the error cause is not
     * passed on.
     */
    override fun invoke(response: ApiResponse<PCIDTokenResponse, *>): Option<Any> = when (response) {
        is ApiResponse.Success -> response.requireBody().toAppModel().toOptional()
        else -> Option.None
    }
}
