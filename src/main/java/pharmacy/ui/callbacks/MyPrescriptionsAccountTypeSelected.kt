/*
 * Wraps each selected account type in a MyPrescriptionsToNestedHistoryAction and posts it through
 * the fragment, so the chosen type travels with the navigation action.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment

class MyPrescriptionsAccountTypeSelected(private val fragment: MyPrescriptionsFragment) : (DRxAccountType) -> Unit {
    override fun invoke(accountType: DRxAccountType) {
        fragment.postAction(MyPrescriptionsToNestedHistoryAction(accountType))
    }
}
