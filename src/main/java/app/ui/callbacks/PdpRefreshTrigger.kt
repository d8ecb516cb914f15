/*
 * Each call emits Unit to the refresh input of the beauty product page's view model.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class PdpRefreshTrigger(
    private val fragment: BeautyPdpFragment
) : () -> Unit {

    override fun invoke() {
        fragment.getViewModel().getInputs().refresh.emit(Unit)
    }
}
