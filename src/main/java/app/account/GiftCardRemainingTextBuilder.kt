/*
 * Builds the gift card price text: when a non-zero gift card amount is applied and the gift card
 * flag is on, it shows the total minus that amount; otherwise it returns an empty string.
 */
package app.account

import app.beauty.AccountDetailsResponse
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import java.math.BigDecimal

class GiftCardRemainingTextBuilder(private val host: CancelOrderViewModel) : (
			Pair<AccountDetailsResponse, Boolean>,
		) -> String {
  override fun invoke(p1: Pair<AccountDetailsResponse, Boolean>): String {
    val response = p1.first
    val isGiftCardEnabled = p1.second
		val combinedPrice = response.totalGiftCardAmountApplied

    // compareTo ignores scale, so an applied amount of 0.00 counts as zero and takes the
    // empty-string branch.
    return if (combinedPrice != null && combinedPrice.value.compareTo(BigDecimal.ZERO) != 0
        && isGiftCardEnabled
    ) {
			var priceData = response.totalGiftCardAmountApplied
			val priceValue = priceData?.value ?: BigDecimal.ZERO
			// Amount still payable once the gift card price is deducted from the total
			val totalPayable = response.totalPrice.value.subtract(priceValue)

      // For a total of 50.00 with 20.00 applied, totalPayable is 30.00; its toString becomes the
      // Replacement value for the formatted key_value string, passed with the formatted
      // pdp_gift_cards_price string.
      androidx.collection.e_2.m(
				host.formatter(R.string.pdp_gift_cards_price),
				Replacement(host.formatter(R.string.key_value), totalPayable.toString()),
      ).toString()
    } else ""
  }
}
