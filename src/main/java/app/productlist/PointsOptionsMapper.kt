package app.productlist

import app.productlist.model.PcoListItem
import cart.response.OptimumRedeemValue
import com.allelin.shoppersdrugmart.R

/**
 * The redeem-tier list of the cart: the header, the choice of redeeming nothing (tier "NONE"),
 * then one cell a tier that the cart offers, its id the dollar value. The tier that the cart has
 * applied is the selected one, "NONE" when it has none.
 */
class PointsOptionsMapper(private val stringResolver: (Int) -> String) :
    (Pair<List<OptimumRedeemValue>?, OptimumRedeemValue?>) -> List<PcoListItem> {
    override fun invoke(options: Pair<List<OptimumRedeemValue>?, OptimumRedeemValue?>): List<PcoListItem> {
        val (tiers, applied) = options
        val appliedId = applied?.redeemValue?.toInt()?.toString() ?: "NONE"
        val none = PcoListItem.PCOTierCellType("NONE", stringResolver(R.string.checkout_review_points_none), "", appliedId == "NONE")
        return listOf(PcoListItem.PlaceholderItem.instance, none) + tiers.orEmpty().map {
            val tierId = it.redeemValue?.toInt()?.toString() ?: ""
            PcoListItem.PCOTierCellType(tierId, it.redeemFormattedValue ?: "", it.optimumPoints ?: "", tierId == appliedId)
        }
    }
}
