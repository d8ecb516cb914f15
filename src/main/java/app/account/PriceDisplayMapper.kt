package app.account

import app.beauty.AccountDetailsResponse
import com.allelin.shoppersdrugmart.R
import java.math.BigDecimal

class PriceDisplayMapper(
    private val viewModel: CancelOrderViewModel
) : (AccountDetailsResponse) -> String {

    override fun invoke(accountDetailsResponse: AccountDetailsResponse): String {
        return accountDetailsResponse
            .totalGiftCardAmountApplied
            ?.let {
                // == uses BigDecimal.equals, which also compares scale: ZERO matches, but 0.00
                // does not and shows its formatted value.
                if (it.value == BigDecimal.ZERO) {
                    viewModel.formatter(R.string.account_order_history_details_value_price_free)
                } else {
                    it.formattedValue
                }
            }
            ?: viewModel.formatter(R.string.account_order_history_details_value_price_free)
    }
}
