/*
 * For a family-member account, gives its firstName passed through toOptional. For any other
 * account type, toOptional is applied to null.
 */
package app.pharmacy.refill

import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

internal object FamilyMemberIdExtractor : Function1<DRxAccountType, Any?> {
    override fun invoke(selected: DRxAccountType): Any? {
        return (selected as? DRxAccountType.FamilyMemberAccount)?.firstName.toOptional()
    }
}
