/*
 * Navigation action from the all-offers screen to one offer's detail screen, carrying a single
 * PdpOffersItem. Its arguments are rebuilt into a new Bundle on each read, and the action id is
 * fixed. Equality, hash and string form depend only on the item, so two instances with equal items
 * count as the same navigation.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import java.io.Serializable

class PdpOffersDetailAction(val pdpOffersItem: PDPOffers.PdpOffersItem) : NavDirections {
    /**
     * @return a [Bundle] to be passed to the destination.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // The branch depends on the declared class, not the runtime value, so every read
                // takes the same one. Parcelable is tested first, so a type that is both is stored
                // as Parcelable under "pdpOffersItem". A type that is neither throws on each read
                // of arguments.
                Parcelable::class.java.isAssignableFrom(PDPOffers.PdpOffersItem::class.java) ->
                    putParcelable("pdpOffersItem", this@PdpOffersDetailAction.pdpOffersItem as Parcelable)
                Serializable::class.java.isAssignableFrom(PDPOffers.PdpOffersItem::class.java) ->
                    putSerializable("pdpOffersItem", this@PdpOffersDetailAction.pdpOffersItem as Serializable)
                else -> throw UnsupportedOperationException(PDPOffers.PdpOffersItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * @return Resource id of the action
     */
    override val actionId: Int
        get() = R.id.action_pdpAllOffersFragment_to_pdpOffersDetailFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdpOffersDetailAction) return false

        if (pdpOffersItem != other.pdpOffersItem) return false

        return true
    }

    /**
     * @return hash code computed from the action's arguments
     */
    override fun hashCode(): Int {
        var result = pdpOffersItem.hashCode()

        return result
    }

    /**
     * @return String representation of the action's arguments
     */
    override fun toString(): String {

        return "ActionPdpAllOffersFragmentToPdpOffersDetailFragment(pdpOffersItem=$pdpOffersItem)"
    }
}
