/*
 * A callback that shows a fixed security-error dialog on the store details fragment. It passes
 * only a title and a message, with no button texts and no handler.
 */
package pharmacy.ui.callbacks

import android.content.Context
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import kotlin.jvm.internal.Lambda

internal class MyPrescriptionsSecurityErrorAction(
    @JvmField val fragment: MyPrescriptionsStoreDetailsFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val context: Context? = fragment.context
        // No dialog appears when the fragment is detached and its context is null.
        if (context != null) {
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.pharmacy_account_security_error_modal_title,
                R.string.pharmacy_account_security_error_modal_message
            )
        }
    }
}
