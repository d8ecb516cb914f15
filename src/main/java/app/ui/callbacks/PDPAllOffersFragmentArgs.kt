/*
 * Navigation arguments for the all-offers screen, holding a required, non-null array of offer
 * items. fromBundle rebuilds them from the "pdpOffersItemList" key. Equality, hashing and printing
 * all go by the array's contents.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers

data class PDPAllOffersFragmentArgs(
    val pdpOffersItemList: Array<PDPOffers.PdpOffersItem>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PDPAllOffersFragmentArgs {
            // Sets the class loader so the app's Parcelable item classes can be unmarshalled from
            // the bundle.
            bundle.setClassLoader(PDPAllOffersFragmentArgs::class.java.classLoader)
            val __pdpOffersItemList : Array<PDPOffers.PdpOffersItem>?
            if (bundle.containsKey("pdpOffersItemList")) {
                val parcelableArray = bundle.getParcelableArray("pdpOffersItemList")
                if (parcelableArray != null) {
                    // Each element is cast to PdpOffersItem; an element of any other type throws
                    // ClassCastException.
                    __pdpOffersItemList = parcelableArray.map {
                        it as PDPOffers.PdpOffersItem
                    }.toTypedArray()
                } else {
                    __pdpOffersItemList = null
                }
            } else {
                // A missing key and a key holding null both end in IllegalArgumentException, so a
                // returned instance always has an array. An empty array is accepted.
                throw IllegalArgumentException("Required argument \"pdpOffersItemList\" is missing and does not have an android:defaultValue")
            }
            if (__pdpOffersItemList == null) {
                throw IllegalArgumentException("Argument \"pdpOffersItemList\" is marked as non-null but was passed a null value.")
            }
            return PDPAllOffersFragmentArgs(__pdpOffersItemList)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PDPAllOffersFragmentArgs) return false

        // Two instances are equal when their arrays hold equal items in the same order.
        if (!pdpOffersItemList.contentEquals(other.pdpOffersItemList)) return false

        return true
    }

    override fun hashCode(): Int {
        return pdpOffersItemList.contentHashCode()
    }

    override fun toString(): String {
        return "PDPAllOffersFragmentArgs(pdpOffersItemList=${pdpOffersItemList.contentToString()})"
    }
}
