package app.pharmacy.refill

import io.reactivex.p_2
import pharmacy.model.DRxPrescription

/**
 * Lambda that always returns the same pre-computed Observable.
 */
internal class ObservableSupplier(
    private val observable: p_2<DRxPrescription>,
) : Function1<Boolean, p_2<DRxPrescription>> {
    /**
     * The Boolean is ignored; every call returns the same stream instance.
     */
    override fun invoke(p1: Boolean): p_2<DRxPrescription> = observable
}
