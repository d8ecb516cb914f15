/*
 * Describes one redeem tier, with every field nullable, points kept as text and the value as a
 * BigDecimal.
 */
package cart.response

import java.math.BigDecimal

data class OptimumRedeemValue(
    val bonusTier: Boolean?,
    val loyaltyEcommIdentifier: String?,
    val loyaltyMemberId: String?,
    val name: String?,
    val optimumPoints: String?,
    val redeemValue: BigDecimal?,
    val redeemFormattedValue: String?,
)
