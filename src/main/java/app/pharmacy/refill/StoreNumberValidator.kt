/*
 * Validates a store number against the digits pattern, returning AnyLength on a match and an
 * InvalidMessage otherwise.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult

internal class StoreNumberValidator internal constructor(
    private val viewModel: FamilyMemberAddAccountStepOneViewModel) :
    (String) -> ValidationResult {
    override fun invoke(it: String): ValidationResult {
        // The message is formatted through the view model's labelFormatter on every call, before
        // the code knows whether it is needed.
        val errorMessage = viewModel.labelFormatter.invoke(R.string.family_member_add_account_store_number_verification)

        // The whole string must fit the pattern; a matching substring alone is not enough.
        return if(support.digitsPattern matches it){
            AnyLength.INSTANCE
        } else {
            InvalidMessage(errorMessage, false)
        }
    }
}
