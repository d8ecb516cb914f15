/*
 * Fetches ad units for a brand through AdUnitObservableFetch as a coroutine-backed Single, turns
 * it into an Observable and keeps only present values.
 */
package app.productlist

import app.mapping.presentValues
import kotlinx.coroutines.rx2.rxSingle

class LoadBrandAds(
        private val viewModel: BeautyProductDetailViewModel
) : (String) -> Any {
    override fun invoke(
            brand: String
    ): Any {
        // rxSingle runs the fetch on the view model's coroutineContext5.
        val adsObservable = rxSingle(
                viewModel.coroutineContext5,
                AdUnitObservableFetch(
                        viewModel,
                        "adUnit",
                        "pdp",
                        "_b3_",
                        brand,
                        null
                )
        ).toObservable()
        return with(viewModel) {
            // On error, the stream emits what ErrorReporter returns, built from the stream and
            // onSelectionChanged, instead of ending with the error.
            adsObservable.onErrorReturn(ErrorReporter(adsObservable, onSelectionChanged)).presentValues()
        }
    }
}
