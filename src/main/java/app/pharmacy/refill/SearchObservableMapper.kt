package app.pharmacy.refill

import app.model.Result

// Looks up a store by id and maps the emitted value.
internal class SearchObservableMapper(
    private val searchService: StoreSearchViewModel
) : (String) -> io.reactivex.ObservableSource<Result<PageableStoresInfo>> {
    /**
     * The store id goes to the repository as a string, unparsed, unlike TransferPrescriptionMapper, which
     * converts it to an int.
     */
    override fun invoke(input: String): io.reactivex.ObservableSource<Result<PageableStoresInfo>> =
        searchService.storeRepository.findStoreById(input).onErrorReturn(
            DispatchingRxAdapter(ErrorWrapper, 10)
        )
}
