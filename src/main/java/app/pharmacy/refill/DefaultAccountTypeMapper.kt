/*
 * Reads the account type from step-three refill data, using MainAccount when it is null, so the
 * result is never null.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

object DefaultAccountTypeMapper : Function1<RefillStepThreeData, DRxAccountType> {
    override fun invoke(refillStepThreeData: RefillStepThreeData): DRxAccountType {
        return refillStepThreeData.accountType ?: DRxAccountType.MainAccount
    }
}
