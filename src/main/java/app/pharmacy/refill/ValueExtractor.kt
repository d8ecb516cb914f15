/*
 * Casts the input to PharmacyVerificationStepTwoStore and returns its id, throwing on any other
 * type.
 */
package app.pharmacy.refill

import app.obnovex.PharmacyVerificationStepTwoStore

class ValueExtractor : (Any) -> Any {
    override fun invoke(
        t: Any
    ): Any {
        return (t as PharmacyVerificationStepTwoStore).id
    }
}
