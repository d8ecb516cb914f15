/*
 * For a pair of prescriptions and a pickup value, switches to the refill use case's billing flow
 * information and maps each present value with PrescriptionUserMapper. A null prescription list is
 * handed to the mapper as is.
 */
package app.pharmacy.refill

import app.mapping.presentValues
import io.reactivex.Observable

class BillingListMapper(private val paClosureRepository: RequestRefillViewModel)
    : (Pair<List<Prescription>?, Int>) -> Observable<Pair<List<PsiPrescription>, Long>> {
    override fun invoke(pair: Pair<List<Prescription>?, Int>): Observable<Pair<List<PsiPrescription>, Long>> {
        val prescriptions = pair.first
        val pickUp = pair.second
        return paClosureRepository
                .refillUseCase
                .billingFlowInformation
                .presentValues()
                .map(PrescriptionUserMapper(
                        prescriptions,
                        pickUp))
    }
}
