package app.productlist

/** Named lambda that compares an old and a new list through the view model. */
class FilterListDiffCallback(
    private val viewModel: ProductListViewModel,
) : (List<*>, List<*>) -> Boolean {
    /**
     * The comparison rule lives in isSameProductList; this only forwards both lists.
     */
    override fun invoke(oldList: List<*>, newList: List<*>): Boolean =
        viewModel.isSameProductList(oldList, newList)
}
