package app.ui.callbacks

import app.productlist.model.PcoListItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RedeemPCOPointsFragment

internal class RedeemPointsListSubmitter(private val fragment: RedeemPCOPointsFragment) : (List<PcoListItem>) -> Unit {
    override fun invoke(p1: List<PcoListItem>) {
        // Passes the tier list straight to the adapter.
        fragment.adapter.submitList(p1)
    }
}
