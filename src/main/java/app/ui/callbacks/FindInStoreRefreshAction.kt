package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment

/**
 * Ignores its Unit argument and returns what getCurrentLocation reports.
 */
class FindInStoreRefreshAction(private val fragment: FindInStoreFragment
) : (Unit) -> Boolean {

    override fun invoke(unit: Unit) = fragment.getCurrentLocation()
}
