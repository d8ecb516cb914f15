package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RedeemPCOPointsFragment

internal class RedeemPointsListSubmitter(private val fragment: RedeemPCOPointsFragment) : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {
        // Passes the untyped list straight through. Element types are not checked here.
        fragment.adapter.submitList(p1)
    }
}
