/*
 * No-argument callback that calls retry on the held fragment each time it is invoked.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

class SelverelRetryAction(private val selverelTryOnFragment: SelverelTryOnFragment) : () -> Unit {
    override fun invoke() = selverelTryOnFragment.retry()
}
