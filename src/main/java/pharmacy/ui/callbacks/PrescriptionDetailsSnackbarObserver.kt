/*
 * Observer that builds a snackbar on the prescription detail root layout from each emitted styled
 * text. It sets the background colour, text colour and gravity callbacks on the snackbar and then
 * calls dismiss on it.
 */
package pharmacy.ui.callbacks

import android.text.SpannableStringBuilder
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import app.signin.SnackbarWrapper
import app.signin.SnackbarSuccessColorLambda
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import kotlin.jvm.internal.Lambda

internal class PrescriptionDetailsSnackbarObserver(
    private val fragment: PrescriptionDetailsFragment
) : Lambda<Unit>(1), (SpannableStringBuilder) -> Unit {

    override fun invoke(builder: SpannableStringBuilder) {
        // Skips the emission when the fragment has no view, so binding is read only while a view
        // exists.
        if (fragment.view != null) {
            SnackbarWrapper(fragment.binding.prescriptionDetailRootLayout, builder, 2)
                .apply {
                    setBackgroundColor(SnackbarSuccessColorLambda)
                    setTextColor(OnHighlightedColorLambda)
                    setGravity(SeventeenLambda)
                }
                .dismiss()
        }
    }
}
