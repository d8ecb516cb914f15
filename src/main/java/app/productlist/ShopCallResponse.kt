package app.productlist

import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryResponse

/** The answer of a call to the beauty API: its data, or the error that it failed with. */
typealias ClientResponse<T> = app.model.Result<T>

/** A product's inventory at a store, with the store that it was asked for. */
typealias ShopCallResponse = Pair<StoreInventoryResponse, ShopRepository.MyStore>
