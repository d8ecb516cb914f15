/*
 * Navigates from beauty search to the nested product list for the tapped sub-category, passing the
 * item's input data and null as the second argument.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment

class BeautySearchSubCategoryHandler(
    private val fragment: BeautySearchFragment
) : (ProductListPageInputData) -> Unit {
    override fun invoke(subCategoryListItem: ProductListPageInputData) {
        fragment.navigate(
            BeautySearchToNestedPlpArgs(
                subCategoryListItem,
                null
            )
        )
    }
}
