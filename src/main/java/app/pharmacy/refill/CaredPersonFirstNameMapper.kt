/*
 * Turns an optional cared person into an optional first name, empty when the person is absent or
 * the name is null.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object CaredPersonFirstNameMapper : (Option<CaredPerson>) -> Any {
    override fun invoke(caredPerson: Option<CaredPerson>): Any =
        caredPerson.getOrNull()?.firstName.toOptional()
}
