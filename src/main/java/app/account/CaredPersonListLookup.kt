package app.account

import account.menu.DropdownItem
import io.reactivex.Single

/**
 * Maps the list source to the item matching a given id.
 */
private class CaredPersonListLookup(
    val singleSource: Single<List<DropdownItem>>
) : (String) -> Single<List<DropdownItem>> {
    override fun invoke(id: String): Single<List<DropdownItem>> {
        // The lookup runs only when the source succeeds; a source error passes through unmapped.
        val finder = FindByIdInList(id)
        return singleSource.map(finder)
    }
}
