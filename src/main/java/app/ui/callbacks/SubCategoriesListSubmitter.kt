/*
 * Hands each received list to the sub-categories fragment's adapter through submitList, replacing
 * the list it currently holds.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment

class SubCategoriesListSubmitter(
    private val fragment: ShopSubCategoriesFragment
) : (List<HCCompositeData>) -> Unit {
    override fun invoke(items: List<HCCompositeData>) {
        fragment.adapter.submitList(items)
    }
}
