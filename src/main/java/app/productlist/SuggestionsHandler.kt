/*
 * For a given address list, emits one mapped pair per value of the view model's address-selection
 * stream. It starts with an empty string so a pair appears before any selection.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import io.reactivex.Observable

class SuggestionsHandler(
    private val viewModel: AddressSelectionViewModel,
) : (List<BeautyShippingAddress>) -> Observable<Pair<List<BeautyShippingAddress>, String>> {
    override fun invoke(response: List<BeautyShippingAddress>):
            Observable<Pair<List<BeautyShippingAddress>, String>> =
        viewModel.selectAddressSubject.asObservable
            .startWith("")
            .map(AddressPairMapper(response))
}
