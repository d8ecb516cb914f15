/*
 * Accepts an optional cared person only when one is present and its type is
 * CaredPersonType.CUSTOMER, so an empty Option gives false.
 */
package app.account

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import pharmacy.model.CaredPersonType

object CustomerPersonFilter : (Option<CaredPerson>) -> Boolean {
    override fun invoke(option: Option<CaredPerson>): Boolean {
        return option.getOrNull()?.caredPersonType == CaredPersonType.CUSTOMER
    }
}
