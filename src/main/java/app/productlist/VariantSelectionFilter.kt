/*
 * Returns true only when the first variant option's type is "COLOR" or "SIZE" and both Boolean
 * flags are false. Null or empty variant options give false, and options after the first are never
 * checked.
 */
package app.productlist

import app.beauty.BeautyProductDetails

internal object VariantSelectionFilter :
    kotlin.jvm.functions.Function1<Triple<BeautyProductDetails, Boolean, Boolean>, Boolean> {
    override operator fun invoke(it: Triple<BeautyProductDetails, Boolean, Boolean>): Boolean {
        val variantOptions = it.component1().variantOptions
        if (variantOptions == null || variantOptions.isEmpty()) {
            return false
        }
        val variantProductType = variantOptions.first().variantProductType
        return (variantProductType.equals("COLOR") || variantProductType.equals("SIZE")) &&
            !it.component2() && !it.component3()
    }
}
