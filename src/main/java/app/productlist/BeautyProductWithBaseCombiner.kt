package app.productlist

import account.menu.PcoMember
import app.beauty.BeautyProductDetails
import app.di5.Option
import app.mapping.InvokeFunction
import app.mapping.presentValues
import app.shop.ShopRepository
import cart.response.Cart2
import io.reactivex.Observable
import io.reactivex.functions.Function3

private class BeautyProductWithBaseCombiner(private val productRepository: ShopRepository, private val sourceSingle: Observable<Pair<Cart2, Option<PcoMember>>>, private val localeSingle: Observable<String>) : Function1<BeautyProductDetails, Any> {
    override fun invoke(beautyProduct: BeautyProductDetails): Any {
        // The incoming product is paired with its base product so later steps keep both.
        val productWithBase = productRepository
                .getBaseProduct(beautyProduct.baseProduct)
                .map(InvokeFunction(BaseProductValueExtractor))
                .presentValues()
                .map { Pair(beautyProduct, it) }
        // Nothing is emitted until all three sources have emitted. After that, each new emission
        // from any source recombines with the latest values of the others.
        return Observable.combineLatest(
                productWithBase,
                sourceSingle,
                localeSingle,
                Function3 { product, cart, locale -> Triple(product, cart, locale) }
        )
    }
}
