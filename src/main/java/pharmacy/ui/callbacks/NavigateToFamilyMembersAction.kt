/*
 * On every invocation, ignoring the Unit argument, asks the pharmacy fragment to navigate with a
 * NavigationAction built from the family-members action id.
 */
package pharmacy.ui.callbacks

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

class NavigateToFamilyMembersAction(val fragment: PharmacyFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.navigate(NavigationAction(R.id.action_pharmacyFragment_to_nested_pharmacy_family_members))
    }
}
