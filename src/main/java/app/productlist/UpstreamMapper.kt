/*
 * For each successful result, returns the flag stream mapped so that every flag emission is paired
 * with that result. Each upstream emission therefore yields one paired value.
 */
package app.productlist

import app.model.Result
import io.reactivex.Observable

class UpstreamMapper(
    private val upstream: Observable<ProductListViewModel.RmpProductFlags>,
) : Function1<Result.Success<*>, Observable<*>> {
    override fun invoke(
        response: Result.Success<*>,
    ): Observable<*> {
        return upstream.map(MappingAdapter(PairWithFlagMapper(response), 15))
    }
}
