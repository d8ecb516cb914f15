package pharmacy.ui.callbacks

import app.actions.AutomaticPaymentsToggleOffAction
import app.actions.AutomaticPaymentsToggleOnAction
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

/**
 * Tracks the automatic payment state and shows a snackbar on [MyPrescriptionsStoreDetailsFragment]
 * telling whether automatic payment is on or off.
 *
 * @param fragment The fragment that shows the snackbar.
 */
class StoreDetailsAutoPaymentSnackbarObserver(
    private val fragment: MyPrescriptionsStoreDetailsFragment
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        // With no attached context the whole block is skipped, so neither analytics event is
        // tracked and no snackbar is shown.
        val text = fragment.context?.let { context ->
            val string = context.getString(R.string.pharmacy_store_details_auto_payment)
            val key = fragment.getString(R.string.key_isEnabled)
            // Tracks exactly one toggle event per invocation while picking the on or off text.
            val valueResource = when {
                isEnabled -> {
                    fragment.analytics.track(AutomaticPaymentsToggleOnAction())
                    R.string.pharmacy_store_details_auto_payment_on
                }
                else -> {
                    fragment.analytics.track(AutomaticPaymentsToggleOffAction())
                    R.string.pharmacy_store_details_auto_payment_off
                }
            }
            val value = fragment.getString(valueResource)
            // Pairs the placeholder key with the chosen on or off text. The bold style below is
            // keyed the same way.
            val replacement = Replacement(key, value)

            val boldKey = fragment.getString(R.string.key_bold)
            val span =
                SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
            val boldStyle = Style(boldKey, span)
            androidx.collection.e_2.m(string, replacement, boldStyle)
        }

        // The snackbar is shown on the content view only when text was built.
        text?.let {
            SnackbarWrapper(fragment.binding.contentView, it, 3).apply {
                setBackgroundColor(SnackbarSuccessColorLambda)
                setTextColor(OnHighlightedColorLambda)
                setGravity2(SeventeenLambda)
            }.dismiss()
        }
    }
}
