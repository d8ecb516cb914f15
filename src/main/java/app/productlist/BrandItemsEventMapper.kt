package app.productlist

import app.productlist.model.ListItem

/** A search that matched no brand, as the screen's empty-search event. */
object BrandItemsEventMapper : Function1<List<ListItem>, Unit> {
    override fun invoke(items: List<ListItem>) = Unit
}
