/*
 * Turns the points repository's session, points and offer fetches into the offers screen's
 * outputs: an offer count, the combined list items, formatted points for the card, and clicked
 * offers to open. Two relays carry view input, and the same relay objects are exposed through
 * inputs and consumed inside outputs.
 */
package app.offers

import androidx.lifecycle.ViewModel
import app.account.session.PointsRepository
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.listitems.OffersListItem
import app.mapping.presentValues
import app.pco.PcoCardModel
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.app.network.models.PcoOffer
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import app.offers.models.Offer

class OffersViewModel(
    private val offersRepository: PointsRepository,
) : ViewModel() {

    /**
     * Lazy so the block runs on first access, after offerClicked, storeIds and otherOffersClicked
     * below are set. If it ran during construction, those fields would still be null.
     */
    val outputs: Lazy<Outputs> = lazy {
        val pcoPoints = offersRepository.householdPoints.presentValues()
            .flatMap {
                offersRepository.pointsUpdates.map { s ->
                    UiHelper.formatPoints(it, Locale.getDefault(), s)
                }
            }

        // All offers of the member, shared between the offer count and the list
        val memberOffers = offersRepository.sessionObservable()
            .presentValues()
            .switchMapSingle {
                // This fetch passes no store ids. switchMapSingle drops a pending fetch when a new
                // session value arrives.
                offersRepository.fetchPointsForMembers(
                    it.id.toString(),
                    emptyList()
                )
            }
            .share()

        // Offers of the member limited to the supported stores
        val storeOffers = memberOffers
            .switchMapSingle {
                // Takes only the first member value for each memberOffers emission. If that stream
                // completes without a value, firstOrError errors and the error reaches
                // onErrorReturn below.
                offersRepository.session.pointsObservable.firstOrError()
                    .flatMap { pcoMemberOptional ->
                        when (pcoMemberOptional) {
                            is Option.Some -> offersRepository.fetchPointsForMembers(
                                pcoMemberOptional.value.id.toString(),
                                storeIds
                            )
                            else -> Single.just<Option<List<PcoOffer>>>(Option.None)
                        }
                    }
            }
            .share()

        // Counts the member's offers, giving 0 when orNull yields null.
        val offersLoaded = memberOffers.map { it.orNull()?.size ?: 0 }

        val offerClickedObservable = offerClicked.events.map {
            // An Offer that is not a PcoOffer throws ClassCastException and ends this stream.
            it as PcoOffer
        }

        // The supported stores' offers, the expand row, then (expanded) the member's other offers;
        // startWith(true) lets it emit before any click.
        return@lazy Outputs(
            offersLoaded,
            Observable.combineLatest(
                memberOffers,
                storeOffers,
                otherOffersClicked.events.startWith(true),
                OffersListCombiner
            ).onErrorReturn {
                // After an error the list emits None once and completes, so later sessions and
                // clicks no longer update it.
                Option.None
            }, pcoPoints, offerClickedObservable
        )
    }

    val offerClicked = EventRelay<Offer>()

    private val storeIds = listOf("ALL_SDM_PHX", "BEAUTY_BOUTIQUE", "PHARMAPRIX", "SHOPPERS_DRUG_MART")

    val otherOffersClicked = EventRelay<Boolean>()

    val inputs = lazy {
        Inputs(
            otherOffersClicked = otherOffersClicked,
            offerClicked = offerClicked
        )
    }

    data class Outputs(
        val offersLoaded: Observable<Int>,
        val items: Observable<Option<List<OffersListItem>>>,
        val pcoInfo: Observable<PcoCardModel>,
        val navigateToOfferDetail: Observable<PcoOffer>
    )

    data class Inputs(
        val otherOffersClicked: EventSource<Boolean>,
        val offerClicked: EventSource<Offer>,
    )

}
