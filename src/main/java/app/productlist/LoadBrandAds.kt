package app.productlist

import app.mapping.presentValues
import hx.g_2

class LoadBrandAds(
        private val viewModel: ProductDetailViewModel2
) : (String) -> Any {
    override fun invoke(
            brand: String
    ): Any {
        // Requests the "pdp" ad unit for this brand on coroutineContext5.
        val adsObservable = g_2.a(
                viewModel.coroutineContext5,
                AdUnitObservableFetch(
                        viewModel,
                        "adUnit",
                        "pdp",
                        "_b3_",
                        brand,
                        null
                )
        ).h()
        return with(viewModel) {
            // onErrorReturn turns a failure into ErrorReporter's value, so subscribers never
            // receive onError.
            adsObservable.onErrorReturn(ErrorReporter(adsObservable, onSelectionChanged)).presentValues()
        }
    }
}
