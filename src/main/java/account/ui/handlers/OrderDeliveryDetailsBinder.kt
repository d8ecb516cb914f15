package account.ui.handlers

import android.view.View

import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.context.replaceVariable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

class OrderDeliveryDetailsBinder(
    private val view: View,
    private val fragment: OrderHistoryDetailsFragment
) : (Pair<String, String?>) -> Unit {
    /**
     * The pair is (method, estimated time). time may be null and is passed to Replacement as is.
     */
    override fun invoke(details: Pair<String, String?>) {
        val (method, time) = details
        // Fills the key_methodName and key_estimatedTime placeholders, and gives the key_bold
        // section a bold typeface span.
        fragment.binding.deliveryDateTextView.text = view.context.getString(R.string.checkout_review_delivery_type_value)
            .replaceVariable(
                Replacement(view.context.getString(R.string.key_methodName), method),
                Replacement(view.context.getString(R.string.key_estimatedTime), time),
                Style(
                    view.context.getString(R.string.key_bold),
                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
                )
            )
    }
}
