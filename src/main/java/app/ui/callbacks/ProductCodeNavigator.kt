/*
 * Each call navigates from the beauty product page to write-review, using WriteReviewActionArgs
 * built from the given product code.
 */
package app.ui.callbacks

import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class ProductCodeNavigator(
    private val fragment: BeautyPdpFragment
) : (String) -> Unit {

    override fun invoke(productCode: String) {
        val action: NavDirections = WriteReviewActionArgs(productCode = productCode)
        fragment.navigate(action)
    }
}
