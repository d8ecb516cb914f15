/*
 * Returns true when no cared person is selected or the selected one is of patient type.
 */
package app.account

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import pharmacy.model.CaredPersonType

object IsPatientOrNoCaredPerson : (Option<CaredPerson?>) -> Boolean {
    override fun invoke(caredPerson: Option<CaredPerson?>): Boolean {
        return caredPerson
            .getOrNull()
            .let {
                // Both an empty option and a wrapped null count as no cared person.
                it == null
                    || it.caredPersonType == CaredPersonType.PATIENT
            }
    }
}
