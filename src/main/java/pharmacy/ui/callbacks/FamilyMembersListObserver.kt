package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMembersHowItWorksFragment
import app.familymembers.FamilyMembersAdapter

/**
 * Submits the family members list to the fragment's adapter.
 */
class FamilyMembersListObserver(
    private val fragment: FamilyMembersHowItWorksFragment
) : (List<FamilyMembersAdapter.AdapterItem>) -> Unit {
    override fun invoke(familyMembersList: List<FamilyMembersAdapter.AdapterItem>) {
        // Reads fragment.adapter on every call, so the adapter must exist before the first list
        // arrives.
        fragment.adapter.submitList(familyMembersList)
    }
}
