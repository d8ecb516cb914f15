/*
 * Picks out a VerificationFailure from any throwable as an Option; any other throwable passes null
 * to toOptional.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import pharmacy.model.PharmacyFailure

internal object ExtractVerificationError : (Throwable) -> Option<PharmacyFailure.VerificationFailure> {
    override fun invoke(e: Throwable): Option<PharmacyFailure.VerificationFailure> =
        (e as? PharmacyFailure.VerificationFailure).toOptional()
}
