package app.productlist

import app.adapter.FunctionWrapper
import app.productlist.model.ItemBase
import io.reactivex.internal.operators.observable.m_2
import io.reactivex.internal.operators.observable.p0_2
import io.reactivex.p_2
import kotlin.jvm.internal.Lambda

class ProductListRefreshFunction(
    source: p0_2<List<ItemBase>>,
    private val viewModel: ProductListViewModel
) : Lambda<Any>(1), (Unit) -> Any {
    private val source: p_2<List<ItemBase>> = source

    /**
     * The Unit argument is ignored; each refresh re-runs the current list through the filter diff
     * callback.
     */
    override fun invoke(p1: Unit): Any {
        return m_2(
            source,
            FunctionWrapper(
                callback = FilterListDiffCallback(viewModel = viewModel)
            )
        )
    }
}
