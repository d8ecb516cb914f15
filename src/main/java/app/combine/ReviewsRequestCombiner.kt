package app.combine

import app.productlist.model.ListControlType
import io.reactivex.functions.Function6
import support.PageRequest

/** A reviews request of the latest settings: product code, searched text, filter and sort (the flag and refresh only trigger it). */
class ReviewsRequestCombiner : Function6<Boolean, Unit, String, String, Pair<String, ListControlType>,
    Triple<String, ListControlType, String>, PageRequest<String, String, Pair<String, ListControlType>, Triple<String, ListControlType, String>, Unit>> {
    override fun apply(
        enabled: Boolean,
        refresh: Unit,
        searchText: String,
        productCode: String,
        filter: Pair<String, ListControlType>,
        sort: Triple<String, ListControlType, String>
    ) = PageRequest(productCode, searchText, filter, sort, Unit)
}
