package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListSubfilterFragment

class ProductListSubfilterSubmitter(
    private val fragment: ProductListSubfilterFragment
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        // Hands each emitted list to the fragment's adapter.
        fragment.adapter.submitList(p1)
    }
}
