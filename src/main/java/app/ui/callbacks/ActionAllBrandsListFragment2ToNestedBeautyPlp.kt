package app.ui.callbacks

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/** From the all-brands list to the tapped brand's product list; the key is the argument the list reads. */
data class ActionAllBrandsListFragment2ToNestedBeautyPlp(val inputData: ProductListPageInputData) : NavDirections {
    override val actionId: Int
        get() = R.id.action_allBrandsListFragment2_to_nested_beauty_plp

    override val arguments: Bundle
        get() = bundleOf("inputData" to inputData)
}
