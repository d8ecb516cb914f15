/*
 * Splits a pair of status text and drawable id, shows the text in sentence case and puts the
 * drawable at the start of the order status view.
 */
package account.ui.handlers

import app.mapping.TextFormatter
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable

class OrderHistoryDetailsTextBinder(private val fragment: OrderHistoryDetailsFragment) : (Pair<String, Int>) -> Unit {
    override fun invoke(it: Pair<String, Int>) {
        val (statusText, drawableId) = it
        fragment.binding.orderStatusTv.text = TextFormatter.applyCaseMode(statusText, StringReplaceable.Casing.SENTENCE)
        // The zeros leave the top, end and bottom slots without a drawable.
        fragment.binding.orderStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0)
    }
}
