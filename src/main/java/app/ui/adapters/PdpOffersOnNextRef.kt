package app.ui.adapters

import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers

/** Where an offer row hands its offer on a click (PdpOffersAdapter pushes it into offerClicks). */
typealias PdpOffersOnNextRef = (PDPOffers.PdpOffersItem) -> Unit
