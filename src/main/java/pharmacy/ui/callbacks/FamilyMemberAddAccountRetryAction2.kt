package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

/**
 * Moves the [FamilyMemberAddAccountStepOneFragment] to step 1.
 *
 * @param fragment The [FamilyMemberAddAccountStepOneFragment].
 */
class FamilyMemberAddAccountRetryAction(
    private val fragment: FamilyMemberAddAccountStepOneFragment
) : () -> Unit {

    override fun invoke() {
        // Retry always sends the flow back to step 1, whatever the current step.
        fragment.navigateToStep(1)
    }
}
