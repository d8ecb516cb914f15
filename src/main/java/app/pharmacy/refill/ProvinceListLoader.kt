package app.pharmacy.refill

import account.menu.DropdownItem
import io.reactivex.Single

/** Pairs the province code that the form holds with the loaded province list, to look it up in. */
class ProvinceListLoader(
    private val provinces: Single<List<DropdownItem>>
) : (String) -> Single<Pair<String, List<DropdownItem>>> {
    override fun invoke(code: String): Single<Pair<String, List<DropdownItem>>> = provinces.map { code to it }
}
