/*
 * Keeps relays for the offer item list and for offer clicks. Both are exposed lazily, as event
 * sources and as derived observable streams for navigation.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers.PdpOffersItem
import io.reactivex.Observable

internal class PdpOffersViewModel : ViewModel() {
    internal val pdpOffersItemListData: EventRelay<List<PdpOffersItem>> = EventRelay()
    internal val pdpOffersClicked: EventRelay<PdpOffersItem> = EventRelay()
    internal val offersState: OffersState by
        lazy({ OffersState(pdpOffersItemListData, pdpOffersClicked) })
    /**
     * Built on first access from the relays' observables, so these streams share the same relays
     * as offersState.
     */
    internal val navigationState: OffersNavigation by lazy {
        val offersList = pdpOffersItemListData.observable
            .map { OffersListMerger(it).filterIsInstance<PDPOffers>() }
        val offersDetails = offersList.map(ListSizeMapper)
        OffersNavigation(offersList, offersDetails, pdpOffersClicked.observable)
    }

    internal class OffersState(
        pdpOffersItemListData: EventRelay<List<PdpOffersItem>>,
        pdpOffersClicked: EventRelay<PdpOffersItem>
    ) {
        /**
         * Exposes the same relay instances that were passed in, typed as EventSource.
         */
        val pdpOffersItems: EventSource<List<PdpOffersItem>> = pdpOffersItemListData
        val pdpOffersClicked: EventSource<PdpOffersItem> = pdpOffersClicked
    }

    internal class OffersNavigation(val offers: Observable<List<PDPOffers>>, offersDetails: Observable<Int>, internal val navigateToOffersDetailPage: Observable<PdpOffersItem>)
}
