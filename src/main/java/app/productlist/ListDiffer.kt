/*
 * Compares old and new page lists by delegating to the view model's isSameProductList.
 */
package app.productlist

class ListDiffer(
    private val differ: ProductListViewModel
) : Function2<MutableList<BeautyPage>, MutableList<BeautyPage>, Boolean> {
    override fun invoke(old: MutableList<BeautyPage>, new: MutableList<BeautyPage>) =
        differ.isSameProductList(old, new)
}
