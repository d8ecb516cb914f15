package app.productlist

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.productlist.model.PcoListItem
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.Observable
import io.reactivex.internal.operators.mixed.c_2
import io.reactivex.internal.operators.observable.i0_2
import io.reactivex.internal.operators.observable.t_2

class ProductTierViewModel(repository: AuthenticatedRepo,
    stringResolver: (Int) -> String): ViewModel() {
        /**
         * The lambda reads tierSelectedSubject only on first access, which comes after the relay
         * declared below has been initialised.
         */
        val tierHolder = createUnsafeLazy { TierSelectedHolder(tierSelectedSubject) }
        val tierSelectedSubject: EventRelay<String> = EventRelay()
        /**
         * Built once, on first access. Selections and clears come from the same relay, split apart
         * by NotNoneFilter and NoneValueCheck.
         */
        val observables: Lazy<TierObservables> = createUnsafeLazy {
            val tierOptions = i0_2(repository.cartStream, SublistSelectionMapper)
            val tiers = i0_2(tierOptions, PointsOptionsMapper(stringResolver))
            val selections = tierSelectedSubject.observable
            val selectedTiers = t_2(selections, NotNoneFilter)
            val cartStream = repository.cartStream
            // Each selected tier is combined with cart data through TierAndStoreAddressZip before
            // the redeem call.
            val selectedWithCart = selectedTiers.W(cartStream, TierAndStoreAddressZip())
            val redeemPoints = RedeemPcoPoints(repository)
            val redeemResults = c_2(selectedWithCart, redeemPoints)
            val clearedTiers = t_2(tierSelectedSubject.observable, NoneValueCheck)
            val clearedWithCart = clearedTiers.W(repository.cartStream, StringSelector())
            val redeemRequestMapper = RedeemPointsRequestMapper(repository)
            val clearResults = c_2(clearedWithCart, redeemRequestMapper)
            // Redeem and clear results share one stream, so showTiers and hideTiers react to both.
            val merged = Observable.F(redeemResults, clearResults)
            val mergedOnce = merged.I()
            val results = mergedOnce.d0(2)
            // True results drive showTiers and false results drive hideTiers. Both filters read
            // the same results stream.
            val successes = t_2(results, IdentityBooleanPredicate)
            val showTiers = i0_2(successes, IgnoreBooleanAction)
            val failures = t_2(results, BooleanInverter)
            val hideTiers = i0_2(failures, ConsumeBoolean)
            var tierObservables = TierObservables(
                tiers,
                showTiers,
                hideTiers
            )
            tierObservables
        }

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
         * Readers receive the relay only as an EventSource.
         */
        class TierSelectedHolder(tierSelected: EventRelay<String>) {
            val tierSelected: EventSource<String> = tierSelected
        }
    }
