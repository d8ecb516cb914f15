/*
 * Enables the step-one continue button when invoked with true and disables it with false.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentFamilyMemberAddAccountStepOneBinding

internal class BooleanViewBinder(
    private val binding: FragmentFamilyMemberAddAccountStepOneBinding,
) : ((Boolean) -> Unit) {
    override fun invoke(value: Boolean) {
        binding.continueBtn.isEnabled = value
    }
}
