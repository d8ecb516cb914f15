/*
 * Holds the navigation argument for one PDP offer item and rebuilds it from a Bundle through
 * fromBundle. The item is required, so a missing key, an unsupported type or a null value each
 * throw instead of returning an instance.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import java.io.Serializable

data class PDPOffersDetailFragmentArgs(
    val pdpOffersItem: PDPOffers.PdpOffersItem
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.ui.callbacks.PDPOffersDetailFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's offer class when
            // it is read.
            bundle.classLoader = app.ui.callbacks.PDPOffersDetailFragmentArgs::class.java.classLoader
            val __pdpOffersItem : PDPOffers.PdpOffersItem?
            if (bundle.containsKey("pdpOffersItem")) {
                // The type check runs only after the key is found, and the item class must be
                // Parcelable or Serializable to be read through the untyped get.
                if (Parcelable::class.java.isAssignableFrom(PDPOffers.PdpOffersItem::class.java) || Serializable::class.java.isAssignableFrom(PDPOffers.PdpOffersItem::class.java)) {
                    __pdpOffersItem = bundle.get("pdpOffersItem") as PDPOffers.PdpOffersItem?
                } else {
                    throw UnsupportedOperationException(PDPOffers.PdpOffersItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pdpOffersItem\" is missing and does not have an android:defaultValue")
            }
            // A key can be present with a null value, so the value is checked again here.
            if (__pdpOffersItem == null) {
                throw IllegalArgumentException("Argument \"pdpOffersItem\" is marked as non-null but was passed a null value.")
            }
            return app.ui.callbacks.PDPOffersDetailFragmentArgs(__pdpOffersItem)
        }
    }
}
