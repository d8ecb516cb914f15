/*
 * Turns a beauty brand into a Single that fetches that brand's recommendations through the view
 * model's cache manager, then maps them into the emitted product value.
 */
package app.dashboard3

import app.pharmacy.recommendations.BrandProductsFunction
import app.pharmacy.recommendations.BrandRecommendationsFunction
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBrand
import io.reactivex.Single

/** `{ brand → Single.just(brand).flatMap(BrandRecommendationsFunction).map(BrandProductsFunction) }` */
internal class BrandProductsLambda(
    private val viewModel: DashboardViewModel
) : Function1<BeautyBrand, Single<Any>> {
    /**
     * The brand is used twice: once as the upstream item, and once handed straight to
     * BrandProductsFunction.
     */
    override fun invoke(brand: BeautyBrand): Single<Any> =
        Single.just(brand)
            .flatMap(BrandRecommendationsFunction(viewModel.cacheManager))
            .map(BrandProductsFunction(brand))
}
