/*
 * Callback that turns live try-on view data into a navigation action to the try-on screen and
 * navigates there.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.view.LiveTryOnViewData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class LiveTryOnNavigator(private val fragment: BeautyPdpFragment) : (LiveTryOnViewData?) -> Unit {
    override fun invoke(viewData: LiveTryOnViewData?) {
        // A null argument throws NullPointerException here, even though the type is nullable. The
        // variants list is converted to an array.
        val direction = viewData!!.run { BeautyPdpToSelverelTryOnArgs(productName, variants.toTypedArray(), this, true, null) }
        fragment.navigate(direction)
    }
}
