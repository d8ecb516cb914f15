/*
 * Captures one successful product list page and pairs it with each flag value passed in, flag
 * first, so the same page accompanies every flag.
 */
package app.productlist

import app.beauty.ProductListPage
import app.model.Result
import kotlin.jvm.internal.Lambda

internal class PairWithFlagMapper(
        private val state: Result.Success<ProductListPage>
) : Lambda<Pair<ProductListViewModel.RmpProductFlags, Result.Success<ProductListPage>>>(1),
        Function1<ProductListViewModel.RmpProductFlags, Pair<ProductListViewModel.RmpProductFlags, Result.Success<ProductListPage>>> {

    override fun invoke(flag: ProductListViewModel.RmpProductFlags) = Pair(flag, state)
}
