/*
 * On each trigger, returns the source stream mapped by ProductListPageExtractor with presentValues
 * applied, for the caller to flatten. The stream is built per call and not subscribed here.
 */
package app.productlist

import app.beauty.ProductListPage
import app.mapping.presentValues
import app.model.Result
import io.reactivex.Observable

internal class TriggerToResultMapper(
    private val source: Observable<Result<ProductListPage>>
) : (Unit) -> Any {
    override fun invoke(it: Unit) = source.map(ProductListPageExtractor)
        .presentValues()
}
