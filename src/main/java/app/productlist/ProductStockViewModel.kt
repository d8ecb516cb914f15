package app.productlist

import androidx.lifecycle.ViewModel
import app.di5.EventSource
import app.di5.MutableInputField
import app.rx.ResultValueMapper
import app.rx.successValues
import app.mapping.toUnitObservable
import app.bag.mapping.BooleanIdentity
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class ProductStockViewModel(
    shopRepository: ShopRepository,
    sduiRepo: SduiRepo,
    repositoryObservables: RepositoryObservables,
    productCode: String
) : ViewModel() {

    class StockStreams(
        val quantities: Observable<Unit>,
        val showStockUnavailable: Observable<String>,
        val stockAlerts: Observable<Pair<String, Int>>
    )

    val productCodeSubject = MutableInputField(productCode)

    class CodeSubjectHolder(productCode: EventSource<String>) {
        val subject: EventSource<String> = productCode
    }

    val codeSource: CodeSubjectHolder by lazy {
        CodeSubjectHolder(productCodeSubject)
    }

    val stockStreams: StockStreams by lazy {
        // replay().refCount() shares one store subscription among every stream below. It connects
        // on the first subscriber and disconnects when the last one leaves.
        val currentStore = shopRepository.observeCurrentStore().replay().refCount()
        val isBadUser = repositoryObservables.badStream.filter(BooleanIdentity)
        // combineLatest stays silent until store, product code and the flag have each emitted
        // once. After that, any change to one of them re-emits the triple.
        val rxTuple = Observable.combineLatest(
            currentStore,
            productCodeSubject.observable,
            isBadUser
        ) { a, b, c -> Triple(a, b, c) }
        // Product lookup shared by the inventory and variant streams below
        val productResponse = rxTuple
            .filter(EnabledNonEmptyCheck)
            .flatMap(ProductFetchMapper(sduiRepo))
            .replay()
            .autoConnect(1)
        // autoConnect(1) connects on the first subscriber and never disconnects. The unbounded
        // replay hands every earlier success to later subscribers.
        val inventoryResponse = productResponse
            .map(ResultValueMapper(InventoryPairMapper))
            .successValues()
            .replay()
            .autoConnect(1)
        val variantResponse = productResponse
            .map(ResultValueMapper(VariantLabelSelector))
            .successValues()
            .replay()
            .autoConnect(1)
        // Fires on store changes only. withLatestFrom drops store emissions that arrive before
        // isBadUser has emitted.
        val quantities = currentStore
            .withLatestFrom(isBadUser)
            .filter(EnabledAndEmptyPredicate)
            .toUnitObservable()
        // Either source can produce the label, so both are merged into one stream.
        val showStockUnavailable = Observable.merge(
            inventoryResponse
                .withLatestFrom(currentStore)
                .filter(NegativeInventoryCheck)
                .map(ExtractLabel),
            variantResponse
                .withLatestFrom(currentStore)
                .map(AvailabilityLabelMapper)
        )
        val stockAlerts = inventoryResponse
            .withLatestFrom(currentStore)
            .filter(IsStoreResponseSuccessful)
            .map(StockAlertMapper)
        StockStreams(
            quantities = quantities,
            showStockUnavailable = showStockUnavailable,
            stockAlerts = stockAlerts
        )
    }
}
