/*
 * Applied to Unit, returns the source list stream with consecutive repeats dropped, using a
 * FilterListDiffCallback bound to the view model to decide when two lists count as the same.
 */
package app.productlist

import app.adapter.FunctionWrapper
import app.productlist.model.ItemBase
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class ProductListRefreshFunction(
    source: Observable<List<ItemBase>>,
    private val viewModel: ProductListViewModel
) : Lambda<Any>(1), (Unit) -> Any {
    private val source: Observable<List<ItemBase>> = source

    override fun invoke(p1: Unit): Any {
        return source.distinctUntilChanged(
            FunctionWrapper(
                callback = FilterListDiffCallback(viewModel = viewModel)
            )
        )
    }
}
