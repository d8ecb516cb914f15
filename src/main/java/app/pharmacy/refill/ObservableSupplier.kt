package app.pharmacy.refill

import io.reactivex.Observable
import pharmacy.model.DRxPrescription

/**
 * Lambda that always returns the same pre-computed Observable.
 */
internal class ObservableSupplier(
    private val observable: Observable<DRxPrescription>,
) : Function1<Boolean, Observable<DRxPrescription>> {
    /**
     * The Boolean is ignored; every call returns the same stream instance.
     */
    override fun invoke(p1: Boolean): Observable<DRxPrescription> = observable
}
