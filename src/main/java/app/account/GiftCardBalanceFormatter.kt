/*
 * Produces the applied gift card total as display text, or an empty string when gift cards are
 * disabled or the applied amount's sign is zero.
 */
package app.account

import app.beauty.AccountDetailsResponse

internal object GiftCardBalanceFormatter : Function1<Pair<AccountDetailsResponse, Boolean>, String> {

    override fun invoke(data: Pair<AccountDetailsResponse, Boolean>): String {
        val accountDetails = data.first
        val giftCardsEnabled = data.second
        // A missing amount or value gives null, which is not 0, so it still reaches the
        // formatted-value lookup and falls back to "".
        return if (accountDetails.totalGiftCardAmountApplied?.value?.signum() != 0 && giftCardsEnabled) {
            accountDetails.totalGiftCardAmountApplied?.formattedValue ?: ""
        } else {
            ""
        }
    }
}
