/*
 * A callback that tells the user the chosen store is not valid, in a dialog on the step-two
 * fallback fragment with call and dismiss buttons. The call button runs a PharmacyStoreCallAction
 * for the same fragment.
 */
package pharmacy.ui.callbacks

import android.content.Context
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment
import kotlin.jvm.internal.Lambda

internal class PharmacyStoreNotValidAction(
    @JvmField val fragment: PharmacyVerificationStepTwoFallbackFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // requireContext throws when the fragment is detached, unlike the null checks in the other
        // dialog callbacks.
        val context: Context = fragment.requireContext()
        AlertDialogs.showAlertDialogWithDefaults(
            context,
            R.string.pharmacy_account_verification_step2_store_not_valid_title,
            R.string.pharmacy_account_verification_step2_store_not_valid_body,
            R.string.pharmacy_account_verification_step2_call_cta,
            R.string.pharmacy_account_verification_step2_dismiss_cta,
            PharmacyStoreCallAction(fragment)
        )
    }
}
