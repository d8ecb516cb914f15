package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.callbacks.BeautyPdpToAskSpecialistAction

/**
 * Ask a specialist opens its form about the product shown.
 */
class AskSpecialistNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        fragment.navigate(BeautyPdpToAskSpecialistAction(fragment.binding.reviewClickableText.text.toString()))
    }
}
