/*
 * Returns the variant option count minus one, so three options give 2, an empty list gives -1 and
 * null gives 0.
 */
package app.productlist

object VariantOptionCountMapper : (app.beauty.BeautyProductDetails) -> Int {
    override fun invoke(it: app.beauty.BeautyProductDetails): Int {
        return it.variantOptions?.let { options -> options.size - 1 } ?: 0
    }
}
