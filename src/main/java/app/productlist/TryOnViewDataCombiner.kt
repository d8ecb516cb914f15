package app.productlist

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.shop.model.view.StaticTryOnViewData
import io.reactivex.functions.BiFunction

internal class TryOnViewDataCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    /**
     * t2 must be a BeautyProductDetails and t1 a String, else the casts throw; null variant options
     * become an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any =
            with(t2 as BeautyProductDetails) {
                StaticTryOnViewData(name, variantOptions ?: emptyList(),
                        bonusOptimumPoints, pm3PromoLabel,
                        badges, price, t1 as String)
            } as (R & Any)
}
