/*
 * Forwards a chosen account type to the my prescriptions fragment as an account selection action.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment

class MyPrescriptionsTypeNavigator(
    private val fragment: MyPrescriptionsFragment
) : (DRxAccountType) -> Unit {
    override fun invoke(accountType: DRxAccountType) {
        // The account type is passed on unchanged, and the move runs through postAction rather
        // than navigating here.
        fragment.postAction(
            OpenAccountSelectionAction(
                accountType
            )
        )
    }
}
