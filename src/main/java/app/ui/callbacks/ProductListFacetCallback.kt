package app.ui.callbacks

import androidx.navigation.fragment.findNavController
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListSubfilterFragment

/*
    Passes the chosen facet back through the saved state of the previous back stack entry (the filter screen's)
 */
class ProductListFacetCallback(val fragment: ProductListSubfilterFragment) : (Facet) -> Unit {

    /**
     * If there is no previous back stack entry, the facet is silently dropped. The filter screen reads
     * KEY_FACET from its own entry when it starts again.
     */
    override fun invoke(filter: Facet) {
        fragment
            .findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set(
                KEY_FACET,
                filter
            )
    }

    companion object {
        const val KEY_FACET = "facet"
    }
}
