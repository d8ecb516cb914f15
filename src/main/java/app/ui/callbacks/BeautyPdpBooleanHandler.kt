/*
 * Relays each Boolean it receives, unchanged and unfiltered, into the flagChanged input of the
 * BeautyPdpFragment view model.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

class BeautyPdpBooleanHandler(
    @JvmField val fragment: BeautyPdpFragment,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.viewModel.inputs().flagChanged.accept(value)
    }
}
