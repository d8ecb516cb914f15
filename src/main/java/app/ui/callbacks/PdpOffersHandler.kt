/*
 * Navigates from the product detail screen to the all-offers screen, handing the offers, copied
 * into an array, to BeautyPdpToAllOffersAction.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class PdpOffersHandler(
    private val fragment: BeautyPdpFragment,
) : Function1<List<PDPOffers.PdpOffersItem>, Unit> {

    override fun invoke(offers: List<PDPOffers.PdpOffersItem>) {
        val action = BeautyPdpToAllOffersAction(offers.toTypedArray())
        fragment.navigate(action)
    }
}
