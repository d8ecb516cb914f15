/*
 * Hands each list of comparable items from the department screen to the fragment's group adapter
 * through submitList.
 */
package app.ui.callbacks

import app.productlist.model.ComparableItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment

internal class DepartmentListSubmitter(private val fragment: FrontShopDepartmentFragment) :
    Function1<List<ComparableItem>, Unit> {
    override fun invoke(it: List<ComparableItem>) {
        fragment.groupAdapter.submitList(it)
    }
}
