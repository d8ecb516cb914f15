/*
 * For a given person id, returns a Single that maps the dropdown item list from source through
 * FilterById.
 */
package app.pharmacy.refill

import account.menu.DropdownItem
import io.reactivex.Single

class PersonLookupById(
    private val source: Single<List<DropdownItem>>,
) : ((String) -> Single<PersonLookup>) {
    override fun invoke(personId: String): Single<PersonLookup> =
        source.map(FilterById(personId))
}
