package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import io.reactivex.Single
import app.shop.ShopRepository

class SubCategoryProductsMapper(val repository: ShopRepository) :
    (SubCategoryItem) -> Single<*> {

    override fun invoke(category: SubCategoryItem): Single<*> {
        val singlePlPProducts = repository.getTrendingProducts(category.code)
        // Each trending products result is paired with the category it was requested for.
        return singlePlPProducts.map(SubCategoryProductsPairer(category))
    }
}
