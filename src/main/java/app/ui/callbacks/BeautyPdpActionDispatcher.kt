package app.ui.callbacks

import actions.PdpAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpActionDispatcher(
    private val fragment: BeautyPdpFragment
) : Function1<PdpAction, Unit> {
    /**
     * Every action goes unchanged to the fragment's view store.
     */
    override fun invoke(p1: PdpAction) {
        fragment.analytics.dispatchAction(p1)
    }
}
