/*
 * Navigation directions from the beauty product page to the find-in-store screen; each read of
 * arguments builds a new Bundle holding the product code under "productCode".
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

data class ActionBeautyPdpFragmentToFindInStoreFragment(
    val productCode: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_beautyPdpFragment_to_findInStoreFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productCode", this@ActionBeautyPdpFragmentToFindInStoreFragment.productCode)
        }
}
