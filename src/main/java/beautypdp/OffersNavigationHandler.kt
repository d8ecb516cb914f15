package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.callbacks.BeautyPdpToAllOffersAction
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers

/**
 * All offers opens the offers listing (the page's offers are fed by no served source).
 */
class OffersNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        fragment.navigate(BeautyPdpToAllOffersAction(emptyArray<PDPOffers.PdpOffersItem>()))
    }
}
