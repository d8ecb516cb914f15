/*
 * Whatever flag arrives, returns the held string stream flatMapped through a LoadBrandAds built
 * from the view model.
 */
package app.productlist

import io.reactivex.Observable

class PromoStreamMapper(val observable: Observable<String>,
                        private val viewModel: BeautyProductDetailViewModel)
    : (Boolean) -> Observable<String> {
    override fun invoke(flag: Boolean): Observable<String> {
        return observable.flatMap(LoadBrandAds(viewModel))
    }

}
