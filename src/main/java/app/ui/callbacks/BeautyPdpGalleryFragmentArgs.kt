/*
 * Carries the gallery screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key on its own, falls back to 0 for selectedIndex and null for prescriptionName, and
 * throws IllegalArgumentException when imageList is absent or null.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class BeautyPdpGalleryFragmentArgs(
    val imageList: Array<String>,
    val selectedIndex: Int = 0,
    val prescriptionName: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeautyPdpGalleryFragmentArgs {
            val __imageList : Array<String>?
            bundle.setClassLoader(BeautyPdpGalleryFragmentArgs::class.java.classLoader)
            val __selectedIndex : Int
            // An absent key yields 0, the same default the constructor uses.
            if (bundle.containsKey("selectedIndex")) {
                __selectedIndex = bundle.getInt("selectedIndex")
            } else {
                __selectedIndex = 0
            }
            if (bundle.containsKey("imageList")) {
                __imageList = bundle.getStringArray("imageList")
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case has its own message.
                if (__imageList == null) {
                    throw IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageList\" is missing and does not have an android:defaultValue")
            }
            val __prescriptionName : String?
            if (bundle.containsKey("prescriptionName")) {
                __prescriptionName = bundle.getString("prescriptionName")
            } else {
                __prescriptionName = null
            }
            return BeautyPdpGalleryFragmentArgs(__imageList, __selectedIndex, __prescriptionName)
        }
    }
}
