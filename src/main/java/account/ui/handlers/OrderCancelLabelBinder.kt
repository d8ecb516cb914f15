/*
 * Takes a pair of flags and updates the cancel order button and label on the order details screen.
 * The first flag sets the visibility of both views. When that flag is true, the second flag picks
 * which bold-styled explanatory text goes into the label.
 */
package account.ui.handlers

import android.view.View
import app.context.SpanAttributes
import app.context.Style
import app.interop.getStringRes
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

/**
 * Shows or hides the cancel order button and label; the first value is the visibility,
 * the second whether gift cards are enabled.
 */
class OrderCancelLabelBinder(
    private val view: View,
    private val fragment: OrderHistoryDetailsFragment
) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(state: Pair<Boolean, Boolean>) {
        val (visible, isGift) = state
        // Text is rebuilt only when visible; when hidden, the label keeps its previous text while
        // gone.
        if (visible) {
        val id: Int
        // For example, (true, true) uses the gift card message and (true, false) the plain one.
        if (isGift) {
            id = R.string.cancel_order_more_info_gift_card
        } else {
            id = R.string.cancel_order_more_info
        }
        val text = getStringRes(id, view)
        val binding = fragment.binding
        val label = binding.cancelOrderLabel
        val key = getStringRes(R.string.key_bold, view)
        val boldSpan = CustomTypefaceSpan.createBold()
        val style = Style(key, SpanAttributes(customStyling = listOf(boldSpan)))
        val text2 = androidx.collection.e_2.m(text, style)
        label.text = text2
    }
        val binding2 = fragment.binding
        val button = binding2.cancelOrderButton
        button.setVisibleOrGone(visible)
        val binding3 = fragment.binding
        val label2 = binding3.cancelOrderLabel
        label2.setVisibleOrGone(visible)
    }
}
