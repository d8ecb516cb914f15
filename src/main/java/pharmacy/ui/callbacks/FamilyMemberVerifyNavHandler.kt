/*
 * Navigation callback that wraps the VerifyFamilyMemberNav it receives in
 * FamilyMemberAddAccountStepOneDirections and passes the result to the family-member step-one
 * fragment's navigate.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberNav

internal class FamilyMemberVerifyNavHandler(private val fragment: FamilyMemberAddAccountStepOneFragment) :
    Function1<VerifyFamilyMemberNav, Unit> {

    override fun invoke(sender: VerifyFamilyMemberNav) {
        val action = FamilyMemberAddAccountStepOneDirections(sender)
        fragment.navigate(directions = action)
    }
}
