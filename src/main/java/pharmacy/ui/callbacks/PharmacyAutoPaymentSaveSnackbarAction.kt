/*
 * A callback that builds a snackbar on the manage-autopay root layout with the save-success text.
 * It then sets the snackbar's gravity, text colour and background colour through shared lambdas.
 */
package pharmacy.ui.callbacks

import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.signin.OnHighlightedColorLambda
import app.signin.SnackbarGravityLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyManageAutoPaymentsFragment
import kotlin.jvm.internal.Lambda

final class PharmacyAutoPaymentSaveSnackbarAction(
    @JvmField val fragment: PharmacyManageAutoPaymentsFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val layout: CoordinatorLayout = fragment.binding.root
        val message = fragment.getString(R.string.pharmacy_autopay_manage_save_success)
        val snackbar = SnackbarWrapper(layout, message, 2)
        // These styling lambdas are shared objects, so every snackbar that uses them gets the same
        // placement and colours.
        snackbar.setGravity2(SnackbarGravityLambda)
        snackbar.setTextColor(OnHighlightedColorLambda)
        snackbar.setBackgroundColor(SnackbarSuccessColorLambda)
        snackbar.dismiss()
    }
}
