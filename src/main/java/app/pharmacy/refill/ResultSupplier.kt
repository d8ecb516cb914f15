/*
 * Returns the prescription stream given at construction for every Boolean input, ignoring the
 * argument.
 */
package app.pharmacy.refill

import io.reactivex.Observable
import pharmacy.model.DRxPrescription

internal class ResultSupplier(private val result: Observable<DRxPrescription>) : (Boolean) -> Observable<DRxPrescription> {
    override fun invoke(it: Boolean): Observable<DRxPrescription> = result
}
