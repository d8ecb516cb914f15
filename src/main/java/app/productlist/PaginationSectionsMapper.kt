/*
 * Ignores its Unit input and returns the sections stream with consecutive emissions dropped
 * whenever a ListDiffer built from the view model judges them equal.
 */
package app.productlist

import app.productlist.model.ItemBase
import io.reactivex.Observable

internal class PaginationSectionsMapper(
    private val sectionsSource: Observable<List<ItemBase>>,
    private val viewModel: ProductListViewModel,
) : (Unit) -> Observable<List<ItemBase>> {

    override fun invoke(it: Unit): Observable<List<ItemBase>> {
        return sectionsSource.distinctUntilChanged(ListDiffer(viewModel))
    }
}
