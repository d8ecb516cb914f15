/*
 * On a main account selection, posts a navigation action from the pharmacy screen to the nested
 * pharmacy account, always with the main account type; the Unit input carries no data.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

class PharmacyMainAccountSelectedHandler(private val fragment: PharmacyFragment) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        val mainAccount = DRxAccountType.MainAccount
        fragment.postAction(ActionPharmacyFragmentToNestedPharmacyAccount(mainAccount))
    }

}
