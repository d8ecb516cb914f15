package app.productlist

import cart.response.Cart2

object SublistSelectionMapper : Function1<Cart2, Pair<List<String>?, String?>> {
    override fun invoke(p1: Cart2): Pair<List<String>?, String?>   = p1.run {
        // Either half may be null. Without account info the tier list is null.
        Pair(optimumAccountInfo?.supportedRedeemTiers, sublistSelection)
    }
}
