/*
 * Wraps the throwable as an optional PrescriptionFailure.ServiceError; any other throwable gives
 * an empty optional.
 */
package app.pharmacy.refill

import app.mapping.toOptional
import pharmacy.model.PrescriptionFailure

object ServiceErrorExtractor : (Throwable) -> Any {
    override fun invoke(error: Throwable): Any =
        (error as? PrescriptionFailure.ServiceError).toOptional()
}
