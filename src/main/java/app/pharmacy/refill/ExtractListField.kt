/*
 * Returns the confirmation data's account type as it is, with no default, so null passes through.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData

object ExtractListField :
    Function1<RefillConfirmationData, DRxAccountType?> {
    override fun invoke(refillConfirmationData: RefillConfirmationData) = refillConfirmationData.accountType
}
