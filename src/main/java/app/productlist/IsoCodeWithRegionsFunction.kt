package app.productlist

import account.menu.DropdownItem
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Pairs a chosen province code with the regions, once they have loaded.
 */
class IsoCodeWithRegionsFunction(private val regions: Single<List<DropdownItem>>) :
    io.reactivex.functions.Function<String, Observable<Pair<String, List<DropdownItem>>>> {
    override fun apply(isoCode: String): Observable<Pair<String, List<DropdownItem>>> =
        regions.map { isoCode to it }.toObservable()
}
