package listitem

import app.beauty.ProductItem
import app.di5.EventRelay

/** A row of the product list. */
sealed class ProductListItem {

    /** The list's head: how many products match, the chosen sort's name and how many filters are on. */
    data class Header(val resultCount: Int, val sortName: String, val filterCount: Int) : ProductListItem()

    /** A product, with how many of it the bag holds. */
    data class Product(val product: ProductItem, val quantity: Int) : ProductListItem(), TrackableItem {
        override val halfVisibleState: EventRelay<Boolean> = EventRelay()
        override val visibleState: EventRelay<Boolean> = EventRelay()
    }

    /** The last row while more pages remain; showing it asks for the next page. */
    object LoadMore : ProductListItem()
}
