/*
 * Navigates the main tab to the nested beauty product list page, passing the received input data
 * in a bundle.
 */
package app.cart.bindings

import androidx.core.os.bundleOf
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

internal class NavigateToBeautyPlpHandler(private val fragment: CartFragment) :
    Function1<ProductListPageInputData, Unit> {
    override fun invoke(value: ProductListPageInputData) {
        // The destination finds the value in its arguments under the key inputData.
        val bundle = bundleOf(
            "inputData" to value,
        )

        fragment.navigateMainTab(
            R.id.nested_beauty_plp,
            bundle
        )
    }
}
