/*
 * Builds the gift card amount label for an order, showing a free label when nothing was applied.
 */
package app.account

import app.beauty.AccountDetailsResponse
import com.allelin.shoppersdrugmart.R
import java.math.BigDecimal

class PriceDisplayMapper(
    private val viewModel: CancelOrderViewModel
) : (AccountDetailsResponse) -> String {

    override fun invoke(accountDetailsResponse: AccountDetailsResponse): String {
        // A null amount, or a value equal to zero, gives the free string. A present amount whose
        // value is null fails the compareTo check and shows formattedValue instead, as does a
        // non-zero value such as 5.00.
        return accountDetailsResponse
            .totalGiftCardAmountApplied
            ?.let {
                // compareTo ignores scale, so both ZERO and 0.00 show the free label.
                if (it.value?.compareTo(BigDecimal.ZERO) == 0) {
                    viewModel.formatter(R.string.account_order_history_details_value_price_free)
                } else {
                    it.formattedValue
                }
            }
            ?: viewModel.formatter(R.string.account_order_history_details_value_price_free)
    }
}
