/*
 * Turns an optional cared person into an optional first name: it unwraps with orNull and rewraps
 * the name with toOptional, so an absent person reaches toOptional as null.
 */
package app.account

import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

internal object CaredPersonNameMapper :
   Function1<Option<CaredPerson>, Option<String>> {
    override fun invoke(caredPerson: Option<CaredPerson>): Option<String> {
        return caredPerson.orNull()?.firstName.toOptional()
    }
}
