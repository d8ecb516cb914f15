/*
 * Turns a throwable into an Option that holds it only when it is a PrescriptionFailure.Other.
 */
package app.pharmacy.refill

import app.mapping.toOptional
import app.di5.Option
import kotlin.jvm.internal.Lambda
import pharmacy.model.PrescriptionFailure

object ErrorCastMapper : Lambda<Option<PrescriptionFailure.Other>>(1), (Throwable) -> Option<PrescriptionFailure.Other> {
    override fun invoke(it: Throwable): Option<PrescriptionFailure.Other> {
        // Any other throwable type makes the safe cast yield null before toOptional is applied.
        return (it as? PrescriptionFailure.Other).toOptional()
    }
}
