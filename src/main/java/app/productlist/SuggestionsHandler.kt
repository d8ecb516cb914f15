package app.productlist

import io.reactivex.Observable

/**
 * Starting with "" makes AddressPairMapper run at once, before any address is selected.
 */
class SuggestionsHandler(
    private val viewModel: AddressViewModelHolder,
) : (List<AddressSuggestion2>) -> Observable<Pair<Address, AddressProperties2?>> {
    override fun invoke(response: List<AddressSuggestion2>):
            Observable<Pair<Address, AddressProperties2?>> =
        viewModel.selectAddressSubject.asObservable
            .startWith("")
            .map(AddressPairMapper(response))
}
