/*
 * Tells whether a cared-person fetch succeeded; any other result type gives false.
 */
package app.pharmacy.refill

import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object SuccessInstanceCheck : (Result<List<CaredPerson>>) -> Boolean {

    override fun invoke(input: Result<List<CaredPerson>>) = input is Result.Success
}
