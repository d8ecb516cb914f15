/*
 * Predicate that keeps only family-member account types, for example in a stream filter.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object IsFamilyMemberAccountFilter : (DRxAccountType) -> Boolean {
    override fun invoke(type: DRxAccountType) = type is DRxAccountType.FamilyMemberAccount
}
