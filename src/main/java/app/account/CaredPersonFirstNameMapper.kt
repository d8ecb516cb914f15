/*
 * Unwraps an optional cared person and rewraps its first name; an absent person or a null name
 * passes null to toOptional.
 */
package app.account

import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object CaredPersonFirstNameMapper : (Option<CaredPerson>) -> Option<String> {
    override fun invoke(caredPerson: Option<CaredPerson>): Option<String> =
        caredPerson.getOrNull()?.firstName.toOptional()
}
