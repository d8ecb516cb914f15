package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/**
 * Used to map [Unit] to the previous page index
 */
class PreviousPageIndex(val pageInput: ProductListPageInputData) : kotlin.jvm.internal.Lambda<Int>(1),
    Function1<Unit, Int> {
    override fun invoke(p1: Unit): Int {
        // For example, page 3 gives 2. Page 0 gives -1, since no lower bound is applied.
        return pageInput.currentPage - 1
    }
}
