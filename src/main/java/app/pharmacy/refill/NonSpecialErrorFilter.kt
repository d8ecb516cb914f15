/*
 * Casts the input to Throwable and passes every error except ServiceFailure.Failure.
 */
package app.pharmacy.refill

import pharmacy.model.ServiceFailure

class NonSpecialErrorFilter : (Any) -> Boolean {
    override fun invoke(
        t: Any
    ): Boolean {
        val error = t as Throwable
        return error !is ServiceFailure.Failure
    }
}
