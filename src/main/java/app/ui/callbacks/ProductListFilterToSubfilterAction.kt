/*
 * Navigation directions from the product list filter screen to its subfilter screen, carrying one
 * Facet under the key "facet". Because it is a data class, two actions with equal facets are
 * equal.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import java.io.Serializable

data class ProductListFilterToSubfilterAction(
    val facet: Facet
) : NavDirections {
    override val actionId: Int
        get() {
            return R.id.action_productListFilterFragment_to_productListSubfilterFragment
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Facet class is checked by reflection each time arguments is read, with
            // Parcelable tried first and then Serializable. A class implementing neither makes
            // this getter throw UnsupportedOperationException, so the failure shows when arguments
            // is read, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(Facet::class.java)) {
                result.putParcelable("facet", this.facet as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Facet::class.java)) {
                result.putSerializable("facet", this.facet as Serializable)
            } else {
                throw UnsupportedOperationException("${Facet::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String {
        return "ActionProductListFilterFragmentToProductListSubfilterFragment(facet=$facet)"
    }
}
