package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.callbacks.BeautyPdpToAllOffersAction
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers

/**
 * All offers opens the offers listing on the product's offers.
 */
class OffersNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(offers: List<PDPOffers.PdpOffersItem>) {
        fragment.navigate(BeautyPdpToAllOffersAction(offers.toTypedArray()))
    }
}
