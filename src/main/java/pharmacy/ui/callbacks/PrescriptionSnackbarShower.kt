/*
 * Shows a success-styled snackbar with the given styled text on the prescription details root
 * layout. The background, text colour and gravity are set before show is called.
 */
package pharmacy.ui.callbacks

import android.text.SpannableStringBuilder
import app.signin.OnHighlightedColorLambda
import app.signin.SnackbarGravityLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

class PrescriptionSnackbarShower(private val fragment: PrescriptionDetailsFragment) : Function1<SpannableStringBuilder, Unit> {
    override fun invoke(snackBarString: SpannableStringBuilder) {
        // Returns without doing anything when the fragment has no view, because binding is read
        // only after this check.
        if (fragment.view != null) {
            val snackbar = SnackbarWrapper(fragment.binding.prescriptionDetailRootLayout, snackBarString, 2)
            snackbar.setBackgroundColor(SnackbarSuccessColorLambda)
            snackbar.setTextColor(OnHighlightedColorLambda)
            snackbar.setGravity(SnackbarGravityLambda)
            snackbar.show()
        }
    }
}
