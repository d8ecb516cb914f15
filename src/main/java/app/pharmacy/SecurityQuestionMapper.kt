/*
 * Turns an API response into an optional security question model. A success body is cast to
 * SecurityQuestionResponse and converted, while any error yields Option.None.
 */
package app.pharmacy

import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.SecurityQuestionResponse
import app.network.ApiResponse

object SecurityQuestionMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any  {
        val response = p1 as ApiResponse<out Any, ErrorResponse>
        return if (response is ApiResponse.Success) {
            (response.body() as SecurityQuestionResponse).toAppModel().toOptional()
        } else {
            Option.None
        }
    }
}
