/*
 * Takes the pharmacy account fragment to the edit date of birth screen through a fixed action id
 * with no arguments; the Unit input only fits the callback shape.
 */
package account.ui.handlers

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class NavigateToEditDateOfBirth(private val fragment: PharmacyAccountFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.navigate(ActionOnlyNavDirections(R.id.action_pharmacyAccountFragment_to_editDateOfBirthFragment))
    }
}
