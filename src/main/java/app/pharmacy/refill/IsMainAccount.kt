/*
 * Gives true when the step-three data's accountType is MainAccount, and false for any other
 * DRxAccountType.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

object IsMainAccount : Function1<RefillStepThreeData, Boolean> {
    override fun invoke(data: RefillStepThreeData) = data.accountType is DRxAccountType.MainAccount
}
