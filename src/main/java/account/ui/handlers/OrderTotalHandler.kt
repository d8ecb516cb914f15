package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

/**
 * Writes the order total string into the total text view; a null total sets null text.
 */
class OrderTotalHandler(
    val fragment: OrderHistoryDetailsFragment,
) : (String?) -> Unit {

    override fun invoke(orderTotalPrice: String?) {
        fragment.binding.orderTotalText.text = orderTotalPrice
    }
}
