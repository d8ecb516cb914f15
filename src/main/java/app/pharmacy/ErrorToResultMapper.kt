/*
 * Maps an API response to a Result. Success becomes Result.Success(Unit), and errors go through
 * toFailure, except for one specific 400 case.
 */
package app.pharmacy

import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import app.network.ApiResponse
import pharmacy.model.ServiceFailure
import java.util.Locale

class ErrorToResultMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val response = p1 as ApiResponse<out Any, ErrorResponse>
        return when (response) {
            is ApiResponse.Success<*> -> Result.Success(Unit)
            is ApiResponse.ApiError2<*> -> {
                // Takes the first context entry's reason, upper-cased with the root locale so the
                // comparison ignores case; any missing link in the chain yields null.
                val reason = (response.errorResponse as ErrorResponse?)?.context?.firstOrNull()?.reason?.uppercase(Locale.ROOT)
                if (response.code?.toInt() == 400 && reason == "PATIENT_UPDATE_PAYMENT_NOT_PERMITTED") {
                    Result.Failure(ServiceFailure.Unknown.INSTANCE)
                } else {
                    response.toFailure()
                }
            }
            else -> response.toFailure()
        }
    }
}
