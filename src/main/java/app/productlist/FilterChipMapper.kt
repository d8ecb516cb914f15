package app.productlist

import app.productlist.model.ListControlType

/** Removing a filter chip goes back to all reviews. */
object FilterChipMapper : (String) -> Pair<String, ListControlType> {
    override fun invoke(chipId: String): Pair<String, ListControlType> = "" to ListControlType.DEFAULT
}
