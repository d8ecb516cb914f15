/*
 * Pairs an optional loyalty identifier with the list of redeem tiers the account supports.
 */
package cart.response

data class OptimumAccountInfo(
    val loyaltyEcommIdentifier: String?,
    val supportedRedeemTiers: List<OptimumRedeemValue>,
)
