/*
 * Reads the swatch color from a variant option and returns it untyped, as Any?.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

internal data object SwatchColorSelector : Function1<BeautyVariantOption, Any?> {
    override fun invoke(it: BeautyVariantOption): Any? {
        val element: BeautyVariantOption = it
        return element.swatchColor
    }
}
