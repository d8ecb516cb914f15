/*
 * For a subcategory, requests its trending products by code from the repository and pairs the
 * subcategory with that result through SubCategoryPairer, so each result stays tied to its
 * category.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import io.reactivex.Single
import app.model.Result
import app.shop.ShopRepository

class SubCategoryProductsMapper(val repository: ShopRepository) :
    (SubCategoryItem) -> Single<Pair<SubCategoryItem, Result<*>>> {

    override fun invoke(category: SubCategoryItem): Single<Pair<SubCategoryItem, Result<*>>> {
        val singlePlPProducts = repository.getTrendingProducts(category.code)
        return singlePlPProducts.map(SubCategoryPairer(category))
    }
}
