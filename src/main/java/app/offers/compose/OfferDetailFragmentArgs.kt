/*
 * Holds the single required offer argument of a navigation destination and rebuilds it from a
 * Bundle. fromBundle sets the bundle's class loader, then requires the "pcoOffer" key, a type that
 * is Parcelable or Serializable, and a non-null value.
 */
package app.offers.compose

import android.os.Bundle
import android.os.Parcelable
import com.allelin.shoppersdrugmart.app.network.models.PcoOffer
import java.io.Serializable

data class OfferDetailFragmentArgs(
    val pcoOffer: PcoOffer,
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailFragmentArgs {
            // Set before any read so the bundle can resolve app classes when it unmarshals the
            // stored offer.
            bundle.classLoader = OfferDetailFragmentArgs::class.java.classLoader
            val __pcoOffer : PcoOffer?
            if (bundle.containsKey("pcoOffer")) {
                if (Parcelable::class.java.isAssignableFrom(PcoOffer::class.java) ||
                    Serializable::class.java.isAssignableFrom(PcoOffer::class.java)) {
                    __pcoOffer = bundle.get("pcoOffer") as PcoOffer?
                } else {
                    throw UnsupportedOperationException(PcoOffer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected the same way as a missing key, with
                // IllegalArgumentException.
                if (__pcoOffer == null) {
                    throw IllegalArgumentException("Argument \"pcoOffer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pcoOffer\" is missing and does not have an android:defaultValue")
            }
            return OfferDetailFragmentArgs(__pcoOffer)
        }
    }
}
