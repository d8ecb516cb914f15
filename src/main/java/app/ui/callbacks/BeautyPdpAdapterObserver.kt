/*
 * Passes each list it receives, null included, straight to the product page fragment's main
 * adapter through submitList.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpAdapterObserver(val fragment: BeautyPdpFragment) : Function1<List<Any?>?, Unit> {

    override fun invoke(list: List<Any?>?) {
        fragment.mainAdapter.submitList(list)
    }
}
