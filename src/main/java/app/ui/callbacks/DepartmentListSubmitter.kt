package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment

internal class DepartmentListSubmitter(private val fragment: FrontShopDepartmentFragment) :
    Function1<List<FrontShopItemTypeData>, Unit> {
    override fun invoke(it: List<FrontShopItemTypeData>) {
        // Replaces the adapter's list with the emitted department item types.
        fragment.groupAdapter.submitList(it)
    }
}
