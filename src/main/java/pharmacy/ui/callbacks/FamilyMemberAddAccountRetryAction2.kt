package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

/**
 * The call button of the [FamilyMemberAddAccountStepOneFragment]'s dialogs: dials the pharmacy's help line.
 *
 * @param fragment The [FamilyMemberAddAccountStepOneFragment].
 */
class FamilyMemberAddAccountRetryAction(
    private val fragment: FamilyMemberAddAccountStepOneFragment
) : () -> Unit {

    override fun invoke() {
        fragment.dialCallForHelp(1)
    }
}
