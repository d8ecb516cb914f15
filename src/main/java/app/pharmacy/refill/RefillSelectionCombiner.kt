/*
 * Combines Rx stream values for the refill selection flow. One overload relays the store option
 * each time a Unit trigger fires. The other ignores its Triple and pairs the selected
 * prescriptions with the store.
 */
package app.pharmacy.refill

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

internal class RefillSelectionCombiner :
    BiFunction<Unit, Option<RequestRefillSteps.PharmacyStore>, Option<RequestRefillSteps.PharmacyStore>>,
    Function3<Triple<*, *, *>,
        List<RequestRefillSteps.Prescription>,
        RequestRefillSteps.PharmacyStore,
        Pair<List<RequestRefillSteps.Prescription>,
            RequestRefillSteps.PharmacyStore>> {

    /**
     * The Unit signal only sets when the store option is emitted.
     */
    override fun apply(
        t1: Unit,
        t2: Option<RequestRefillSteps.PharmacyStore>
    ): Option<RequestRefillSteps.PharmacyStore> = t2

    // Keeps only the selected prescriptions and pairs them with the store.
    override fun apply(
        t1: Triple<*, *, *>,
        t2: List<RequestRefillSteps.Prescription>,
        t3: RequestRefillSteps.PharmacyStore
    ): Pair<List<RequestRefillSteps.Prescription>, RequestRefillSteps.PharmacyStore> =
        t2.filterIsInstance<RequestRefillSteps.Prescription>()
            .filter { it.isSelected } to t3
}
