/*
 * Turns a request of page number, sort key and filters into an observable of reviews. The view
 * model's tracker loads that page with that sort, and the reviews page is extracted from the
 * result. Only present values pass, and then the filters are applied together with the page
 * number.
 */
package app.productlist

import app.holder.SwitchFunction
import io.reactivex.Observable
import app.mapping.InvokeFunction
import app.mapping.presentValues
import kotlin.jvm.internal.Lambda

internal class LoadReviewsPage(private val viewModel: RatingAndReviewsViewModel)
    : Lambda<Observable<*>>(1), Function1<Pair<Pair<Int, String>, List<SearchFilterField>>, Observable<*>> {

    override fun invoke(
          request: Pair<Pair<Int, String>, List<SearchFilterField>>
    ): Observable<*> =
            request.let { (params, filters) ->
                val (resultPage, sortBy) = params
                viewModel.tracker.loadPage(resultPage, sortBy)
                        .map(InvokeFunction(ExtractReviewsPage))
                        .presentValues()
                        .map(SwitchFunction(ApplyReviewFilters(filters, resultPage), 23))
            }
}
