/*
 * When invoked with Unit, closes the account-deletion flow by popping the back stack through the
 * delete-account destination, which is removed as well.
 */
package account.ui.handlers

import androidx.navigation.fragment.findNavController
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.DeleteAccountConfirmationFragment

internal class DeleteAccountNavigationHandler(private val fragment: DeleteAccountConfirmationFragment) :
    (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.findNavController().popBackStack(R.id.deleteAccountFragment, true)
    }
}
