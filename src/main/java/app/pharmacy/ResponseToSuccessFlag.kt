package app.pharmacy

import app.di5.Option
import app.mapping.toOptional
import app.network.ApiResponse

internal object ResponseToSuccessFlag : Function1<ApiResponse<*, *>, Any?> {

        override fun invoke(response: ApiResponse<*, *>): Any? {
            // Only the response kind matters: Success maps to Unit.toOptional(), anything else to
            // Option.None.
            return if (response is ApiResponse.Success<*>) {
                Unit.toOptional()
            } else {
                Option.None
            }
        }
    }
