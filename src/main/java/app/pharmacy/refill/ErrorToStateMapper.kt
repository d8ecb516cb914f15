package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import pharmacy.model.PharmacyFailure

/**
 * Wraps the error as an optional [PharmacyFailure.ErrorException]; any other
 * throwable is passed on as null.
 */
internal object ErrorToStateMapper : (Throwable) -> Option<PharmacyFailure.ErrorException> {
    /**
     * as? yields null for any other throwable, so no ClassCastException is thrown here.
     */
    override fun invoke(error: Throwable) =
        (error as? PharmacyFailure.ErrorException).toOptional()
}
