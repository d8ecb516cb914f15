/*
 * Writes the delivery line of an order's details screen from a (method, time) pair. The review
 * template and the method-name, estimated-time and bold placeholder keys are read through the
 * passed view's context. They go with their values and a bold typeface span to e_2.m, and its
 * result becomes the delivery date text.
 */
package account.ui.handlers

import android.view.View

import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

class OrderDeliveryDetailsBinder(
    private val view: View,
    private val fragment: OrderHistoryDetailsFragment
) : (Pair<String, String?>) -> Unit {
    /**
     * The pair is (method, estimated time); an absent time is left empty.
     */
    override fun invoke(details: Pair<String, String?>) {
        val (method, time) = details
        fragment.binding.deliveryDateTextView.text = e_2.m(
                view.context.getString(R.string.checkout_review_delivery_type_value),
                Replacement(view.context.getString(R.string.key_methodName), method),
                Replacement(view.context.getString(R.string.key_estimatedTime), time.orEmpty()),
                Style(
                    view.context.getString(R.string.key_bold),
                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
                )
            )
    }
}
