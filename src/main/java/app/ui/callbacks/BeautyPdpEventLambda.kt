/*
 * Forwards each PdpAction it receives, unchanged, to the fragment's analytics dispatcher, and
 * Lambda(1) records its arity of one.
 */
package app.ui.callbacks

import app.actions.PdpAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

class BeautyPdpEventLambda(@JvmField val fragment: BeautyPdpFragment) : Lambda<Unit>(1),
    Function1<PdpAction, Unit> {
    override fun invoke(it: PdpAction) {
        fragment.analytics.dispatchAction(it)
    }
}
