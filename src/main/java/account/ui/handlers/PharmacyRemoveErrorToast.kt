/*
 * Shows a short toast with the family member removal error on each emission. requireContext throws
 * if the fragment is detached.
 */
package account.ui.handlers

import android.widget.Toast
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyRemoveErrorToast(private val fragment: PharmacyAccountFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        Toast.makeText(fragment.requireContext(), R.string.family_members_remove_alert_error_message, Toast.LENGTH_SHORT).show()
    }
}
