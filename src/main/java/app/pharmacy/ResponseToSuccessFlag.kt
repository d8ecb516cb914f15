package app.pharmacy

import app.di5.Option
import app.mapping.toOptional
import app.network.ApiResponse

internal object ResponseToSuccessFlag : Function1<ApiResponse<*, *>, Any?> {

        override fun invoke(response: ApiResponse<*, *>): Any? {
            // Only the response kind matters: Success maps to toOptional(Unit), anything else to
            // Option.None.
            return if (response is ApiResponse.Success<*, *>) {
                toOptional(Unit)
            } else {
                Option.None
            }
        }
    }
