/*
 * Payment counts as enabled only when the store is payment-eligible and the paired feature flag is
 * also true.
 */
package app.pharmacy.refill

import pharmacy.model.DRxStore

object DRxPaymentEnabled : (Pair<DRxStore, Boolean>) -> Boolean {

    override fun invoke(
        storeFlag: Pair<DRxStore, Boolean>,
    ): Boolean {
        val store = storeFlag.first
        val featureFlag = storeFlag.second
        return store.isEligiblePayment && featureFlag
    }
}
