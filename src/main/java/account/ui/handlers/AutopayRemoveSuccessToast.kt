/*
 * Handles a Unit event after the automatic payments are removed. It first records a
 * RemoveAutomaticPaymentsAction through the fragment's analytics. It then builds a snackbar on the
 * fragment's root layout, using message text styled with a bold span under the key_bold key, and
 * sets its colours and gravity through the wrapper's setters.
 */
package account.ui.handlers

import android.text.SpannableStringBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.RemoveAutomaticPaymentsAction
import app.context.SpanAttributes
import app.context.Style
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

/**
 * Tracks the removal of the automatic payments and shows the success message.
 */
class AutopayRemoveSuccessToast(
    private val fragment: PharmacyAutomaticPaymentFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Tracking comes before any view access, so the event is already recorded if reading the
        // binding or building the text later throws.
        fragment.analytics.track(RemoveAutomaticPaymentsAction())
        val binding = fragment.binding
        val root: ConstraintLayout = binding.root
        val key = fragment.getString(R.string.pharmacy_autopay_remove_payment_success_toast_message)
        val string = fragment.getString(R.string.key_bold)
        val boldSpan = CustomTypefaceSpan.createBold()
        // The Style pairs the bold key string with a bold typeface span, and the builder call
        // below applies it to the success message.
        val style = Style(string, SpanAttributes(customStyling = listOf(boldSpan)))
        val text: SpannableStringBuilder = androidx.collection.e_2.m(key, style)
        val snackbarWrapper = SnackbarWrapper(root, text, 2)
        snackbarWrapper.setBackgroundColor(SnackbarSuccessColorLambda)
        snackbarWrapper.setTextColor(OnHighlightedColorLambda)
        snackbarWrapper.setGravity(SeventeenLambda)
        snackbarWrapper.dismiss()
    }
}
