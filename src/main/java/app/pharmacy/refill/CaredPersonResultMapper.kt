/*
 * Converts a result into a pair that always carries the stored caredPerson unchanged; a successful
 * result also carries accountRepository converted with toOptional, and any other result carries
 * Option.None.
 */
package app.pharmacy.refill

import app.model.Result
import app.di5.Option
import app.mapping.toOptional
import account.menu.CheckItemState
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

class CaredPersonResultMapper(val accountRepository: CheckItemState, val caredPerson: Option<CaredPerson>) : (Result<*>) -> Pair<Option<*>, Option<CaredPerson>> {

    override fun invoke(result: Result<*>): Pair<Option<*>, Option<CaredPerson>> =
            when (result) {
                is Result.Success -> accountRepository.toOptional() to caredPerson
                else -> Option.None to caredPerson
            }
}
