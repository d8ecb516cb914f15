/*
 * Predicate that is true only for DRxAccountType.MainAccount; every other account type gives
 * false.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object IsMainAccountCheck : Function1<DRxAccountType, Boolean> {
    override operator fun invoke(p1: DRxAccountType): Boolean {
        return p1 is DRxAccountType.MainAccount
    }
}
