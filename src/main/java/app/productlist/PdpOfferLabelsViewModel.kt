package app.productlist

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import io.reactivex.Observable

class PdpOfferLabelsViewModel : ViewModel() {
    class PdpOffersItemHolder (pdpOffersItemData: EventRelay<PDPOffers.PdpOffersItem>) {
        val itemData: EventSource<PDPOffers.PdpOffersItem> = pdpOffersItemData
    }

    /**
     * The single relay that both the item holder and the streams read from.
     */
    val offersData = EventRelay<PDPOffers.PdpOffersItem>()
    /**
     * Built on first access; callers get the relay only as an EventSource.
     */
    val itemHolder: PdpOffersItemHolder by lazy { PdpOffersItemHolder(offersData) }

    class PdpOffersStreams (
        offersSource: Observable<PDPOffers.PdpOffersItem>,
        labelsSource: Observable<Map<String, String>>
    ) {
        val offers: Observable<PDPOffers.PdpOffersItem> = offersSource
        val offerLabels: Observable<Map<String, String>> = labelsSource
    }

    /**
     * Labels are derived from the same offers stream. OfferTypeMapper consumes OfferTypeLabel's
     * output, so the two maps must keep this order.
     */
    val streams: PdpOffersStreams by lazy {
        val offers: Observable<PDPOffers.PdpOffersItem> = offersData.subject
        val offerLabels: Observable<Map<String, String>> = offers.map(OfferTypeLabel).map(
            OfferTypeMapper)
        PdpOffersStreams(offers, offerLabels)
    }
}
