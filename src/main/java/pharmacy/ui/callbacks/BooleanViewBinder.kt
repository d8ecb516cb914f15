package pharmacy.ui.callbacks

import app.ui.binding.FragmentFamilyMemberAddAccountStepOneBinding

internal class BooleanViewBinder(
    private val binding: FragmentFamilyMemberAddAccountStepOneBinding,
) : ((Boolean) -> Unit) {
    /**
     * Each emitted boolean sets the next button's enabled state directly.
     */
    override fun invoke(value: Boolean) {
        binding.nextButton.isEnabled = value
    }
}
