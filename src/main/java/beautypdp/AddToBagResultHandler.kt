package beautypdp

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * A successful add is announced to accessibility services.
 */
class AddToBagResultHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(added: Boolean) {
        if (added) fragment.view?.announceForAccessibility(fragment.getString(R.string.pdp_added_to_bag))
    }
}
