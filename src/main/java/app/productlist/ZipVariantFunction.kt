package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.functions.BiFunction

/** Pairs a click with the variant shown at that moment, keeping the variant. */
class ZipVariantFunction : BiFunction<Unit, BeautyVariantOption, BeautyVariantOption> {
    override fun apply(click: Unit, variant: BeautyVariantOption): BeautyVariantOption = variant
}
