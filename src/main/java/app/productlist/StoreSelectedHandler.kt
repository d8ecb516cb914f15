/*
 * Reports a chosen store to the store locator as its numeric id and formatted address name, doing
 * nothing when the store has no address.
 */
package app.productlist

import app.mapping.TextFormatter
import com.allelin.shoppersdrugmart.app.network.models.Store

class StoreSelectedHandler(private val viewModel: StoreSearchViewModel) : (Store) -> Unit {
    override fun invoke(store: Store) {
        store.storeAddress?.let {
            viewModel.storeLocator.storeUpdated(
                    storeId = store.storeId.toInt(),
                    storeName = TextFormatter.format(it.name)
            )
        }
    }
}
