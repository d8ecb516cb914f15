package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.di5.Option
import app.mapping.toOptional

internal object FamilyMemberFirstNameMapper : (DRxAccountType) -> Option<String> {
    /**
     * Main account yields None. A family member account yields its first name.
     */
    override fun invoke(accountType: DRxAccountType): Option<String> = when (accountType) {
        is DRxAccountType.MainAccount -> Option.None
        is DRxAccountType.FamilyMemberAccount -> accountType.firstName.toOptional()
    }
}
