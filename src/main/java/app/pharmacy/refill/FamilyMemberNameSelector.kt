/*
 * Picks out the first name of a family-member account as an optional; any other account type
 * passes null into toOptional.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.mapping.toOptional

internal object FamilyMemberNameSelector : (DRxAccountType) -> Any? {
    override fun invoke(it: DRxAccountType) = (it as? DRxAccountType.FamilyMemberAccount)?.firstName.toOptional()
}
