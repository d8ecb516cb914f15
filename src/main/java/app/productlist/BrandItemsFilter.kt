package app.productlist

import app.productlist.model.ListItem

/** Passes a brand list that the search left empty. */
object BrandItemsFilter : Function1<List<ListItem>, Boolean> {
    override fun invoke(items: List<ListItem>): Boolean = items.isEmpty()
}
