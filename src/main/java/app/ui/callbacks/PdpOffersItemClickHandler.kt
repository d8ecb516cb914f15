/*
 * Turns a clicked offer item into a PdpOffersDetailAction and posts it to the offers fragment,
 * passing the item unchanged.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PDPAllOffersFragment

class PdpOffersItemClickHandler (
  private val pdpOffersFragment: PDPAllOffersFragment
) : (PDPOffers.PdpOffersItem) -> Unit {
  override fun invoke(pdpOffersItem: PDPOffers.PdpOffersItem) {
    pdpOffersFragment.postAction(PdpOffersDetailAction(pdpOffersItem))
  }
}
