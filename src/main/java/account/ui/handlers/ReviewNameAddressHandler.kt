/*
 * Fills the order details name-and-address text from a triple of first name, last name and
 * address. It uses a template string resource whose keys are replaced and whose bold-marked parts
 * get a bold typeface.
 */
package account.ui.handlers

import android.view.View
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

internal class ReviewNameAddressHandler internal constructor(private val view: View, private val fragment: OrderHistoryDetailsFragment) : (Triple<String, String, String>) -> Unit {
    override fun invoke(invoke: Triple<String, String, String>) {
        // Strings are resolved through the given view's context, while the result is written to
        // the fragment's binding.
        view.context.run {
            // Order in the triple matters: first fills the first-name key, second the last-name
            // key, and third the address key.
            fragment.binding.nameAndAddressText.text = androidx.collection.e_2.m(
                getString(R.string.checkout_review_name_and_address_value),
                Replacement(
                    getString(R.string.key_firstName),
                    invoke.first,
                ),
                Replacement(
                    getString(R.string.key_lastName),
                    invoke.second,
                ),
                Replacement(
                    getString(R.string.key_address),
                    invoke.third,
                ),
                Style(
                    getString(R.string.key_bold),
                    SpanAttributes(
                        customStyling = listOf(
                            CustomTypefaceSpan.BoldSpanFactory.createBold(),
                        ),
                    ),
                ),
            )
        }
    }
}
