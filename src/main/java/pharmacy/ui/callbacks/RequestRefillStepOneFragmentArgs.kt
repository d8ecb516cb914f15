/*
 * Reads the optional store id for refill step one from a navigation Bundle and gives null when the
 * key is absent.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class RequestRefillStepOneFragmentArgs(val storeId: String? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestRefillStepOneFragmentArgs {
            bundle.setClassLoader(RequestRefillStepOneFragmentArgs::class.java.classLoader)
            val __storeId: String?
            if (bundle.containsKey("storeId")) {
                // getString also returns null when the key is present but holds null or a value
                // that is not a string.
                __storeId = bundle.getString("storeId")
            } else {
                __storeId = null
            }
            return RequestRefillStepOneFragmentArgs(
                storeId = __storeId,
            )
        }
    }
}
