/*
 * Builds tier streams for a cart. The tier list is derived from the repository's cart stream. Each
 * string pushed into the relay is routed by two filters: values passing NotNoneFilter send a
 * RedeemPcoPoints request against the latest cart, and values passing NoneValueCheck send a
 * RedeemPointsRequestMapper request. Both request results merge into one shared stream, which two
 * more filters split into show and hide signals. Nothing is built until observables is first read,
 * and the relay is the same object that tierHolder exposes.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.productlist.model.PcoListItem
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.Observable
import app.interop.createUnsafeLazy

class ProductTierViewModel(repository: AuthenticatedRepo,
    stringResolver: (Int) -> String): ViewModel() {
        /**
         * This references tierSelectedSubject, which is declared after it. That works only because
         * the lazy block runs on first access, after construction has set the relay.
         */
        val tierHolder = createUnsafeLazy { TierSelectedHolder(tierSelectedSubject) }
        val tierSelectedSubject: EventRelay<String> = EventRelay()
        val observables: Lazy<TierObservables> = createUnsafeLazy {
            val tierOptions = repository.cartStream.map(SublistSelectionMapper)
            val tiers = tierOptions.map(PointsOptionsMapper(stringResolver))
            val selections = tierSelectedSubject.observable
            val selectedTiers = selections.filter(NotNoneFilter)
            val cartStream = repository.cartStream
            // withLatestFrom emits only once the cart stream has produced a value, so selections
            // made before any cart arrives are dropped.
            val selectedWithCart = selectedTiers.withLatestFrom(cartStream, TierAndStoreAddressZip())
            val redeemPoints = RedeemPcoPoints(repository)
            // switchMapSingle disposes a still-running request when a newer selection arrives, so
            // only the latest selection's result is emitted.
            val redeemResults = selectedWithCart.switchMapSingle(redeemPoints)
            // Subscribes to the relay a second time, so every pushed value is tested by both
            // filters independently.
            val clearedTiers = tierSelectedSubject.observable.filter(NoneValueCheck)
            val clearedWithCart = clearedTiers.withLatestFrom(repository.cartStream, StringSelector())
            val redeemRequestMapper = RedeemPointsRequestMapper(repository)
            val clearResults = clearedWithCart.switchMapSingle(redeemRequestMapper)
            val merged = Observable.merge(redeemResults, clearResults)
            val mergedOnce = merged.publish()
            // With publish and autoConnect(2), the merged stream connects only after both the show
            // and hide branches subscribe. Each request then runs once and neither branch misses a
            // result. If only one of showTiers or hideTiers is subscribed, no request runs.
            val results = mergedOnce.autoConnect(2)
            val successes = results.filter(IdentityBooleanPredicate)
            val showTiers = successes.map(IgnoreBooleanAction)
            val failures = results.filter(BooleanInverter)
            val hideTiers = failures.map(ConsumeBoolean)
            var tierObservables = TierObservables(
                tiers,
                showTiers,
                hideTiers
            )
            tierObservables
        }

        /**
         * Holds the tier list stream with the show and hide signal streams.
         */
        class TierObservables(
            tiers: Observable<List<PcoListItem>>,
            showTiers: Observable<Unit>,
            hideTiers: Observable<Unit>
        )
        {
            val tiers = tiers
            val showTiers = showTiers
            val hideTiers = hideTiers
        }

        /**
         * Exposes the same relay instance, typed as EventSource.
         */
        class TierSelectedHolder(tierSelected: EventRelay<String>) {
            val tierSelected: EventSource<String> = tierSelected
        }
    }
