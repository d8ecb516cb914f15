package beautypdp

import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Adding to a list asks a guest to sign in.
 */
class AddToListNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        fragment.navigateTo(PcidSignIn)
    }
}
