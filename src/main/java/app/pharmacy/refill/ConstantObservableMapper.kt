/*
 * Maps any Boolean to the prescription observable given at construction, so the flag's value never
 * changes the result.
 */
package app.pharmacy.refill

import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import pharmacy.model.DRxPrescription

class ConstantObservableMapper(val observable: Observable<DRxPrescription>) :
    Lambda<Observable<DRxPrescription>>(1), (Boolean) -> Observable<DRxPrescription> {
    override fun invoke(it: Boolean): Observable<DRxPrescription> {
        return observable
    }
}
