package app.pharmacy.refill

import app.account.validation.InvalidLength
import app.account.validation.InvalidMessage
import io.reactivex.functions.Function

/** True when none of the form's latest validation results is an error. */
object TypeMapper : Function<Array<Any>, Boolean> {
    override fun apply(results: Array<Any>): Boolean = results.none { it is InvalidMessage || it is InvalidLength }
}
