/*
 * Reads the required product code out of a navigation Bundle into a typed argument object. A
 * missing key and a key stored with a null value both throw IllegalArgumentException, so a built
 * instance always holds a non-null code.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class FindInStoreFragmentArgs(
    val productCode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindInStoreFragmentArgs {
            // The bundle's class loader is set before any read, so the bundle resolves stored
            // classes with this class's loader.
            bundle.classLoader = FindInStoreFragmentArgs::class.java.classLoader
            val productCode: String?
            if (bundle.containsKey("productCode")) {
                productCode = bundle.getString("productCode")
                // containsKey is true even for a key that was stored as null, so this second check
                // is needed.
                if (productCode == null) {
                    throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
            }

            return FindInStoreFragmentArgs(productCode)
        }
    }
}
