/*
 * Rebuilds the ask-specialist navigation arguments from a Bundle and requires a non-null
 * productInfo string, throwing at once when it cannot be read.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class AskSpecialistFragmentArgs(val productInfo: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AskSpecialistFragmentArgs {
            // The class loader is set before any read so that unparcelling the bundle uses this
            // class's loader.
            bundle.setClassLoader(AskSpecialistFragmentArgs::class.java.classLoader)
            val __productInfo: String?
            if (bundle.containsKey("productInfo")) {
                __productInfo = bundle.getString("productInfo")
                if (__productInfo == null) {
                    throw IllegalArgumentException(
                            "Argument \"productInfo\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"productInfo\" is missing and does not have an android:defaultValue"
                )
            }
            return AskSpecialistFragmentArgs(__productInfo)
        }
    }
}
