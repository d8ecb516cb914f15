/*
 * Decides whether payment is enabled: the first flag as given, except for a family member account,
 * where the third flag must also be true.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object FamilyMemberPaymentCheck :
        (Triple<Boolean, DRxAccountType, Boolean>) -> Boolean {
    override fun invoke(input: Triple<Boolean, DRxAccountType, Boolean>): Boolean {
        var isPaymentEnabled = input.first
        if (input.second is DRxAccountType.FamilyMemberAccount) {
            isPaymentEnabled = input.first && input.third
        }
        return isPaymentEnabled
    }
}
