/*
 * Typed navigation arguments for the front shop department screen, read back from a Bundle by
 * fromBundle. departmentId is required and must be non-null; departmentName is optional.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class FrontShopDepartmentFragmentArgs(
    val departmentId: String,
    val departmentName: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FrontShopDepartmentFragmentArgs {
            bundle.setClassLoader(FrontShopDepartmentFragmentArgs::class.java.classLoader)
            val __departmentId : String?
            if (bundle.containsKey("departmentId")) {
                __departmentId = bundle.getString("departmentId")
                // A departmentId key that is present but holds null throws, the same as a missing
                // key.
                if (__departmentId == null) {
                    throw IllegalArgumentException("Argument \"departmentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"departmentId\" is missing and does not have an android:defaultValue")
            }
            val __departmentName : String?
            if (bundle.containsKey("departmentName")) {
                __departmentName = bundle.getString("departmentName")
            } else {
                __departmentName = null
            }
            return FrontShopDepartmentFragmentArgs(__departmentId, __departmentName)
        }
    }
}
