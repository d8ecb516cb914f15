/*
 * Writes each received string straight into the order history details text view, replacing what it
 * showed.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderHistoryTextBinder(
    val fragment : OrderHistoryDetailsFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.detailsText.text = text
    }
}
