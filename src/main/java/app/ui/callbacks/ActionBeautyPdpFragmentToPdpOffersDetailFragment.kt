/*
 * Carries one offer item to the offers detail screen as a NavDirections action. Each read of
 * arguments builds a new Bundle that holds the item under "pdpOffersItem": as Parcelable if its
 * class allows, otherwise as Serializable, otherwise it throws.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers.PdpOffersItem
import java.io.Serializable

data class ActionBeautyPdpFragmentToPdpOffersDetailFragment(
    val pdpOffersItem: PdpOffersItem
) : NavDirections {

    override val actionId = R.id.action_beautyPdpFragment_to_pdpOffersDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the instance, so every call takes
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(PdpOffersItem::class.java)) {
                result.putParcelable("pdpOffersItem", this.pdpOffersItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PdpOffersItem::class.java)) {
                result.putSerializable("pdpOffersItem", this.pdpOffersItem as Serializable)
            } else {
                throw UnsupportedOperationException(PdpOffersItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
