package app.bag.mapping

import androidx.lifecycle.ViewModel
import app.cart2.FreeSampleItem
import app.di5.EventRelay
import app.di5.MutableInputField
import app.di5.Option
import app.mapping.logSingleErrors
import cart.response.SampleProduct
import cart.response.Samples
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.SamplesResponseMapper
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

/**
 * The free samples of the bag: the samples on offer, which of them the cart holds and how many
 * more it may take, and the adding and removing of one sample at a time.
 */
class SamplesViewModel(val repository: AuthenticatedRepo) : ViewModel() {

    class Inputs(
        val samplesHaveBeenEdited: MutableInputField<Boolean>,
        val addItemEvent: EventRelay<SampleProduct>,
        val removeItemEvent: EventRelay<SampleProduct>,
        val dismissViewAction: EventRelay<Unit>
    )

    /**
     * samples: one item a sample on offer, selected when the cart holds it, unavailable while the
     * cart holds as many as it may. quantityRange: the number selected and the most allowed.
     * isEmpty: true each time an added or removed sample is in the reloaded cart. addEvents and
     * closeEvents: an add or a removal that the server refused. pwpEvents: the screen is
     * dismissed, with whether the samples were edited.
     */
    class UiState(
        val samples: Observable<List<FreeSampleItem>>,
        val quantityRange: Observable<Pair<Int, Int>>,
        val isEmpty: Observable<Boolean>,
        val addEvents: Observable<Unit>,
        val closeEvents: Observable<Unit>,
        val pwpEvents: Observable<Boolean>
    )

    val inputs: Lazy<Inputs> = lazy {
        Inputs(MutableInputField(false), EventRelay(), EventRelay(), EventRelay())
    }

    val uiState: Lazy<UiState> = lazy {
        val inputs = inputs.value
        val offered = repository.tokenProvider.getToken("")
            .flatMap { token -> repository.api.api.getSamples(token) }
            .logSingleErrors()
            .map { response -> ((SamplesResponseMapper(response) as Option<Samples>).getOrNull()?.let(ItemListFunction) ?: emptyList()).toList() }
            .onErrorReturnItem(emptyList())
            .toObservable()
            .replay(1)
            .refCount()
        val cart = repository.cartStream
        val selectedCodes = cart.map { it.entries.orEmpty().filter { entry -> entry.sample }.map { entry -> entry.product.code } }
        val full = cart.map { it.numberOfSamplesSelected >= it.maximumNumberOfSamples }
        val samples = Observable.combineLatest(offered, selectedCodes, full) { offer, codes, blocked ->
            offer.map { FreeSampleItem(it, it.code in codes, blocked) }
        }

        val added = inputs.addItemEvent.observable.flatMapSingle(ProductByCodeMapper(this)).share()
        val removed = inputs.removeItemEvent.observable.flatMapSingle(CodeLookupFunction(this)).share()
        // A change that the server took is shown once the cart is loaded again.
        val edited = Observable.merge(added, removed).filter { it }
            .switchMapSingle { repository.fetchCart() }
            .map { true }

        UiState(
            samples,
            cart.map { it.numberOfSamplesSelected to it.maximumNumberOfSamples },
            edited,
            added.filter { !it }.map { Unit },
            removed.filter { !it }.map { Unit },
            inputs.dismissViewAction.observable.withLatestFrom(inputs.samplesHaveBeenEdited.observable) { _, changed -> changed }
        )
    }
}
