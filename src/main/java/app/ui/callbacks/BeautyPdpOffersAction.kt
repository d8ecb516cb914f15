/*
 * Opens the offers detail screen for the tapped offer item by wrapping it in
 * BeautyPdpToPdpOffersDetailAction and navigating from the beauty product page fragment.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpOffersAction(
    private val fragment: BeautyPdpFragment
) : Function1<PDPOffers.PdpOffersItem, Unit> {
    override fun invoke(p1: PDPOffers.PdpOffersItem) {
        fragment.navigate(BeautyPdpToPdpOffersDetailAction(p1))
    }
}
