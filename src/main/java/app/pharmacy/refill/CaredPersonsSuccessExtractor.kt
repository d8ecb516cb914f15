package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object CaredPersonsSuccessExtractor : (Result<List<CaredPerson>>) -> Option<List<CaredPerson>> {

    /**
     * Non-success results reach toOptional as null; a success's data passes unchanged.
     */
    override fun invoke(it: Result<List<CaredPerson>>) =
            (it as? Result.Success)?.data.toOptional()
}
