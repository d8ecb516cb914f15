package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMembersHowItWorksFragment
import pharmacy.autopay.InfoItem

/**
 * Submits the family members list to the fragment's adapter.
 */
class FamilyMembersListObserver(
    private val fragment: FamilyMembersHowItWorksFragment
) : (List<InfoItem>) -> Unit {
    override fun invoke(familyMembersList: List<InfoItem>) {
        // Reads fragment.adapter on every call, so the adapter must exist before the first list
        // arrives.
        fragment.adapter.submitList(familyMembersList)
    }
}
