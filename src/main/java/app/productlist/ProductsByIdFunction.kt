/*
 * For each id, maps the held Single of dropdown items through a PatientNotFoundCallAction created
 * for that id.
 */
package app.productlist

import account.menu.DropdownItem
import io.reactivex.Single

class ProductsByIdFunction(private val source: Single<List<DropdownItem>>) :
    (String) -> Single<*> {
    override fun invoke(id: String): Single<*> =
        source.map(PatientNotFoundCallAction(id))
}
