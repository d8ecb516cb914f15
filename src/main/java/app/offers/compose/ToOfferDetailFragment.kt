/*
 * Describes the navigation action to an offer's detail screen. The offer is passed as the only
 * argument, under the key pcoOffer.
 */
package app.offers.compose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.PcoOffer
import java.io.Serializable

data class ToOfferDetailFragment(val pcoOffer: PcoOffer) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checked against the class each time arguments is read. A PcoOffer type that is
            // neither Parcelable nor Serializable makes the read throw.
            if (Parcelable::class.java.isAssignableFrom(PcoOffer::class.java)) {
                result.putParcelable("pcoOffer", this.pcoOffer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PcoOffer::class.java)) {
                result.putSerializable("pcoOffer", this.pcoOffer as Serializable)
            } else {
                throw UnsupportedOperationException(PcoOffer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Resource id of the navigation action. The destination is resolved from it by the navigation
     * graph.
     */
    override val actionId: Int
        get() = R.id.to_offerDetailFragment
}
