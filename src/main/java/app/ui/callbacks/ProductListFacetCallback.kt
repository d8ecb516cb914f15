package app.ui.callbacks

import androidx.navigation.fragment.findNavController
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListSubfilterFragment

/*
    Passes the chosen facet on through the saved state of the current back stack entry
 */
class ProductListFacetCallback(val fragment: ProductListSubfilterFragment) : (Facet) -> Unit {

    /**
     * If there is no current back stack entry, the facet is silently dropped. Readers must observe
     * KEY_FACET on that same entry.
     */
    override fun invoke(filter: Facet) {
        fragment
            .findNavController()
            .currentBackStackEntry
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
