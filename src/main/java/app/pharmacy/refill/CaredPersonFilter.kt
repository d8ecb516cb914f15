/*
 * Passes a store and optional cared person pair for a customer always, and for a patient or absent
 * person only when the store lacks payment eligibility.
 */
package app.pharmacy.refill

import app.di5.Option
import pharmacy.model.CaredPersonType
import pharmacy.model.DRxStore
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import kotlin.jvm.internal.Lambda

internal class CaredPersonFilter : Lambda<Boolean>(1), (Pair<DRxStore, Option<CaredPerson>>) -> Boolean {
    override fun invoke(data: Pair<DRxStore, Option<CaredPerson>>): Boolean {
        val (store, optionalCaredPerson) = data
        return optionalCaredPerson.getOrNull()?.let {
            val type = it.caredPersonType
            // && binds tighter than ||, so a customer passes regardless of the store, and any
            // other person type fails.
            type == CaredPersonType.CUSTOMER
                || type == CaredPersonType.PATIENT && !store.isEligiblePayment
        } ?: !store.isEligiblePayment
    }
}
