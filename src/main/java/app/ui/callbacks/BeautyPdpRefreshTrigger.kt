/*
 * A zero-argument callback that emits Unit on the BeautyPdpFragment view model's refresh state
 * stream each time it is invoked.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BeautyPdpRefreshTrigger(private val fragment: BeautyPdpFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.getViewModel().getState().refresh.emit(Unit)
    }
}
