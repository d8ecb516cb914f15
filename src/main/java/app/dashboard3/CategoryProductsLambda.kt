/*
 * Builds a lazy per-category recommendations Single that reads through the view model's cache
 * manager and recovers from failure through CategoryErrorHandler.
 */
package app.dashboard3

import app.beauty.BeautyProduct
import app.pharmacy.recommendations.CategoryRecommendationsFunction
import app.pharmacy.recommendations.ProductsExtractor
import app.pharmacy.recommendations.RecommendationsIndexFunction
import app.pharmacy.recommendations.RecommendationsPredicate
import io.reactivex.Single

/**
 * Loads the recommended products for a category.
 *
 * Chain:
 *   Single.just(category)
 *   → map { CategoryRecommendationsFunction(category, cacheManager) }
 *   → flatMap { RecommendationsIndexFunction(cacheManager) }
 *   → filter { RecommendationsPredicate }
 *   → map { ProductsExtractor }
 *   → toSingle()
 *   → onErrorResumeNext { CategoryErrorHandler(viewModel, category) }
 */
internal class CategoryProductsLambda(
    private val viewModel: DashboardViewModel
) : Function1<BeautyProduct, Any> {
    /**
     * Returns the Single typed as Any, so callers must cast it before subscribing; no step runs
     * until subscription.
     */
    override fun invoke(category: BeautyProduct): Any {
        val cacheManager = viewModel.cacheManager
        // If RecommendationsPredicate rejects the item, the Maybe completes empty and toSingle()
        // signals NoSuchElementException, which onErrorResumeNext sends to CategoryErrorHandler
        // along with earlier failures.
        return Single.just(category)
            .map(CategoryRecommendationsFunction(category, cacheManager))
            .flatMap(RecommendationsIndexFunction(cacheManager))
            .filter(RecommendationsPredicate)
            .map(ProductsExtractor)
            .toSingle()
            .onErrorResumeNext(CategoryErrorHandler(viewModel, category))
    }
}
