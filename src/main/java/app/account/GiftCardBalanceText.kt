/*
 * Builds the gift card balance label from account details and a gift-card-enabled flag, returning
 * an empty string when it should be hidden.
 */
package app.account

import app.beauty.AccountDetailsResponse
import java.math.BigDecimal

object GiftCardBalanceText : Function1<Pair<AccountDetailsResponse, Boolean>, String> {
    override fun invoke(p1: Pair<AccountDetailsResponse, Boolean>): String {
        val giftCardsEnabled = p1.second
        val totalBalance = p1.first.totalGiftCardAmountApplied
        // compareTo ignores scale, so a value of 0.00 counts as zero and hides the label.
        return if (totalBalance?.value?.compareTo(BigDecimal.ZERO) != 0 && giftCardsEnabled) {
            totalBalance?.formattedValue ?: ""
        } else {
            ""
        }
    }
}
